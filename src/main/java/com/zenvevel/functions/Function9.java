/*
 * Nine-argument function type joining Kotlin's Function9 and FunctionBase; adds no members.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.jvm.functions.Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>, FunctionBase<R> {
}
