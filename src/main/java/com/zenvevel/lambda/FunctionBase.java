package com.zenvevel.lambda;

/**
 * Common super-type of the project's function interfaces, so that they are Kotlin function types.
 */
public interface FunctionBase<R> extends kotlin.Function<R> {
}
