/*
 * A single shared comparator for path strings. Each comparison runs both strings through the
 * shared PathToIndexParser instance and subtracts the two results.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Orders strings by the index that PathToIndexParser reads from each of them.
public final class NumericStringComparator implements Comparator {
  public static final NumericStringComparator INSTANCE = new NumericStringComparator();

  private NumericStringComparator() {
  }

  @Override
  public final int compare(Object left, Object right) {
    String leftPath = (String) left;
    String rightPath = (String) right;
    // Parsing happens on every compare call, so during a sort each path is parsed many times.
    PathToIndexParser pathToIndexParser = PathToIndexParser.instance;
    Intrinsics.checkNotNullExpressionValue(leftPath, "o1");
    int intValue = ((Number) pathToIndexParser.invoke(leftPath)).intValue();
    Intrinsics.checkNotNullExpressionValue(rightPath, "o2");
    // For example, indices 3 and 10 give 3 - 10 = -7, so the first path sorts earlier.
    return intValue - ((Number) pathToIndexParser.invoke(rightPath)).intValue();
  }
}
