package com.zenvevel.nativeframework.objectcreator;

import com.zenvevel.nativeframework.device.DevicePosition;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * Analyzes device rotation data.
 */
public class DeviceRotationAnalyzer extends NativeAddressHolder {


  static {
    // Loaded in a static block so the native methods below are bound before the constructor calls
    // createJNI.
    System.loadLibrary("native");
  }


  /**
   * Each instance owns one native analyzer, allocated here and freed by releaseNative through
   * destroyJNI.
   */
  public DeviceRotationAnalyzer() {
    nativeAddress.set(createJNI());
  }


  @Override
  protected void releaseNative() {
    destroyJNI(nativeAddress.get());
  }


  /**
   * Get speed of device movement according to the positions passed to
   * {@code DeviceRotationAnalyzer}.
   *
   * @return speed.
   * @see #sendDevicePosition(DevicePosition)
   */
  public float getSpeed() {
    // The result depends only on the positions already passed through sendDevicePosition.
    checkNotReleased();
    return getSpeedJNI(nativeAddress.get());
  }


  /**
   * Check if user is rotating device in the right direction. Data for the analysis must be passed
   * to {@code DeviceRotationAnalyzer} using methods {@link #sendDevicePosition(DevicePosition)}
   *
   * @return {@code true} if direction is right, {@code false} otherwise.
   * @see #sendDevicePosition(DevicePosition)
   */
  public boolean isDirectionCorrect() {
    checkNotReleased();
    return isDirectionCorrectJNI(nativeAddress.get());
  }


  /**
   * Pass device position information to the analyzer.
   *
   * @param position {@link DevicePosition} to be passed.
   */
  public void sendDevicePosition(DevicePosition position) {
    checkNotReleased();
    // position must be non-null, since only its native address is read and handed over.
    sendDevicePositionJNI(nativeAddress.get(), position.getNativeAddress());
  }


  private native long createJNI();

  private native void destroyJNI(long analyzerAddress);

  private native float getSpeedJNI(long analyzerAddress);

  private native boolean isDirectionCorrectJNI(long analyzerAddress);

  private native void sendDevicePositionJNI(long analyzerAddress, long positionAddress);

}
