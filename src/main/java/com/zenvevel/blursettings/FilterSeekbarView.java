/*
 * Wraps a ZenvevelSeekbar under a full-size overlay that passes every touch to the seekbar's
 * handleMotion, and relays the seekbar's percent updates to a replaceable value callback. The
 * forwarder registered in the constructor reads the callback on each update, so setValueCallback
 * takes effect without registering again.
 */
package com.zenvevel.blursettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

/** Seekbar for single-parameter filters. */
@SuppressLint("ClickableViewAccessibility")
public final class FilterSeekbarView extends FrameLayout {

    /** Interactive seekbar view. */
    private final ZenvevelSeekbar seekbar;

    /** Callback invoked when seekbar value changes. */
    private Function1<? super Integer, Unit> valueCallback = NoOpIntConsumer.INSTANCE;


    /** Creates instance bound to given context. */
    public FilterSeekbarView(Context context) {
        super(context);

        seekbar = new ZenvevelSeekbar(context, null);
        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
        seekbar.setOnPercentListener(new SeekbarValueForwarder(this));
        addView(seekbar);
        // Overlay that routes all touches to the seekbar.
        final FrameLayout layout = new FrameLayout(context);
        // MATCH_PARENT on both axes makes the overlay cover the whole view, seekbar included.
        layout.setLayoutParams(new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
        layout.setOnTouchListener((view, event) -> onTouch(this, view, event));
        // Added last, so the overlay lies on top and receives touches before the seekbar.
        addView(layout);
    }


    public static boolean onTouch(FilterSeekbarView owner, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ZenvevelSeekbar seekbar = owner.seekbar;
        Intrinsics.checkNotNullExpressionValue(event, "event");
        // Returns handleMotion's result, which tells the framework whether the touch was consumed.
        return seekbar.handleMotion(event);
    }


    public final Function1<Integer, Unit> getValueCallback() {
        // Unchecked cast from the field's wildcard type.
        return (Function1<Integer, Unit>) valueCallback;
    }

    /** Updates callback invoked on seekbar interaction. */
    public final void setValueCallback(final Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.valueCallback = callback;
    }

    /** Sets the initial and the current value. */
    public final void setValues(int primary, int secondary) {
        // The base value is set before the progress; FilterOptionsView passes the filter's initial
        // value and then its bound value.
        seekbar.setBaseValue(primary);
        seekbar.setProgress(secondary);
    }
}
