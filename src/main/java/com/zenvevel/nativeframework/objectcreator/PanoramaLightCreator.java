/*
 * Wraps a native panorama light creator that is built around its listener's native address and
 * destroyed on release; frame and processing calls are inherited from ObjectCreator.
 */
package com.zenvevel.nativeframework.objectcreator;

/**
 * Object creator for panorama light processing.
 */
public class PanoramaLightCreator extends ObjectCreator {


  static {
    System.loadLibrary("native");
  }


  public PanoramaLightCreator(PanoramaLightCreatorListener listener) {
    nativeAddress.set(createJNI(listener.getNativeAddress()));
  }


  @Override
  protected void releaseNative() {
    destroyJNI(nativeAddress.get());
  }


  private native long createJNI(long listenerAddress);

  private native void destroyJNI(long creatorAddress);

}
