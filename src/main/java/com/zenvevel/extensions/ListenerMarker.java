/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.zenvevel.extensions;

public interface ListenerMarker {
}
