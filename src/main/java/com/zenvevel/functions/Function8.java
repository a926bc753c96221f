package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

/**
 * Eight-argument function type joining Kotlin's Function8 with FunctionBase; no members.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.jvm.functions.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R>, FunctionBase<R> {
}
