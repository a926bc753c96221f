/*
 * One-argument callable joining Kotlin's Function1 with FunctionBase, returning R.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, FunctionBase<R> {

    R invoke(P1 p1);
}
