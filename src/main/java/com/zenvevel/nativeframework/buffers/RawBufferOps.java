/*
 * Static Java entry points for native memory. They allocate raw blocks, build a buffer from a
 * string's UTF-8 bytes, copy between native addresses or into a byte array, and free blocks.
 * Addresses are plain longs, so each allocation must be paired with destroy.
 */
package com.zenvevel.nativeframework.buffers;

public abstract class RawBufferOps {

    static {
        System.loadLibrary("native");
    }

    public static long allocate(int size) {
        return allocateJNI(size);
    }

    /**
     * The size is queried in a separate native call before the bytes are copied. The returned
     * AllocatedBuffer frees the block when it is released.
     */
    public static SizedBuffer fromUTF8String(String source) {
        int size = getUTF8StringSizeJNI(source);
        long address = allocateUTF8StringBufferJNI(source);
        return new AllocatedBuffer(address, size);
    }

    public static void genericCopy(long from, long to, int size) {
        genericCopyJNI(from, to, size);
    }

    /**
     * The array's length is passed to native code as the byte count, so the source block must hold
     * at least that many bytes.
     */
    public static void copyToByteArray(long from, byte[] to) {
        copyToByteArrayJNI(from, to.length, to);
    }

    public static void destroy(long address) {
        destroyJNI(address);
    }

    private native static long allocateJNI(int size);
    private native static long allocateUTF8StringBufferJNI(String source);
    private native static int getUTF8StringSizeJNI(String source);
    private native static void genericCopyJNI(long from, long to, int size);
    private native static void copyToByteArrayJNI(long from, int byteArraySize, byte[] to);
    private native static void destroyJNI(long address);
}
