/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.zenvevel.support;

public interface Marker {
}
