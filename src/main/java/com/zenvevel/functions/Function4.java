/*
 * Four-argument function type joining Kotlin's Function4 and FunctionBase, no members.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, FunctionBase<R> {
}
