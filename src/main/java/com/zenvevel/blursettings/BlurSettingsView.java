/*
 * Builds a white panel with a centered vertical column holding two titled seekbars, one for blur
 * radius and one for blur strength, plus a full-size overlay with a reset button in the top end
 * corner. Both seekbars are set non-interactive, so touches land on the overlay instead. On
 * ACTION_DOWN, onOverlayTouch picks a seekbar, keeps it in selectedSlot until ACTION_UP, and
 * forwards events to it through handleMotion. Seekbar changes reach the forwarders created in the
 * constructor, while setBlurRadius and setBlurStrength push values in from code and notify the
 * matching listener.
 */
package com.zenvevel.blursettings;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

@SuppressLint({"ClickableViewAccessibility"})
public final class BlurSettingsView extends FrameLayout {
    // Listeners start as shared do-nothing instances, so invoke can be called before any setter
    // runs without a null check.
    private kotlin.jvm.functions.Function1<? super Integer, Unit> blurRadiusListener = NoOpIntHandler.INSTANCE;
    private kotlin.jvm.functions.Function1<? super Integer, Unit> blurStrengthListener = NoOpValueHandler.INSTANCE;
    private kotlin.jvm.functions.Function0<Unit> resetListener = NoOpActionHandler.INSTANCE;
    // Names the seekbar that receives forwarded touches: NONE between gestures, FIRST for radius
    // and SECOND for strength.
    private SelectionSlot selectedSlot = SelectionSlot.NONE;
    private final AppCompatTextView radiusTitle;
    private final AppCompatTextView strengthTitle;
    private final AppCompatTextView resetButton;
    private final ZenvevelSeekbar radiusSeekbar;
    private final ZenvevelSeekbar strengthSeekbar;

    public BlurSettingsView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.radiusTitle = new AppCompatTextView(context, (AttributeSet) null);
        this.strengthTitle = new AppCompatTextView(context, (AttributeSet) null);
        this.resetButton = new AppCompatTextView(context, (AttributeSet) null);
        this.radiusSeekbar = new ZenvevelSeekbar(context, (AttributeSet) null);
        this.strengthSeekbar = new ZenvevelSeekbar(context, (AttributeSet) null);
        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
        // Vertical margin above and below each seekbar, from dpToPx(12, ...).
        int dpToPx = ViewExtensionsKt.dpToPx(12, context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        // Orientation 1 is LinearLayout.VERTICAL, so titles and seekbars stack from top to bottom
        // in the order they are added below.
        linearLayout.setOrientation(1);
        addView(linearLayout);
        LabelStyler2 titleStyler = new LabelStyler2(context);
        // One LayoutParams object (full width, 55 dp tall, 12 dp margins) is shared by both
        // seekbars through seekbarLayoutInitializer, so changing it changes both.
        LayoutParams layoutParams = new LayoutParams(-1, ViewExtensionsKt.dpToPx(55, context));
        layoutParams.topMargin = dpToPx;
        layoutParams.bottomMargin = dpToPx;
        SeekbarLayoutInitializer seekbarLayoutInitializer = new SeekbarLayoutInitializer(layoutParams);
        this.radiusTitle.setText(R.string.threedshot_elementtitles_blur_radius);
        titleStyler.invoke(this.radiusTitle);
        linearLayout.addView(this.radiusTitle);
        ((ZenvevelSeekbar) seekbarLayoutInitializer.invoke(this.radiusSeekbar)).setOnPercentListener(new ValueForwarder(this));
        // The radius seekbar, already set up by seekbarLayoutInitializer and given a
        // ValueForwarder as its percent listener, is placed directly under its title.
        linearLayout.addView(this.radiusSeekbar);
        this.strengthTitle.setText(R.string.threedshot_elementtitles_blur_strength);
        titleStyler.invoke(this.strengthTitle);
        linearLayout.addView(this.strengthTitle);
        ((ZenvevelSeekbar) seekbarLayoutInitializer.invoke(this.strengthSeekbar)).setOnPercentListener(new SecondaryValueForwarder(this));
        // The strength seekbar gets the same setup, but its percent changes go to a
        // SecondaryValueForwarder.
        linearLayout.addView(this.strengthSeekbar);
        FrameLayout frameLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the overlay covers the whole panel, including both seekbars.
        frameLayout.setLayoutParams(new LayoutParams(-1, -1));
        frameLayout.setOnTouchListener(new BlurSettingsTouchListener(this));
        // The overlay is added after the column, so it is drawn on top and is offered touches over
        // the seekbars before they are.
        addView(frameLayout);
        // -2 is WRAP_CONTENT, and 8388661 is Gravity.TOP | Gravity.END, which places the reset
        // button in the top end corner, 24 dp down.
        LayoutParams layoutParams2 = new LayoutParams(-2, -2, 8388661);
        layoutParams2.topMargin = ViewExtensionsKt.dpToPx(24, context);
        this.resetButton.setLayoutParams(layoutParams2);
        this.resetButton.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_reset_color));
        this.resetButton.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_regular));
        this.resetButton.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.gray90));
        this.resetButton.setText(R.string.threedshot_buttontitles_reset);
        // The click goes through onResetClick, which reads resetListener at click time, so a
        // listener set after construction still takes effect.
        this.resetButton.setOnClickListener(view -> onResetClick(this, view));
        // The reset button is a child of the overlay, so it is offered touches before the
        // overlay's own touch listener.
        frameLayout.addView(this.resetButton);
    }

    public static void onResetClick(BlurSettingsView blurSettingsView, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blurSettingsView, "this$0");
        blurSettingsView.resetListener.invoke();
    }

    // Routes touches on the overlay to the seekbar that the gesture started on.
    public static boolean onOverlayTouch(BlurSettingsView blurSettingsView, View view, MotionEvent motionEvent) {
        // The seekbar is chosen on ACTION_DOWN and kept until ACTION_UP, so a drag that crosses
        // into the other seekbar's area keeps moving the first one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blurSettingsView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        SelectionSlot selectionSlot = SelectionSlot.SECOND;
        SelectionSlot selectionSlot2 = SelectionSlot.NONE;
        float y2 = blurSettingsView.radiusSeekbar.getY();
        float y3 = blurSettingsView.strengthSeekbar.getY();
        // Each seekbar's hit band reaches 20 dp, converted by dpToPx, above its top and below its
        // bottom.
        int dpToPx = ViewExtensionsKt.dpToPx(20, blurSettingsView.getContext());
        // Releasing ends the gesture, so the next ACTION_DOWN can choose a seekbar again.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            blurSettingsView.selectedSlot = selectionSlot2;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float y4 = motionEvent.getY();
            float margin = (float) dpToPx;
            boolean inSecond = true;
            // The touch is in the radius band when radiusY - margin <= y <= radiusY + height +
            // margin. For example, with radiusY 100, height 150 and a 40 px margin, any y from 60
            // to 290 selects radius.
            boolean inFirst = y4 <= (blurSettingsView.radiusSeekbar.getHeight() + y2) + margin && y2 - margin <= y4;
            if (inFirst) {
                // A slot that is already held is not replaced.
                if (blurSettingsView.selectedSlot == selectionSlot2) {
                    blurSettingsView.selectedSlot = SelectionSlot.FIRST;
                }
            } else {
                // The radius band is checked first, so where the two bands overlap the radius
                // seekbar wins. A touch outside both bands leaves selectedSlot at NONE, and
                // nothing is forwarded.
                if (y4 > (blurSettingsView.strengthSeekbar.getHeight() + y3) + margin || y3 - margin > y4) {
                    inSecond = false;
                }
                if (inSecond && blurSettingsView.selectedSlot == selectionSlot2) {
                    blurSettingsView.selectedSlot = selectionSlot;
                }
            }
        }
        // Events, including the ACTION_DOWN that chose the slot, go to the selected seekbar's
        // handleMotion. Touches that chose nothing are still consumed.
        if (blurSettingsView.selectedSlot == SelectionSlot.FIRST) {
            blurSettingsView.radiusSeekbar.handleMotion(motionEvent);
        }
        if (blurSettingsView.selectedSlot == selectionSlot) {
            blurSettingsView.strengthSeekbar.handleMotion(motionEvent);
        }
        return true;
    }

    public final kotlin.jvm.functions.Function1<Integer, Unit> getBlurRadiusListener() {
        // The cast from the wildcard field type lets callers get a plain Function1<Integer, Unit>.
        return (kotlin.jvm.functions.Function1<Integer, Unit>) this.blurRadiusListener;
    }

    public final kotlin.jvm.functions.Function1<Integer, Unit> getBlurStrengthListener() {
        return (kotlin.jvm.functions.Function1<Integer, Unit>) this.blurStrengthListener;
    }

    // The maximum is set before the current value, and the listener fires with value even when the
    // change comes from code.
    public final void setBlurRadius(int maximum, int value) {
        this.radiusSeekbar.setBaseValue(maximum);
        this.radiusSeekbar.setProgress(value);
        this.blurRadiusListener.invoke(Integer.valueOf(value));
    }

    // Only later changes reach the new listener; no value is replayed to it.
    public final void setBlurRadiusListener(kotlin.jvm.functions.Function1<? super Integer, Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.blurRadiusListener = function1;
    }

    public final void setResetListener(kotlin.jvm.functions.Function0<Unit> function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.resetListener = function0;
    }

    public final void setBlurStrengthListener(kotlin.jvm.functions.Function1<? super Integer, Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.blurStrengthListener = function1;
    }

    // Same order as setBlurRadius: maximum, then current value, then the listener with value.
    public final void setBlurStrength(int maximum, int value) {
        this.strengthSeekbar.setBaseValue(maximum);
        this.strengthSeekbar.setProgress(value);
        this.blurStrengthListener.invoke(Integer.valueOf(value));
    }
}
