/*
 * Unchecked error for using an object after its release.
 */
package com.zenvevel.exception;

public class ReleasedObjectException extends RuntimeException {
    public ReleasedObjectException() {
        super("Can't use object after release");
    }
}
