/*
 * Two-argument callable joining Kotlin's Function2 with FunctionBase, returning R.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, FunctionBase<R> {

    R invoke(P1 p1, P2 p2);
}
