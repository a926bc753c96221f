/*
 * Handles a mode picked in the rotation mode list. It stores the PlaybackMode on the picker's
 * current ModelProcessingInfo, skipping that when none has been populated yet, and then invokes
 * the picker's back callback in either case.
 */
package com.zenvevel.rotationpicker;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;
import kotlin.jvm.internal.Lambda;

final class ModeSelectedCallback extends Lambda implements Function1 {
  final RotationModePicker owner;

  ModeSelectedCallback(RotationModePicker owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object value) {
    PlaybackMode mode = (PlaybackMode)value;
    ModelProcessingInfo info = RotationModePicker.access$getModelInfo$p(this.owner);
    if(info != null) {
      info.setRotationMode(mode);
    }

    this.owner.getOnBackPressed().invoke();
    return Unit.INSTANCE;
  }
}
