/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.zenvevel.thread;

public interface Stoppable {
}
