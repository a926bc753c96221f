package com.zenvevel.nativeframework.objectcreator;

import com.zenvevel.nativeframework.callbacks.CallbackID;
import com.zenvevel.nativeframework.callbacks.CodeMessageCallback;
import com.zenvevel.nativeframework.callbacks.GenericListener;
import com.zenvevel.nativeframework.callbacks.ObjectCreatorCompleteCallback;
import com.zenvevel.nativeframework.callbacks.ObjectCreatorGotPreviewCallback;
import com.zenvevel.nativeframework.callbacks.PlainCallback;
import com.zenvevel.nativeframework.callbacks.ProgressCallback;
import com.zenvevel.nativeframework.callbacks.ProgressWithMessageCallback;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * Common base of the creator listeners: subclasses allocate the native listener, and this class
 * frees it and registers callbacks on it.
 */
public abstract class CreatorListener extends NativeAddressHolder {


  /**
   * Package-private, so listeners can only be subclassed inside this package.
   */
  CreatorListener() {
  }


  @Override
  protected void releaseNative() {
    // Freed through GenericListener rather than a class-specific destroy, so subclasses need no
    // releaseNative of their own.
    GenericListener.destroyJNI(nativeAddress.get());
  }


  /**
   * Add callback to receive execution of {@link ObjectCreator#cancel()} method.
   *
   * @param callback Callback to be added.
   */
  public void setCancelCallback(PlainCallback callback) {
    checkNotReleased();
    // Callbacks are keyed by the ordinal of their CallbackID, so reordering that enum changes the
    // ids the native side receives.
    GenericListener.registerCallbackJNI(nativeAddress.get(), CallbackID.commonCreatorCancel.ordinal
        (), callback);
  }

  /**
   * Add callback to receive completion of {@link ObjectCreator#startProcessing()} method.
   *
   * @param callback Callback to be added.
   */
  public void setCompleteCallback(ObjectCreatorCompleteCallback callback) {
    checkNotReleased();
    GenericListener.registerCallbackJNI(nativeAddress.get(), CallbackID.commonCreatorComplete
        .ordinal(), callback);
  }

  /**
   * Add callback to receive failure of {@link ObjectCreator#startProcessing()} method.
   *
   * @param callback Callback to be added.
   */
  public void setFailCallback(CodeMessageCallback callback) {
    checkNotReleased();
    GenericListener
        .registerCallbackJNI(nativeAddress.get(), CallbackID.commonCreatorFail.ordinal(), callback);
  }

  /**
   * Add callback to receive preview images.
   *
   * @param callback Callback to be added.
   */
  public void setPreviewCallback(ObjectCreatorGotPreviewCallback callback) {
    checkNotReleased();
    GenericListener.registerCallbackJNI(nativeAddress.get(), CallbackID.commonCreatorPreviewImage
        .ordinal(), callback);
  }

  /**
   * Add callback to receive rotation progress.
   *
   * @param callback Callback to be added.
   */
  public void setRotationProgressCallback(ProgressCallback callback) {
    checkNotReleased();
    GenericListener.registerCallbackJNI(nativeAddress.get(), CallbackID
        .commonCreatorRotationProgress.ordinal(), callback);
  }

  /**
   * Add callback to receive progress updates with a message.
   *
   * @param callback Callback to be added.
   */
  public void setUpdateProgressCallback(ProgressWithMessageCallback callback) {
    checkNotReleased();
    GenericListener.registerCallbackJNI(nativeAddress.get(), CallbackID
        .commonCreatorUpdateProgress.ordinal(), callback);
  }

}
