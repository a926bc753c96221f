/*
 * One-argument callback bound to a CaptureViewModel: invoke casts its argument to float[] and
 * passes it to CaptureViewModel.updateOrientation, returning Unit.
 */
package com.zenvevel.capturing;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class AccelerometerFunction extends FunctionReference implements Function1 {
  public Object invoke(Object p1) {
    float[] p1_ = (float[]) p1;

    // A null array throws here, before the view model is reached.
    Intrinsics.checkNotNullParameter(p1_, "p0");

    CaptureViewModel.updateOrientation((CaptureViewModel) receiver, p1_);
    return Unit.INSTANCE;
  }

  AccelerometerFunction(Object receiver) {
    super(1, receiver, CaptureViewModel.class, "handleAccelerometerChanges", "handleAccelerometerChanges([F)V", 0);
  }
}
