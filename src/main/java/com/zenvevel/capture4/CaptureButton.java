/*
 * A round capture control built as a FrameLayout that stacks five centered children: a ring, a
 * stop square, a dot, a circular progress arc and a draggable knob. A long press marks the button
 * pressed, vibrates and reports true to the long-press callback. While it is pressed, drag events
 * steer the knob, and lifting the finger recenters the knob and reports false. setCapturing
 * chooses which children show and drives setEnabled, which retints the children and, when
 * disabling, ends the pressed state. performClick lets one click through and then blocks further
 * clicks for a second.
 */
package com.zenvevel.capture4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

@SuppressLint("ClickableViewAccessibility")
public final class CaptureButton extends FrameLayout {
    private final AppCompatImageView ringView;
    private final AppCompatImageView stopIcon;
    private final AppCompatImageView dotIcon;
    private final CircularProgressView progressView;
    private final ThumbKnob knob;
    /**
     * Set by a long press; while true, touch moves drive the knob. It is cleared only in
     * setEnabled(false), not when the finger lifts.
     */
    private boolean pressed;
    /**
     * Read by setEnabled to choose the ring tint, so setCapturing assigns it before calling
     * setEnabled.
     */
    private boolean capturing;
    /**
     * Gate for performClick; it is false for the 1000 ms after an accepted click.
     */
    private boolean clickable;
    /**
     * Called with true when a long press starts and with false on finger-up while pressed; while
     * it is null, both calls are skipped.
     */
    private Function1<? super Boolean, Unit> longPressCallback;

    public CaptureButton(Context context) {
        this(context, null, 0);
    }

    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        int style = defStyleAttr & 2;

        ringView = new AppCompatImageView(context, null);
        stopIcon = new AppCompatImageView(context, null);
        dotIcon = new AppCompatImageView(context, null);
        progressView = new CircularProgressView(context);
        knob = new ThumbKnob(context);
        clickable = true;

        // CaptureButton
        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_button_capturing));
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(63, context),
                ViewExtensionsKt.dpToPx(63, context))
        );

        // RingView
        ringView.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_capturing_circle));
        ringView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(64, context),
                ViewExtensionsKt.dpToPx(64, context),
                Gravity.CENTER)
        );
        // Children are added in the order ring, stop, dot, progress, knob; a FrameLayout draws
        // later children on top, so the arc and the knob cover the icons.
        addView(ringView);

        // StopView
        stopIcon.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_stop_capturing));
        stopIcon.setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(24, context),
                ViewExtensionsKt.dpToPx(24, context),
                Gravity.CENTER)
        );
        // Starts hidden; setCapturing(true) shows it when no long press is active.
        stopIcon.setVisibility(GONE);
        addView(stopIcon);

        // DotView
        dotIcon.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_capturing_circle));
        dotIcon.setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(40, context),
                ViewExtensionsKt.dpToPx(40, context),
                Gravity.CENTER)
        );
        addView(dotIcon);

        // ProgressView
        progressView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(61, context),
                ViewExtensionsKt.dpToPx(61, context),
                Gravity.CENTER)
        );
        addView(progressView);

        // ThumbKnob
        knob.setLayoutParams(new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(63, context),
                ViewExtensionsKt.dpToPx(63, context),
                Gravity.CENTER)
        );
        // Starts hidden; setCapturing(true) shows it only when a long press is active.
        knob.setVisibility(GONE);
        addView(knob);

        // The ring is 64 against the button's 63, and the progress view adds its stroke to its
        // measured size, so children can reach past the button's bounds.
        setClipChildren(false);
        progressView.setProgress(0.0F);
        // While disabled this returns false, so the long click is not consumed. Otherwise it hides
        // the knob until setCapturing shows it, calls AppUtils.vibrate with 20 and reports true.
        setOnLongClickListener(view -> {
            if (!isEnabled()) {
                return false;
            }
            pressed = true;
            ViewExtensionsKt.hideView(knob);
            AppUtils.vibrate(context, 20L);
            Function1<? super Boolean, Unit> callback = longPressCallback;
            if (callback != null) {
                callback.invoke(true);
            }
            return true;
        });
    }

    public final boolean isCapturing() {
        return capturing;
    }

    /**
     * Starting capture enables the button, shows the arc, hides the dot, then shows the knob if a
     * long press is active or the stop icon otherwise. Stopping calls setEnabled(false) first,
     * because when pressed that call shows the stop icon again; the hideView that follows hides
     * it.
     */
    public final void setCapturing(boolean capturing) {
        this.capturing = capturing;
        if (capturing) {
            setEnabled(true);
            ViewExtensionsKt.makeVisible(progressView);
            ViewExtensionsKt.hideView(dotIcon);
            if (!pressed) {
                ViewExtensionsKt.makeVisible(stopIcon);
            } else {
                ViewExtensionsKt.makeVisible(knob);
            }
            return;
        }
        setEnabled(false);
        ViewExtensionsKt.hideView(progressView);
        ViewExtensionsKt.hideView(stopIcon);
        ViewExtensionsKt.makeVisible(dotIcon);
    }

    public final void setLongPressCallback(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        longPressCallback = callback;
    }

    /**
     * The arc ignores values that are not above its current progress, so it only grows. The value
     * is a percentage: 50 draws half a circle.
     */
    public final void setProgress(float progress) {
        progressView.setProgress(progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pressed) {
            Integer action = event == null ? null : event.getAction();
            if (action != null && action == MotionEvent.ACTION_MOVE) {
                // Offset of the finger from the button center. getWidth() / 2 is integer division,
                // so a width of 63 puts the center at 31.
                int relativeX = MathKt.roundToInt(event.getX() - getWidth() / 2);
                int relativeY = MathKt.roundToInt(event.getY() - getHeight() / 2);

                int startX = 0;
                int startY = 0;
                // Distance of that offset from the origin: an offset of (9, 12) gives 15.
                float originDist = (float) Math.sqrt(
                        (float) Math.pow((double) (startX - relativeX), 2.0)
                        + (float) Math.pow((double) (startY - relativeY), 2.0)
                );
                // Inside the circle of radius orbit minus thumb radius, the knob follows the raw
                // touch coordinates. Outside it, the knob is placed by angle on a circle around
                // its pivot.
                if (originDist < knob.getOrbitRadius() - knob.getThumbRadius()) {
                    Float x = event.getX();
                    Float y = event.getY();
                    knob.moveTo(x, y);
                } else {
                    // atan2 gives -180 to 180 degrees, and negative values are shifted into 0 to
                    // 360. Screen y grows downward, so an offset of (0, -20) gives -90, stored as
                    // 270, which setAngle places straight above the pivot.
                    double degrees = Math.toDegrees(Math.atan2((double) relativeY, (double) relativeX));
                    if (degrees < 0.0F) {
                        degrees += 360.0F;
                    }
                    knob.setAngle(degrees);
                }
            } else if (action != null && action == MotionEvent.ACTION_UP) {
                // The knob returns to the center and false is reported, but pressed stays true
                // until setEnabled(false).
                knob.moveTo(getWidth() / 2.0F, getHeight() / 2.0F);
                Function1<? super Boolean, Unit> listener = longPressCallback;
                if (listener != null) {
                    listener.invoke(false);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A click at 0 ms runs the listener; one at 500 ms returns false without reaching it;
        // after the delayed reset at 1000 ms, clicks run again.
        if (clickable) {
            clickable = false;
            postDelayed(() -> clickable = true, 1000L);
            return super.performClick();
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The ring takes the color that nullIfFalse returns for capturing and white, falling back
        // to black when it returns null. The stop icon is tinted black and the dot white.
        if (enabled) {
            AppCompatImageView view = ringView;
            Integer defaultFalse = ViewExtensionsKt.nullIfFalse(capturing, R.color.white);
            AppUtils.tintBackground(view, defaultFalse == null ? R.color.black : defaultFalse);
            AppUtils.tintBackground(stopIcon, R.color.black);
            AppUtils.tintBackground(dotIcon, R.color.white);
        } else {
            // Disabling during a long press ends it: the knob moves to its origin and is hidden,
            // and the stop icon shows again.
            if (pressed) {
                pressed = false;
                knob.moveTo(0.0F, 0.0F);
                ViewExtensionsKt.hideView(knob);
                ViewExtensionsKt.makeVisible(stopIcon);
            }
            AppCompatImageView view = ringView;
            // Disabled tints use the same lookup, with gray20 and a gray40 fallback for the ring.
            Integer defaultFalse = ViewExtensionsKt.nullIfFalse(capturing, R.color.gray20);
            AppUtils.tintBackground(view, defaultFalse == null ? R.color.gray40 : defaultFalse);
            AppUtils.tintBackground(stopIcon, R.color.gray60);
            AppUtils.tintBackground(dotIcon, R.color.gray20);
        }
        super.setEnabled(enabled);
    }
}
