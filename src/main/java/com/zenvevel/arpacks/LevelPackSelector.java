/*
 * Base for the loaders, giving them one rule for choosing which pack files to load from a list of
 * per-pack resolution levels. The level at position i maps to the pack at position i plus an
 * offset, so callers can skip leading entries such as a meta pack.
 */
package com.zenvevel.arpacks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LevelPackSelector {
  // Picks the packs of SD levels, or of BASE levels when no SD level is present.
  protected final List<File> selectPacks(List<? extends ResolutionLevel> levels, List<? extends File> packs,
                                         int indexDiff) {
    ResolutionLevel SD = ResolutionLevel.SD;
    Intrinsics.checkNotNullParameter(levels, "levels");
    Intrinsics.checkNotNullParameter(packs, "packs");
    List results = new ArrayList();
    Intrinsics.checkNotNullParameter(levels, "<this>");
    boolean hasSD = levels.contains(SD);
    Iterator<? extends ResolutionLevel> levelIterator = levels.iterator();
    int index = 0;
    // Example with offset 0: levels [BASE, SD, HD, SD] contain SD, so packs 1 and 3 are returned.
    // Levels [BASE, HD, BASE] have no SD, so packs 0 and 2 are returned. HD levels are never
    // selected.
    while (levelIterator.hasNext()) {
      addResult: {
        Object value = levelIterator.next();
        int ind = index;
        index = index + 1;
        // Guards the int counter against wrapping negative on a list longer than
        // Integer.MAX_VALUE.
        if (ind < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        ResolutionLevel level = (ResolutionLevel) value;
        if (hasSD && level == SD) {
          results.add(packs.get(ind + indexDiff));
          break addResult;
        }
        if (hasSD || level != ResolutionLevel.BASE) {
          break addResult;
        }

        results.add(packs.get(ind + indexDiff));
      }
    }
    return results;
  }
}
