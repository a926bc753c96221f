package com.zenvevel.nativeframework.objectcreator;

/**
 * Object creator for frames captured while walking around an object.
 */
public class RoundWalkObjectCreator extends ObjectCreator {


  static {
    System.loadLibrary("native");
  }


  /**
   * @param listener           {@link RoundWalkObjectCreatorListener} stores callbacks with results
   *                           of processing.
   * @param hasDeviceGyroscope first creation flag.
   * @param separateZfOt       second creation flag.
   */
  public RoundWalkObjectCreator(RoundWalkObjectCreatorListener listener, boolean hasDeviceGyroscope,
                                boolean separateZfOt) {
    // listener must be non-null; its native address and both flags go to the native creator
    // unchanged.
    nativeAddress.set(createJNI(listener.getNativeAddress(), hasDeviceGyroscope, separateZfOt));
  }


  @Override
  protected void releaseNative() {
    // Frees only the creator; the listener is a separate holder and is not released here.
    destroyJNI(nativeAddress.get());
  }


  private native long createJNI(long listenerAddress, boolean hasDeviceGyroscope,
                                boolean separateZfOt);

  private native void destroyJNI(long creatorAddress);

}
