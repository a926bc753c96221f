package com.zenvevel.nativeframework.objectcreator;

import com.zenvevel.nativeframework.device.DevicePosition;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * Base class for object creators.
 *
 * @see RoundWalkObjectCreator
 * @see PanoramaLightCreator
 */
public abstract class ObjectCreator extends NativeAddressHolder {


  static {
    // Abstract base: subclasses create the native creator in their constructors and free it in
    // their releaseNative; this class only forwards calls to it.
    System.loadLibrary("native");
  }


  /**
   * Cancels processing.
   */
  public void cancel() {
    // Every method checks that the holder is not released before reading its native address.
    checkNotReleased();
    cancelJNI(nativeAddress.get());
  }


  /**
   * Send a captured frame from file for processing and pass device position information to a
   * creator.
   *
   * @param filePath       Path to file with image.
   * @param devicePosition {@link DevicePosition} of the device.
   * @param angle          Angle of the frame.
   */
  public void sendFrameFileAndDevicePosition(String filePath, DevicePosition devicePosition,
                                             double angle) {
    // devicePosition must be non-null, since its native address is read here; only that address,
    // the path and the angle reach native code.
    checkNotReleased();
    sendFrameFileAndDevicePositionJNI(nativeAddress.get(), filePath,
        devicePosition.getNativeAddress(), angle);
  }


  /**
   * Set an expected count of frames to process.
   *
   * @param framesTotalCount Count of frames.
   */
  public void setFramesTotalCount(int framesTotalCount) {
    checkNotReleased();
    setFramesTotalCountJNI(nativeAddress.get(), framesTotalCount);
  }


  /**
   * Sets a working directory for the creator.
   *
   * @param debugPath    Path to destination directory.
   * @param imageQuality Image quality for stored images.
   */
  public void setWorkDir(String debugPath, int imageQuality) {
    checkNotReleased();
    // debugPath is passed to native code as the working directory, together with the quality
    // value.
    setWorkDirJNI(nativeAddress.get(), debugPath, imageQuality);
  }


  /**
   * Start the processing of received frames.
   */
  public void startProcessing() {
    checkNotReleased();
    startProcessingJNI(nativeAddress.get());
  }


  private native void cancelJNI(long creatorAddress);

  private native void sendFrameFileAndDevicePositionJNI(long creatorAddress, String filePath,
                                                        long devicePositionAddress, double angle);

  private native void setFramesTotalCountJNI(long creatorAddress, int framesTotalCount);

  private native void setWorkDirJNI(long creatorAddress, String debugPath, int imageQuality);

  private native void startProcessingJNI(long creatorAddress);

}
