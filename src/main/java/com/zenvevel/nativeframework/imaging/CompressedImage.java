/*
 * Holds a native encoded image by address and exposes its bytes as SizedBuffers, plus a static
 * lookup of image info from a file path. Reads and release lock on the nativeAddress holder, so
 * reading data and releasing cannot interleave across threads; the static lookup locks on the
 * class instead.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeobject.NativeAddressHolder;

public class CompressedImage extends NativeAddressHolder {

  static {
    System.loadLibrary("native");
  }

  public static ImageInfo getInfoFromPath(String path) {
    synchronized (CompressedImage.class) {
      // Native code fills four slots in the order ImageInfo reads them: width, height, color mode
      // index and format index. A false return gives null.
      final long[] arr = new long[]{0, 0, 0, 0};

      if (!getImageInfoByPathJNI(path, arr)) {
        return null;
      }

      return new ImageInfo(arr);
    }
  }

  @Override
  protected void releaseNative() {
    destroyJNI(nativeAddress.get());
  }

  @Override
  public void release() {
    synchronized (nativeAddress) {
      super.release();
    }
  }

  public CompressedImage(long nativeAddress) {
    super(nativeAddress);
  }

  /**
   * The wrapper from getData is released once its contents are copied, so the caller gets a buffer
   * separate from this image's native memory.
   */
  public SizedBuffer copyData() {
    synchronized (nativeAddress) {
      checkNotReleased();

      SizedBuffer buf = getData();

      if (buf == null) {
        return null;
      }

      SizedBuffer copy = buf.copy();
      buf.release();
      return copy;
    }
  }

  /**
   * Gives null when the native address is 0 or the size is below 1; otherwise wraps the native
   * address and size.
   */
  public SizedBuffer getData() {
    synchronized (nativeAddress) {
      checkNotReleased();

      final long bufAddress = getDataJNI(nativeAddress.get());

      if (bufAddress == 0) {
        return null;
      }

      final int bufSize = getSizeJNI(nativeAddress.get());

      if (bufSize < 1) {
        return null;
      }

      return new SizedBuffer(bufAddress, bufSize);
    }
  }

  private native void destroyJNI(long nativeAddress);

  private native long getDataJNI(long nativeAddress);

  private native int getSizeJNI(long nativeAddress);

  private static native boolean getImageInfoByPathJNI(String path, long[] out);

}
