/*
 * Unchecked error for a bitmap configuration outside the two accepted values.
 */
package com.zenvevel.exception;

public class InvalidBitmapConfigException extends RuntimeException {
    public InvalidBitmapConfigException() {
        super("Invalid Bitmap configuration! Valid values: ARGB_8888, ALPHA_8");
    }
}
