/*
 * Abstract base for outcomes; ResultSuccess and ResultError in this package extend it.
 */
package com.zenvevel.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result {
    public Result(DefaultConstructorMarker marker) {
    }
}
