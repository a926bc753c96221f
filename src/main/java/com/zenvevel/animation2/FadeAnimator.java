package com.zenvevel.animation2;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.zenvevel.functions.Function0;

/**
 * Fades a view in or out while sliding it horizontally by distance pixels (0 fades in place).
 * Forward moves right to left: a view shown forward comes in from the right, a view hidden
 * forward leaves to the left; backward is the mirror. A shown view is made visible first, a
 * hidden one is made GONE when its animation ends. Like the app's Kotlin-style statics, the
 * static entry points take a mask whose set bits leave the matching argument at its default.
 */
public final class FadeAnimator {
    private static final long DURATION = 250L;
    private final View view;
    private final float distance;

    public FadeAnimator(View view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    // Bit 2 of mask leaves the distance at 0, a fade in place.
    public FadeAnimator(View view, float distance, int mask) {
        this(view, (mask & 2) != 0 ? 0.0f : distance);
    }

    public static final View getView(FadeAnimator animator) {
        return animator.view;
    }

    // Bit 1 starts from the animator's distance, bit 2 ends fully opaque.
    public static final void showForward(FadeAnimator animator, float fromOffset, float toAlpha, int mask) {
        animator.show((mask & 1) != 0 ? animator.distance : fromOffset, (mask & 2) != 0 ? 1.0f : toAlpha, new ViewLayoutAction(animator));
    }

    public static final void showBackward(FadeAnimator animator, float fromOffset, float toAlpha, int mask) {
        animator.show((mask & 1) != 0 ? -animator.distance : fromOffset, (mask & 2) != 0 ? 1.0f : toAlpha, new ViewRefreshAction(animator));
    }

    // Bit 1 ends at the animator's distance on the leaving side.
    public static final void hideForward(FadeAnimator animator, float toOffset, int mask) {
        animator.hide((mask & 1) != 0 ? -animator.distance : toOffset, new GoneViewFunction(animator.view));
    }

    public static final void hideBackward(FadeAnimator animator, float toOffset, int mask) {
        animator.hide((mask & 1) != 0 ? animator.distance : toOffset, new GoneViewReference(animator.view));
    }

    /**
     * Slides the view in from fromX (e.g. the parent's right edge) to its laid-out position.
     */
    public final void slideInFrom(float fromX) {
        cancel();
        float targetX = view.getX();
        view.setX(fromX);
        view.animate().x(targetX).setDuration(DURATION).withStartAction(() -> new ViewLayoutAction(this).invoke())
                .setListener(new AnimatorEndListener(NoOpAction.INSTANCE)).start();
    }

    /**
     * Slides the view from fromX (e.g. the parent's right edge) to toX.
     */
    public final void slideOut(float fromX, float toX) {
        cancel();
        view.setX(fromX);
        view.animate().x(toX).setDuration(DURATION).setListener(new AnimatorEndListener(NoOpCallback.INSTANCE)).start();
    }

    public final void cancel() {
        view.animate().cancel();
    }

    private void show(float fromOffset, float toAlpha, Function0 onStart) {
        cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setTranslationX(fromOffset);
        }
        ViewPropertyAnimator animation = view.animate().alpha(toAlpha).translationX(0.0f).setDuration(DURATION);
        animation.withStartAction(onStart::invoke).setListener(new AnimatorEndListener(NoOpAction.INSTANCE)).start();
    }

    private void hide(float toOffset, Function0 onEnd) {
        cancel();
        ViewPropertyAnimator animation = view.animate().alpha(0.0f).translationX(toOffset).setDuration(DURATION);
        animation.setListener(new AnimatorEndListener(onEnd)).start();
    }
}
