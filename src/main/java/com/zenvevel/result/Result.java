package com.zenvevel.result;

import com.zenvevel.collections.i;

/**
 * Base of the success and error outcomes. The constructor argument is ignored, and both subclasses
 * pass null.
 */
public abstract class Result {
    public Result(i marker) {
    }
}
