/*
 * Empty interface that declares no members, so implementing it requires no methods.
 */
package com.zenvevel.video;

public interface MuxerSink {
}
