/*
 * Drives a native packer: startPacking stops any current run, turns the rules into a PackingQueue,
 * runs it and releases the queue. The packer registers itself for the native completion code.
 * onReceive maps that code to an OperationResult, reads each result's strings through a
 * StringsCollector and passes them to the CaptureStarter. setResultListener must be called before
 * the completion arrives, or the result is dropped. On release, the frame sources from the most
 * recent queue are disposed with the native object.
 */
package com.zenvevel.nativeframework.packing;

import com.zenvevel.capture3.CaptureStarter;
import com.zenvevel.nativeframework.callbacks.CallbackID;
import com.zenvevel.nativeframework.callbacks.GenericListener;
import com.zenvevel.nativeframework.callbacks.ProgressCallback;
import com.zenvevel.nativeframework.callbacks.StatusCallback;
import com.zenvevel.nativeframework.imaging.FrameSource;
import com.zenvevel.nativeframework.utils.OperationResult;
import com.zenvevel.nativeframework.utils.StringsCollector;
import com.zenvevel.nativeobject.NativeAddressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs packing of frames according to {@link PackingRules} and reports the results to a listener.
 */
public class Packer extends NativeAddressHolder implements StatusCallback {


  static {
    System.loadLibrary("native");
  }


  /**
   * Target of onReceive; while it is null, completion notifications are ignored.
   */
  private CaptureStarter listener = null;
  /**
   * Frame sources of the last queue built by startPacking, kept so releaseNative can dispose them.
   */
  private List<FrameSource> items = new ArrayList<>();


  public Packer() {
    nativeAddress.set(createJNI());
  }


  @Override
  protected void releaseNative() {
    // The native object is destroyed before the frame sources, so the packer is gone before the
    // receivers it was fed from.
    GenericListener.destroyJNI(nativeAddress.get());
    for (FrameSource handler : items) {
      handler.dispose();
    }
  }


  /**
   * Cancels the execution of {@link #startPacking(List)}.
   */
  public void cancel() {
    checkNotReleased();
    cancelJNI(nativeAddress.get());
  }


  /**
   * Cancels any running packing and starts packing with the given rules.
   */
  public void startPacking(List<PackingRules> rules) {
    checkNotReleased();

    checkNotReleased();
    // Stops any run still in progress before the new queue is built and started.
    cancelJNI(nativeAddress.get());

    PackingQueue queue = new PackingQueue(rules);
    // Takes over the queue's frame list; the queue itself is released below, but these sources
    // stay alive until this packer is released.
    items = queue.items;

    runJNI(nativeAddress.get(), queue.getNativeAddress());

    // Only the queue's native object is freed here; the packer has already been handed its address
    // in runJNI.
    queue.release();
  }


  /**
   * Sets {@code listener} to receive the packing result.
   *
   * @param listener CaptureStarter callback.
   */
  public void setResultListener(CaptureStarter listener) {
    checkNotReleased();

    // This packer is registered, not the given listener, so the raw status code always passes
    // through onReceive for conversion.
    GenericListener
        .registerCallbackJNI(nativeAddress.get(), CallbackID.packerComplete.ordinal(), this);

    this.listener = listener;
  }


  /**
   * Sets {@code callback} for packing progress.
   *
   * @param callback ProgressCallback.
   */
  public void setProgressCallback(ProgressCallback callback) {
    checkNotReleased();

    GenericListener
        .registerCallbackJNI(nativeAddress.get(), CallbackID.packerProgress.ordinal(), callback);
  }


  /**
   * Receives the packing completion status and passes it with the results to the listener.
   */
  @Override
  public void onReceive(int resultCode) {
    OperationResult failed = OperationResult.failed;

    if (listener == null) {
      return;
    }

    OperationResult[] values = OperationResult.values();
    // Codes outside 0 to 3 are reported as failed with no results; for example, code 7 gives
    // start(failed, null) without indexing values.
    if (resultCode < 0 || resultCode >= 4) {
      listener.start(failed, null);
      return;
    }

    OperationResult result = values[resultCode];

    // A known non-success code is forwarded as is, still with null strings.
    if (result != OperationResult.success) {
      listener.start(result, null);
      return;
    }

    checkNotReleased();

    int resultsCount = getResultsCountJNI(nativeAddress.get());
    // A success with zero results is downgraded to failed, so a listener that gets success always
    // gets at least one string array.
    if (resultsCount < 1) {
      listener.start(failed, null);
      return;
    }

    String[][] strings = new String[resultsCount][];

    for (int i = 0; i < resultsCount; i++) {
      checkNotReleased();

      // Each result index gets a fresh collector that is filled natively, read and released before
      // the next one; for example, two results fill strings[0] and strings[1].
      StringsCollector collector = new StringsCollector();
      getResultJNI(nativeAddress.get(), i, collector.getNativeAddress());

      String[] object = collector.getStrings();
      collector.release();

      strings[i] = object;
    }

    listener.start(result, strings);
  }


  private native void cancelJNI(long packerAddress);

  private native long createJNI();

  private native void getResultJNI(long packerAddress, int resultIndex, long collectorAddress);

  private native int getResultsCountJNI(long packerAddress);

  private native void runJNI(long packerAddress, long packingQueueAddress);

}
