package com.zenvevel.nativeframework.packing;

import com.zenvevel.nativeframework.imaging.DecodeOptions;
import com.zenvevel.nativeframework.imaging.EncodeOptions;
import com.zenvevel.nativeframework.imaging.FrameSource;

/**
 * Encapsulates the rules and options for a single level of packing.
 *
 * @see PackingRules
 */
public class PackingLevel {

  /**
   * Frame as a source data for packing.
   *
   * @see FrameSource
   */
  public FrameSource frame;

  public EncodeOptions encodeOptions;
  public DecodeOptions decodeOptions;
  public PackOptions packOptions;


  public PackingLevel(FrameSource frame, EncodeOptions encodeOptions,
                      DecodeOptions decodeOptions,
                      PackOptions packOptions) {
    // Fields are kept by reference; PackingQueue reads all four, and Packer later disposes frame
    // when it is released.
    this.frame = frame;
    this.encodeOptions = encodeOptions;
    this.decodeOptions = decodeOptions;
    this.packOptions = packOptions;
  }

}
