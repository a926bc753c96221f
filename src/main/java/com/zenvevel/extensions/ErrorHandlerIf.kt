package com.zenvevel.extensions

import com.zenvevel.functions.Function1

/**
 * Returns [handler] when [condition] holds, else a handler that drops the error.
 */
@Suppress("UNCHECKED_CAST")
fun errorHandlerIf(condition: Boolean, handler: Function1<*, *>): Function1<Throwable, Unit> =
    if (condition) handler as Function1<Throwable, Unit> else object : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) = Unit
    }
