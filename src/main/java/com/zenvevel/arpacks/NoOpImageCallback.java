/*
 * Default callback for ImageLevelLoader. It accepts a CompressedImageContainer, throws on null,
 * and returns Unit without doing anything else. One shared instance is used, and it holds no
 * state.
 */
package com.zenvevel.arpacks;

import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpImageCallback extends Lambda implements Function1 {
  public static final NoOpImageCallback INSTANCE = new NoOpImageCallback();
  
  NoOpImageCallback() {
    super(1);
  }
  
  @Override
  public Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((CompressedImageContainer) p1, "it");
    Unit unit = Unit.INSTANCE;
    return unit;
  }
  
}
