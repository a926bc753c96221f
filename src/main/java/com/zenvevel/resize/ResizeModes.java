package com.zenvevel.resize;

/**
 * Image resize modes of the packer, numbered as PackingPresets.getResizeMode gives them (1 by
 * default, 3 for the algorithm versions that need it).
 */
public final class ResizeModes {

  /**
   * The mode used when a value is not a known mode, the same default as PackingPresets.
   */
  public static final int DEFAULT_MODE = 1;

  /**
   * Highest known mode number; modes run from 0 to this value.
   */
  public static final int MAX_MODE = 3;

  private ResizeModes() {
  }

  /**
   * The native engine takes the mode numbers as they are; a value outside 0 to MAX_MODE becomes
   * DEFAULT_MODE.
   */
  public static int toNativeMode(int mode) {
    return mode >= 0 && mode <= MAX_MODE ? mode : DEFAULT_MODE;
  }
}
