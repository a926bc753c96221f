/*
 * Manages a native collection of encoded images addressed by index. Files or CompressedImage
 * objects are added, then entries can be decoded to RawImage, inspected, read as bytes or saved to
 * a file. Each public method locks on the nativeAddress holder and checks that the container is
 * live before passing its address to native code, so calls from several threads run one at a time.
 * Native failures come back as null or false rather than as exceptions.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeobject.NativeAddressHolder;

public class CompressedImageContainer extends NativeAddressHolder {

  static {
    System.loadLibrary("native");
  }

  /**
   * Creates a new, empty native container.
   */
  public CompressedImageContainer() {
    synchronized (nativeAddress) {
      nativeAddress.set(createJNI());
    }
  }

  /**
   * Adopts an existing native container address instead of creating one.
   */
  public CompressedImageContainer(long nativeAddress) {
    super(nativeAddress);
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

  public boolean addFromFile(String path) {
    synchronized (nativeAddress) {
      checkNotReleased();
      return addFromFileJNI(nativeAddress.get(), path);
    }
  }

  public RawImage decode(int index, DecodeOptions options) {
    synchronized (nativeAddress) {
      checkNotReleased();

      // The options become a temporary native int map, which is released right after decodeJNI,
      // whether or not decoding succeeded.
      NativeAddressHolder map = options.toIntMap();
      long sourceAddress = decodeJNI(nativeAddress.get(), index, map.getNativeAddress());
      map.release();

      if (sourceAddress == 0) {
        return null;
      }

      return new RawImage(sourceAddress);
    }
  }

  public void emplaceImage(CompressedImage image) {
    synchronized (nativeAddress) {
      checkNotReleased();
      emplaceImageJNI(nativeAddress.get(), image.getNativeAddress());
    }
  }

  /**
   * getImageData locks the same monitor again, which Java allows for the thread that already holds
   * it. The wrapper over container memory is released once it is copied, so the caller receives
   * only the copy.
   */
  public SizedBuffer copyImageData(int index) {
    synchronized (nativeAddress) {
      checkNotReleased();

      SizedBuffer buf = getImageData(index);

      if (buf == null) {
        return null;
      }

      SizedBuffer copy = buf.copy();
      buf.release();
      return copy;
    }
  }

  public int getCount() {
    synchronized (nativeAddress) {
      checkNotReleased();
      return countJNI(nativeAddress.get());
    }
  }

  public ImageInfo getImageInfo(int index) {
    synchronized (nativeAddress) {
      checkNotReleased();

      // Native code fills width, height, color mode index and format index, in the order ImageInfo
      // reads them.
      long[] arr = new long[]{0, 0, 0, 0};

      if (!getImageFileInfoJNI(nativeAddress.get(), index, arr)) {
        return null;
      }

      return new ImageInfo(arr);
    }
  }

  public SizedBuffer getImageData(int index) {
    synchronized (nativeAddress) {
      checkNotReleased();

      // Address and size are queried separately for the index; a zero address or a size below 1
      // gives null.
      final long dataAddress = getDataJNI(nativeAddress.get(), index);

      if (dataAddress == 0) {
        return null;
      }

      final int dataSize = getImageSizeJNI(nativeAddress.get(), index);

      if (dataSize < 1) {
        return null;
      }

      return new SizedBuffer(dataAddress, dataSize);
    }
  }

  public boolean saveToFile(int index, String path) {
    synchronized (nativeAddress) {
      checkNotReleased();
      return saveToFileJNI(nativeAddress.get(), index, path);
    }
  }

  private native long createJNI();

  private native void destroyJNI(long nativeAddress);

  private native boolean addFromFileJNI(long nativeAddress, String path);

  private native long decodeJNI(long nativeAddress, int index, long optionsAddress);

  private native void emplaceImageJNI(long containerAddress, long imageAddress);

  private native int countJNI(long nativeAddress);

  private native boolean getImageFileInfoJNI(long address, int index, long[] output);

  private native long getDataJNI(long address, int index);

  private native int getImageSizeJNI(long address, int index);

  private native boolean saveToFileJNI(long address, int index, String path);
}
