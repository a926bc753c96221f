/*
 * Forwards every touch event it receives, whichever view it arrived on, to the binding's
 * autorotate seekbar. The seekbar's answer is returned as whether the event was consumed.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.view.MotionEvent;
import android.view.View;

import com.zenvevel.binding.EditModelBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

public final class EditModelSeekbarTouchListener implements View.OnTouchListener {
    public final EditModelBinding binding;

    public EditModelSeekbarTouchListener(EditModelBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditModelBinding binding = this.binding;
        int defaultValue = EditModelFragment.defaultValue;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ZenvevelSeekbar autorotateSeekbar = binding.autorotateSeekbar;
        Intrinsics.checkNotNullExpressionValue(motionEvent, "e");
        // Returning the seekbar's result lets the touched view run its own handling whenever the
        // seekbar does not consume the event.
        return autorotateSeekbar.onTouchEvent(motionEvent);
    }
}
