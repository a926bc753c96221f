/*
 * Keys of the decode option map that DecodeOptions fills.
 */
package com.zenvevel.nativeframework.imaging;

public enum DecodeOption {
  outputLayout,
  ignoreRotation
}
