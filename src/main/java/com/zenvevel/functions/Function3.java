/*
 * Three-argument callable joining Kotlin's Function3 with FunctionBase, returning R.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, FunctionBase<R> {

    R invoke(P1 p1, P2 p2, P3 p3);
}
