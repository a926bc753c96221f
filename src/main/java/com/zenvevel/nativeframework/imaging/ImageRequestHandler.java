/*
 * Answers requests that arrive through a DataReceiver by serving UTF-8 path buffers from an
 * ImageFileSequence. The constructor publishes the image count and registers this object as the
 * request callback. Each onReceive reads the index and command parameters, carries out the command
 * and writes 1 or 0 as the result.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.enums.UnboxedEnums;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.callbacks.PlainCallback;
import com.zenvevel.nativeframework.utils.DataReceiver;

public class ImageRequestHandler implements PlainCallback, FrameSource {

  private final ImageFileSequence source;
  private final DataReceiver receiver;

  public ImageRequestHandler(ImageFileSequence source) {
    this.source = source;

    receiver = new DataReceiver();
    // parameter 5 carries the number of images
    receiver.setParameter(5, source.size());
    receiver.setParameter(6, 0);
    receiver.registerRequestCallback(this);
  }

  public DataReceiver getReceiver() {
    return this.receiver;
  }

  public void dispose() {
    receiver.release();
  }

  @Override
  public void onReceive() {
    // parameter 4 is the requested image index, 7 the command
    final int imageIndex = receiver.getParameter(4, -1);
    final int command = receiver.getParameter(7, -1);

    int result = 0;

    // The command must be 0 to 2 and the index must be inside the sequence: with 3 files, index 3
    // leaves the result at 0. Missing parameters default to -1 and fail this check.
    if (imageIndex >= 0 && imageIndex < source.size() && command >= 0 && command < 3) {
      switch (UnboxedEnums.ordinal(UnboxedEnums.imageRequestCommandValues()[command])) {
        case 0:
          // nothing is done for this command and the result stays 0
          break;
        case 1:
          SizedBuffer buffer = source.getBuffer(imageIndex);

          if (buffer != null) {
            // setData runs before release, so the receiver takes the buffer while its wrapper is
            // still live.
            receiver.setData(buffer);
            buffer.release();
            result = 1;
          }
          break;
        case 2:
          // Frees only the cached buffer; later requests still work because getBuffer makes a new
          // one.
          source.release();
          result = 1;
          break;
      }
    }

    // parameter 8 reports the command result
    receiver.setParameter(8, result);
  }
}
