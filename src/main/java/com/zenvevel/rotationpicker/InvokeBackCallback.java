/*
 * Looks up the owner's onBackPressed on each call instead of capturing it, so a callback set after
 * the back bar was built is still the one invoked.
 */
package com.zenvevel.rotationpicker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class InvokeBackCallback extends Lambda implements kotlin.jvm.functions.Function0 {
  final RotationModePicker owner;

  InvokeBackCallback(RotationModePicker owner) {
    super(0);
    this.owner = owner;
  }

  @Override
    public Object invoke() {
      kotlin.jvm.functions.Function0 callback = this.owner.getOnBackPressed();
      callback.invoke();
      return Unit.INSTANCE;
    }
}
