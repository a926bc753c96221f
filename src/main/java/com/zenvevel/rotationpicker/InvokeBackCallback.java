package com.zenvevel.rotationpicker;

import com.zenvevel.hb.p;
import com.zenvevel.collections.m;

final class InvokeBackCallback extends m implements com.zenvevel.tb.a {
  final RotationModePicker owner;

  InvokeBackCallback(RotationModePicker owner) {
    super(0);
    this.owner = owner;
  }

  @Override
    public Object invoke() {
      // The owner's callback is read on each call, so a setOnBackPressed made after construction
      // still reaches the back bar.
      com.zenvevel.tb.a callback = this.owner.getOnBackPressed();
      callback.invoke();
      return p.a;
    }
}
