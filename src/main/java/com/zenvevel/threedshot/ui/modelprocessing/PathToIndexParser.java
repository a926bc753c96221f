/*
 * Shared function that turns an image file path into the integer in its file name. Missing digits
 * or any other suffix make it throw.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class PathToIndexParser extends Lambda implements Function1 {
  public static final PathToIndexParser instance;

  @Override
  public Object invoke(Object value) {
    return this.invoke((String) value);
  }

  // Parses the number after the last '/' of a path, without its ".png" suffix.
  public final int invoke(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Drops ".png" only when the text ends with it. Other suffixes stay and make the parse fail.
    String name = StringsKt.removeSuffix(value, ".png");
    // -1 means no slash was found, so the substring below starts at 0 and the whole name is
    // parsed.
    int slashIndex = -1;
    for (int index = name.length() - 1; index >= 0; index--) {
      if (name.charAt(index) == '/') {
        slashIndex = index;
        break;
      }
    }
    // For example, "a/b/12.png" becomes "a/b/12", the last slash is at index 3, and "12" parses to
    // 12. A name that is not a plain integer throws NumberFormatException.
    return Integer.parseInt(name.substring(slashIndex + 1, name.length()));
  }

  PathToIndexParser() {
    super(1);
  }

  static {
    // A single shared instance is created once, when the class is initialized.
    PathToIndexParser parser = new PathToIndexParser();
    instance = parser;
  }
}
