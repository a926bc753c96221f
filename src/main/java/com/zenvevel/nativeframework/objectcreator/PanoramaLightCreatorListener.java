/*
 * Allocates the native listener that PanoramaLightCreator binds to; callback setters and native
 * release come from CreatorListener.
 */
package com.zenvevel.nativeframework.objectcreator;

/**
 * Callback manager for {@link PanoramaLightCreator}.
 */
public class PanoramaLightCreatorListener extends CreatorListener {


  static {
    System.loadLibrary("native");
  }


  public PanoramaLightCreatorListener() {
    nativeAddress.set(createJNI());
  }


  private native long createJNI();

}
