/*
 * Three-argument callback bound to a CaptureViewModel: invoke casts its arguments to a List, a
 * long and a float, with any Number accepted for the last two, and passes them to
 * CaptureViewModel.emitCapture.
 */
package com.zenvevel.capturing;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function3;
import kotlin.Unit;

import java.util.List;

final class ProcessingFinishedFunction extends FunctionReference implements Function3 {
  public Object invoke(Object p1, Object p2, Object p3) {
    List p1_ = (List) p1;
    long p2_ = ((Number) p2).longValue();
    float p3_ = ((Number) p3).floatValue();

    // A null list throws here; a null number would already have failed at the unboxing above.
    Intrinsics.checkNotNullParameter(p1_, "p0");

    CaptureViewModel.emitCapture((CaptureViewModel) receiver, p1_, p2_, p3_);
    return Unit.INSTANCE;
  }

  ProcessingFinishedFunction(Object receiver) {
    super(3, receiver, CaptureViewModel.class, "onProcessingFinished", "onProcessingFinished(Ljava/util/List;JF)V", 0);
  }
}
