package com.zenvevel.rotationpicker;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;
import com.zenvevel.collections.m;

final class ModeSelectedCallback extends m implements l {
  final RotationModePicker owner;

  ModeSelectedCallback(RotationModePicker owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object value) {
    PlaybackMode mode = (PlaybackMode)value;
    ModelProcessingInfo info = RotationModePicker.access$getModelInfo$p(this.owner);
    // modelInfo stays null until populateRotationModes runs; then the mode is not stored, but back
    // is still invoked.
    if(info != null) {
      info.setRotationMode(mode);
    }

    // Selecting a mode always fires the owner's back callback as well.
    this.owner.getOnBackPressed().invoke();
    return p.a;
  }
}
