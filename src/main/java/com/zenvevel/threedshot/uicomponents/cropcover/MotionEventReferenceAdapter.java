/*
 * Adapts a one-argument function call to a bound CropCoverView.GestureRecognizer: invoke casts its
 * argument to MotionEvent and forwards it, with the bound receiver, to the static
 * recognizeMotionEvent, returning Unit.
 */
package com.zenvevel.threedshot.uicomponents.cropcover;

import android.view.MotionEvent;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Function reference to {@code recognizeMotionEvent} of a bound gesture recognizer.
 */
final class MotionEventReferenceAdapter extends FunctionReference implements Function1 {
    public final void forwardMotionEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "p0");
        // A receiver of another type fails this cast with ClassCastException.
        CropCoverView.GestureRecognizer.recognizeMotionEvent((CropCoverView.GestureRecognizer) this.receiver, motionEvent);
    }

    @Override
    public Object invoke(Object obj) {
        forwardMotionEvent((MotionEvent) obj);
        return Unit.INSTANCE;
    }

    MotionEventReferenceAdapter(Object obj) {
        // Arity 1 and the bound receiver; the name and signature strings identify the target for
        // reflection and equality checks.
        super(1, obj, CropCoverView.GestureRecognizer.class, "recognizeMotionEvent", "recognizeMotionEvent(Landroid/view/MotionEvent;)V", 0);
    }
}
