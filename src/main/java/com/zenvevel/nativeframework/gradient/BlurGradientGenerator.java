/*
 * Wraps a native gradient generator with one byte per cell over width by height cells, and mirrors
 * its output into a direct ByteBuffer. The constructor creates the native object, allocates the
 * buffer and copies the initial contents into it. Each mutating method first checks that the
 * object is live, then runs its native routine, then copies the native data into buffer again. So
 * buffer shows the latest state only after such a call returns.
 */
package com.zenvevel.nativeframework.gradient;

import com.zenvevel.nativeobject.NativeAddressHolder;

import java.nio.ByteBuffer;

public class BlurGradientGenerator extends NativeAddressHolder {

  static {
    System.loadLibrary("native");
  }

  public final int width;
  public final int height;

  public final transient ByteBuffer buffer;

  public BlurGradientGenerator(int width, int height) {
    this.width = width;
    this.height = height;
    nativeAddress.set(createJNI(width, height));

    // One byte per cell, so 100 by 50 gives 5000 bytes; the product is computed in int arithmetic.
    buffer = ByteBuffer.allocateDirect(width * height);

    // The native object must exist before this copy, which is why the address is set first.
    refreshBuffer();
  }

  private void refreshBuffer() {
    copyToByteBufferJNI(nativeAddress.get(), buffer);
  }

  @Override
  protected void releaseNative() {
    checkNotReleased();
    destroyJNI(nativeAddress.get());
  }

  public void fillGradient() {
    checkNotReleased();
    fillWithGradientJNI(nativeAddress.get());
    refreshBuffer();
  }

  public void erase() {
    checkNotReleased();
    eraseAreaJNI(nativeAddress.get());
    refreshBuffer();
  }

  public void setCentralPoint(float x, float y) {
    checkNotReleased();
    setCentralPointJNI(nativeAddress.get(), x, y);
    refreshBuffer();
  }

  public void setRadius(float r) {
    checkNotReleased();
    setRadiusJNI(nativeAddress.get(), r);
    refreshBuffer();
  }

  private native long createJNI(int width, int height);

  private native void destroyJNI(long nativeAddress);

  private native void copyToByteBufferJNI(long nativeAddress, ByteBuffer output);

  private native void fillWithGradientJNI(long nativeAddress);

  private native void eraseAreaJNI(long nativeAddress);

  private native void setCentralPointJNI(long nativeAddress, float x, float y);

  private native void setRadiusJNI(long nativeAddress, float r);
}
