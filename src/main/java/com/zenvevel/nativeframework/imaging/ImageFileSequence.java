/*
 * Turns a fixed list of file paths into UTF-8 native buffers on demand, keeping only the most
 * recently made buffer alive.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.nativeframework.buffers.RawBufferOps;
import com.zenvevel.nativeframework.buffers.SizedBuffer;

import java.util.List;

public class ImageFileSequence {
  private final String[] files;
  private SizedBuffer cachedBuffer = null;

  public ImageFileSequence(List<String> files) {
    // toArray copies the list, so later changes to the caller's list do not affect this sequence.
    this.files = files.toArray(new String[0]);
  }

  public SizedBuffer getBuffer(int index) {
    // An out-of-range index returns null and leaves the current cached buffer untouched.
    if (index < 0 || index >= files.length) {
      return null;
    }

    release();
    this.cachedBuffer = RawBufferOps.fromUTF8String(files[index]);

    if (this.cachedBuffer == null) {
      return null;
    }

    // Shares the cached buffer's address. That memory is freed by release() or the next getBuffer() call.
    return new SizedBuffer(
      this.cachedBuffer.getNativeAddress(),
      this.cachedBuffer.getSize()
    );
  }

  public int size() {
    return files.length;
  }

  public void release() {
    // The field is cleared so that a second release does nothing.
    if (cachedBuffer != null) {
      cachedBuffer.release();
      cachedBuffer = null;
    }
  }
}
