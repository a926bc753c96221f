/*
 * Pack quality levels with fixed integer values 0, 1 and 2. ImageLevelLoader passes these values
 * to its native extractor.
 */
package com.zenvevel.arpacks;

public enum ResolutionLevel {
  BASE(0),
  SD(1),
  HD(2);

  public static final LevelCompanion companion;
  
  private final int value;

  
  private ResolutionLevel(int i) {
    this.value = i;
  }
  
  public final int getValue() {
    return this.value;
  }
  
  static {
    companion = new LevelCompanion(null);
  }
  
}
