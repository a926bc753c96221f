/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.zenvevel.extensions;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
