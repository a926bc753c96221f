/*
 * Zero-argument callable joining Kotlin's Function0 with FunctionBase, returning R.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, FunctionBase<R> {

    R invoke();
}
