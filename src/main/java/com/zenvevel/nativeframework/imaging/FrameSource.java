package com.zenvevel.nativeframework.imaging;

import com.zenvevel.nativeframework.utils.DataReceiver;

/**
 * Source of the frames for one packing level: the native packer requests frames through its
 * {@link DataReceiver}, and the Packer disposes the source once it is released.
 */
public interface FrameSource {

  DataReceiver getReceiver();

  void dispose();
}
