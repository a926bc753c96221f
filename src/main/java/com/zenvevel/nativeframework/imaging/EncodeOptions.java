/*
 * Builds option-to-integer maps that native encoders read through an IntMap. The factories set a
 * format code plus keys specific to that format, and any option left unset is simply absent from
 * the map.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.nativeframework.utils.IntMap;

import java.util.HashMap;
import java.util.Map;

public class EncodeOptions {

  private Map<EncodeOption, Integer> options = new HashMap<>();

  public static EncodeOptions forJpeg(
    int quality,
    boolean applyOptimization,
    boolean disableChromaSubsampling
  ) {
    EncodeOptions opts = new EncodeOptions();

    // image format code 1 selects JPEG
    opts.options.put(EncodeOption.imageFormat, 1);
    // Quality is stored as given, with no range check here.
    opts.options.put(EncodeOption.jpegQuality, quality);

    // Flags are added only when true, so a false flag leaves the key absent instead of storing 0.
    if (applyOptimization) {
      opts.options.put(EncodeOption.jpegOptimize, 1);
    }

    if (disableChromaSubsampling) {
      opts.options.put(EncodeOption.jpegDisableChromaSubsampling, 1);
    }

    return opts;
  }

  /**
   * Options with nothing set, so the native encoder uses its own defaults.
   */
  public static EncodeOptions defaults() {
    return new EncodeOptions();
  }

  public static EncodeOptions forPng() {
    EncodeOptions opts = new EncodeOptions();
    // image format code 2 selects PNG
    opts.options.put(EncodeOption.imageFormat, 2);
    // PNG compression level is fixed at 1.
    opts.options.put(EncodeOption.pngCompressionLevel, 1);
    return opts;
  }

  public IntMap<EncodeOption> toIntMap() {
    IntMap<EncodeOption> map = new IntMap<>();
    map.setAll(options);
    return map;
  }
}
