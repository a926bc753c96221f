/*
 * Unchecked error naming the location where release() was not called.
 */
package com.zenvevel.exception;

public class ResourceNotReleasedException extends RuntimeException {
    public ResourceNotReleasedException(String location) {
        super(String.format("Exception at %s. One must call release() for freeing resources", location));
    }
}
