package com.zenvevel.arpacks;

import com.zenvevel.hb.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.functions.Function1;
import com.zenvevel.collections.Intrinsics;
import com.zenvevel.collections.Lambda;

/**
 * Default image callback that ignores the container and returns Unit.
 */
final class NoOpImageCallback extends Lambda implements Function1 {
  public static final NoOpImageCallback INSTANCE = new NoOpImageCallback();
  
  NoOpImageCallback() {
    super(1);
  }
  
  @Override
  public Object invoke(Object p1) {
    Intrinsics.e((CompressedImageContainer) p1, "it");
    Unit unit = Unit.INSTANCE;
    return unit;
  }
  
}
