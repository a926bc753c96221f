/*
 * Wraps a native uncompressed image and moves pixels between it and Android Bitmaps, files and
 * compressed images. Images come from explicit dimensions, a Bitmap copy, a decoded file or an
 * address returned by native code. crop, resize and encode each return a new object holding its
 * own native address, or null on native failure. Unlike the compressed image classes, these
 * methods take no lock.
 */
package com.zenvevel.nativeframework.imaging;

import android.graphics.Bitmap;

import com.zenvevel.enums.UnboxedEnums;
import com.zenvevel.exception.InvalidBitmapConfigException;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeobject.NativeAddressHolder;

public class RawImage extends NativeAddressHolder {

  static {
    System.loadLibrary("native");
  }

  public RawImage(int w, int h, int channelsLayout, int flags) {
    nativeAddress.set(createJNI(w, h, UnboxedEnums.ordinal(channelsLayout), flags));
  }

  public static RawImage fromBitmap(Bitmap bitmap) {
    // 1 marks a bitmap config that has no matching channel layout
    int layout = 1;

    // Only ALPHA_8 maps to layout 2 and ARGB_8888 maps to layout 5; any other config, or a null
    // config, throws.
    if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
      layout = 2;
    } else if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
      layout = 5;
    }

    if (layout == 1) {
      throw new InvalidBitmapConfigException();
    }

    RawImage image = new RawImage(bitmap.getWidth(), bitmap.getHeight(), layout, 0);

    image.checkNotReleased();

    // The bitmap's byte count tells native code how many bytes to copy. On failure the new image
    // is released before returning null, so its native memory is freed.
    if (!image.copyFromBitmapJNI(image.nativeAddress.get(), bitmap, bitmap.getByteCount())) {
      image.release();
      return null;
    }

    return image;
  }

  public static RawImage fromFile(String path) {
    // Empty options let native decoding use its own defaults; the temporary map is released before
    // the result is checked.
    NativeAddressHolder map = new DecodeOptions().toIntMap();
    long address = createFromFileJNI(path, map.getNativeAddress());
    map.release();

    if (address == 0) {
      return null;
    }

    return new RawImage(address);
  }

  @Override
  protected void releaseNative() {
    destroyJNI(nativeAddress.get());
  }

  public RawImage(long nativeAddress) {
    super(nativeAddress);
  }

  public boolean copyToBitmap(Bitmap targetBitmap) {
    checkNotReleased();
    long address = nativeAddress.get();
    checkNotReleased();
    // The copy size is this image's native data size, not the bitmap's byte count as in
    // fromBitmap.
    return copyToBitmapJNI(address, targetBitmap, getDataSizeJNI(nativeAddress.get()));
  }

  public RawImage crop(int x, int y, int w, int h) {
    checkNotReleased();

    long imageAddress = cropJNI(nativeAddress.get(), x, y, w, h);

    if (imageAddress == 0) {
      return null;
    }

    return new RawImage(imageAddress);
  }

  public CompressedImage encode(int quality) {
    // Always encodes JPEG at the given quality, with both the optimization flag and the
    // chroma-subsampling flag unset.
    EncodeOptions options = EncodeOptions.forJpeg(quality, false, false);

    checkNotReleased();
    NativeAddressHolder map = options.toIntMap();
    long address = encodeJNI(nativeAddress.get(), map.getNativeAddress());
    map.release();

    if (address == 0) {
      return null;
    }

    return new CompressedImage(address);
  }

  public SizedBuffer getData() {
    checkNotReleased();
    checkNotReleased();

    // wraps the native pixel data, which is then copied
    SizedBuffer sb = null;

    // The pointer and size are wrapped only when the address is nonzero and the size is at least
    // 1; otherwise the method returns null.
    final long bufAddress = getDataAddressJNI(nativeAddress.get());

    if (bufAddress != 0) {
      final int bufSize = getDataSizeJNI(nativeAddress.get());

      if (bufSize >= 1) {
        sb = new SizedBuffer(bufAddress, bufSize);
      }
    }

    if (sb == null) {
      return null;
    }

    // The caller gets a copy, and the wrapper over the image's own memory is released.
    SizedBuffer copy = sb.copy();
    sb.release();
    return copy;
  }

  public ImageDetails getInfo() {
    checkNotReleased();

    final long[] arr = new long[]{0, 0, 0, 0};

    // A native failure yields an ImageDetails with width and height 0 rather than null.
    if (!getInfoJNI(nativeAddress.get(), arr)) {
      return new ImageDetails();
    }

    return new ImageDetails(arr);
  }

  public RawImage resize(int w, int h, int interpolation) {
    checkNotReleased();

    // interpolation passes through UnboxedEnums.ordinal before it reaches native code, as
    // channelsLayout does in the constructor.
    long address = resizeJNI(nativeAddress.get(), w, h, UnboxedEnums.ordinal(interpolation));

    if (address == 0) {
      return null;
    }

    return new RawImage(address);
  }

  public boolean saveToFile(String path) {
    // Always writes PNG at compression level 1, whatever the image's source format.
    EncodeOptions options = EncodeOptions.forPng();
    checkNotReleased();
    NativeAddressHolder map = options.toIntMap();
    boolean res = saveToFileJNI(nativeAddress.get(), path, map.getNativeAddress());
    map.release();
    return res;
  }

  private native long createJNI(int w, int h, int channelsLayout, int flags);

  private native void destroyJNI(long nativeAddress);

  private native boolean copyToBitmapJNI(long nativeAddress, Bitmap bitmap, int bufSize);

  private native boolean copyFromBitmapJNI(long nativeAddress, Bitmap bitmap, int bufSize);

  private static native long createFromFileJNI(String path, long optionsPtr);

  private native long getDataAddressJNI(long nativeAddress);

  private native int getDataSizeJNI(long nativeAddress);

  private native long encodeJNI(long nativeAddress, long optionsPtr);

  private native boolean getInfoJNI(long nativeAddress, long[] output);

  private native long resizeJNI(long nativeAddress, int w, int h, int interpolation);

  private native long cropJNI(long nativeAddress, int x, int y, int w, int h);

  private native boolean saveToFileJNI(long nativeAddress, String path, long optionsPtr);
}
