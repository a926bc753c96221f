/*
 * A SizedBuffer whose native block is freed through RawBufferOps.destroy when it is released.
 */
package com.zenvevel.nativeframework.buffers;

public class AllocatedBuffer extends SizedBuffer {

    AllocatedBuffer(long nativeAddress, int size) {
        super(nativeAddress, size);
    }

    @Override
    protected void releaseNative() {
        RawBufferOps.destroy(nativeAddress.get());
    }

}
