/*
 * Allocates the native listener that RoundWalkObjectCreator binds to; callback setters and native
 * release come from CreatorListener.
 */
package com.zenvevel.nativeframework.objectcreator;

/**
 * Callback manager for {@link RoundWalkObjectCreator}.
 */
public class RoundWalkObjectCreatorListener extends CreatorListener {


  static {
    System.loadLibrary("native");
  }


  public RoundWalkObjectCreatorListener() {
    nativeAddress.set(createJNI());
  }


  private native long createJNI();

}
