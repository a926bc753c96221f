/*
 * Six-argument function type joining Kotlin's Function6 and FunctionBase, no members.
 */
package com.zenvevel.functions;

import com.zenvevel.lambda.FunctionBase;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R>, FunctionBase<R> {
}
