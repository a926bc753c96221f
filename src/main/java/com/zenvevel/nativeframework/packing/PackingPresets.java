package com.zenvevel.nativeframework.packing;

/**
 * Packing presets.
 */
public abstract class PackingPresets {


  /**
   * Pack sizes are 7, 10 and 20 MiB, for example 7 × 1048576 = 7340032 bytes.
   */
  public static final PackSizeRange[] PRESETS = new PackSizeRange[]{
      new PackSizeRange(0, 1024, 7340032),
      new PackSizeRange(1200, 2048, 10485760),
      new PackSizeRange(2268, -1, 20971520)
  };


  /**
   * Number of presets for the given algorithm version; every version uses the whole table.
   *
   * @param algorithmVersion Version of algorithm.
   * @return Count of {@link #PRESETS}.
   */
  public static int getPresetCount(int algorithmVersion) {
    return PRESETS.length;
  }


  /**
   * Image resize mode based on algorithm version.
   *
   * @param algorithmVersion Version of algorithm.
   * @return Image resize mode: {@code 3} for versions 1, 6 and 7, {@code 1} otherwise.
   */
  public static int getResizeMode(int algorithmVersion) {
    switch (algorithmVersion) {
      // default is listed first, yet versions 1, 6 and 7 still reach their own case.
      default:
        return 1;
      case 1:
      case 6:
      case 7:
        return 3;
    }
  }

}
