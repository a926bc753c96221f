package com.zenvevel.threedshot.uicomponents.review;

import android.animation.ValueAnimator;

/**
 * Moves the panel to each value of its position animation (animateY).
 */
final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ReviewPanelView owner;

    PositionUpdateListener(ReviewPanelView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.setY((Float) animator.getAnimatedValue());
    }
}
