/*
 * Default callback for ArPacksLoader. It accepts an ArModelUnpackResult, throws on null, and
 * returns Unit without doing anything else. One shared instance is used, and it holds no state.
 */
package com.zenvevel.arpacks;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpEntityCallback extends Lambda implements Function1 {
  public static final NoOpEntityCallback INSTANCE = new NoOpEntityCallback();
  
  NoOpEntityCallback() {
    super(1);
  }
  
  @Override
  public Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((ArModelUnpackResult)p1, "$noName_0");
    Unit unit = Unit.INSTANCE;
    return unit;
  }
  
}
