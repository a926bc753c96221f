/*
 * A rounded hint bubble is built entirely in code, holding a two-finger drag icon followed by a
 * text label, and fades in and out through an alpha animation. The instance initializer styles the
 * layout and adds the icon first, then the label, so the icon sits at the start of the
 * LinearLayout's row. fade() replaces any running animation with a new one. onDetachedFromWindow
 * ends the most recent animation so the view is left at its final alpha.
 */
package com.zenvevel.cropview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

public final class DragHintView extends LinearLayout {

    /**
     * Most recently started alpha animation; null until fade is first called, and replaced on
     * every call.
     */
    private ObjectAnimator animator;

    private final AppCompatImageView icon;
    private final AppCompatTextView label;

    {
        Context context = getContext();

        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_tip_layout));
        int padding = ViewExtensionsKt.dpToPx(5, context);
        setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        // Overrides the CENTER_VERTICAL passed to the constructor above, so a parent FrameLayout
        // places the bubble at its default top-start position.
        layoutParams.gravity = Gravity.NO_GRAVITY;
        setLayoutParams(layoutParams);

        this.icon = new AppCompatImageView(context, null);
        icon.setImageDrawable(ViewExtensionsKt.getDrawableCompat(context, R.drawable.ic_drag_two_fingers));
        int paddingTop = ViewExtensionsKt.dpToPx(2, context);
        icon.setPadding(0, paddingTop, 0, 0);
        addView(icon);


        FrameLayout.LayoutParams textLayout = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        textLayout.setMarginStart(ViewExtensionsKt.dpToPx(5, context));

        AppCompatTextView label = new AppCompatTextView(context, null);
        label.setLayoutParams(textLayout);
        label.setText(context.getString(R.string.threedshot_hints_drag_to_move_background_image));
        this.label = label;

        addView(label);
    }

    public DragHintView(Context context) {
        super(context);
    }

    public void fade(boolean visible) {
        // Target alpha is 0 when the helper returns null, otherwise its value (1f is passed here).
        Float alphaFloat = ViewExtensionsKt.nullIfFalse(visible, 1f);
        float alpha = alphaFloat == null ? 0 : alphaFloat;

        // Cancelling stops two animators from writing alpha at once. Only an end value is set
        // below, so the new animation starts from the current alpha: if a fade-out is cancelled at
        // 0.4, fade(true) runs from 0.4 to 1.
        boolean running = animator != null && animator.isRunning();
        if (running) {
            //noinspection ConstantConditions
            animator.cancel();
        }

        ObjectAnimator animator = new ObjectAnimator();
        animator.setProperty(View.ALPHA);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.setFloatValues(alpha);
        animator.setTarget(this);
        this.animator = animator;

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // end() jumps straight to the final alpha instead of leaving the view part-faded.
            animator.end();
        }
    }
}
