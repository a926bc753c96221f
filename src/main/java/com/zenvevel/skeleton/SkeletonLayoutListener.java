/*
 * Starts a SlidingView's animation once its first layout is done and sizes are known. It
 * unregisters itself first, so later layout passes don't prepare and restart the animation again.
 */
package com.zenvevel.skeleton;

import android.view.ViewTreeObserver;

public final class SkeletonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SlidingView view;

    SkeletonLayoutListener(SlidingView slidingView) {
        this.view = slidingView;
    }

    @Override
    public void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SlidingView.prepareAnimation(this.view);
        SlidingView slidingView = this.view;
        slidingView.startAnimation(SlidingView.getAnimation(slidingView));
    }
}
