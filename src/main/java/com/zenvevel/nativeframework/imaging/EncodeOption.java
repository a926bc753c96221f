/*
 * Keys of the encode option map that EncodeOptions fills.
 */
package com.zenvevel.nativeframework.imaging;

public enum EncodeOption {
  imageFormat,
  pngCompressionLevel,
  jpegQuality,
  jpegDisableChromaSubsampling,
  jpegOptimize
}
