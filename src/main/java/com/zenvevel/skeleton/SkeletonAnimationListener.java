/*
 * Loops a SlidingView's animation by hand. At each start the gray skeleton background is shown; at
 * each end it is removed and SlidingView.getAnimation is started again. Because of that restart,
 * repeats need no handling.
 */
package com.zenvevel.skeleton;

import android.view.animation.Animation;

import com.zenvevel.threedshot.R;

public final class SkeletonAnimationListener implements Animation.AnimationListener {
    final SlidingView view;

    SkeletonAnimationListener(SlidingView slidingView) {
        this.view = slidingView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setBackgroundResource(R.drawable.bg_skeleton_gray20);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setBackgroundResource(0);
        SlidingView slidingView = this.view;
        slidingView.startAnimation(SlidingView.getAnimation(slidingView));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
