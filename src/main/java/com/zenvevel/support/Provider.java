/*
 * Supplies a value of type T on each get call.
 */
package com.zenvevel.support;

public interface Provider<T> {
    T get();
}
