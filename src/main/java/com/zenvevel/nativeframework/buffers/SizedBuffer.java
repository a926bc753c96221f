/*
 * Pairs a native address with its byte length so the block can be read out as a Java array or
 * duplicated into a new AllocatedBuffer. The base release only zeroes the size and leaves the
 * memory alone; subclasses free it.
 */
package com.zenvevel.nativeframework.buffers;

import com.zenvevel.exception.UnequalSizesException;
import com.zenvevel.nativeobject.NativeAddressHolder;

public class SizedBuffer extends NativeAddressHolder {

    private int size;

    public SizedBuffer(long nativeAddress, int size) {
        super(nativeAddress);
        this.size = size;
    }

    @Override
    protected void releaseNative() {
        size = 0;
    }

    /**
     * Reads the size once and allocates the array. It then checks again that the buffer is live
     * and the size unchanged before copying, and throws UnequalSizesException on a mismatch.
     */
    public byte[] toByteArray() {
        checkNotReleased();
        int byteArraySize = size;
        byte[] output = new byte[byteArraySize];
        checkNotReleased();
        if (size != byteArraySize) {
            throw new UnequalSizesException(size, byteArraySize);
        }
        RawBufferOps.copyToByteArray(nativeAddress.get(), output);
        return output;
    }

    /**
     * The copy gets its own native block, which it frees on release independently of this buffer.
     */
    public SizedBuffer copy() {
        checkNotReleased();
        SizedBuffer b = new AllocatedBuffer(RawBufferOps.allocate(size), size);
        checkNotReleased();
        b.checkNotReleased();
        if (size != b.size) {
            throw new UnequalSizesException(size, b.size);
        }
        RawBufferOps.genericCopy(nativeAddress.get(), b.getNativeAddress(), size);
        return b;
    }

    public int getSize() {
        checkNotReleased();
        return size;
    }
}
