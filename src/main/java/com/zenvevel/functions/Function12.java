/*
 * Twelve-argument function type joining Kotlin's Function12 and FunctionBase; adds no members.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.jvm.functions.Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>, FunctionBase<R> {
}
