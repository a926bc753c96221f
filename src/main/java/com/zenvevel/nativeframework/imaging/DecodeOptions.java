/*
 * Collects decode settings as option-to-integer entries and copies them into a native IntMap for
 * each decode call; the no-arg form yields an empty map.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.enums.UnboxedEnums;
import com.zenvevel.nativeframework.utils.IntMap;

import java.util.HashMap;
import java.util.Map;

public class DecodeOptions {

  private Map<DecodeOption, Integer> options = new HashMap<>();

  public DecodeOptions() {}

  public DecodeOptions(int outputLayout, boolean ignoreRotation) {
    options.put(DecodeOption.outputLayout, UnboxedEnums.ordinal(outputLayout));
    // The boolean is stored as 1 or 0 because the map holds only integers.
    options.put(DecodeOption.ignoreRotation, ignoreRotation ? 1 : 0);
  }

  public IntMap<DecodeOption> toIntMap() {
    IntMap<DecodeOption> map = new IntMap<>();
    map.setAll(options);
    return map;
  }
}
