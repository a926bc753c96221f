/*
 * SearchProgressView.setLoading(false) attaches this listener to the animation that brings back
 * the search icon. At the animation's start both the icon and the progress bar are made invisible,
 * and at its end the icon becomes visible again.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class IconShownListener implements Animation.AnimationListener {

    final SearchProgressView view;

    IconShownListener(SearchProgressView searchProgressView) {
        this.view = searchProgressView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewExtensionsKt.makeVisible(SearchProgressView.getIcon(this.view));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
        ViewExtensionsKt.makeInvisible(SearchProgressView.getIcon(this.view));
        ViewExtensionsKt.makeInvisible(SearchProgressView.getProgressBar(this.view));
    }
}
