/*
 * Five-argument function type joining Kotlin's Function5 and FunctionBase, no members.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, FunctionBase<R> {
}
