/*
 * Empty holder created once by ResolutionLevel; it has no state or behavior.
 */
package com.zenvevel.arpacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LevelCompanion {
  public LevelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
  }
  
}
