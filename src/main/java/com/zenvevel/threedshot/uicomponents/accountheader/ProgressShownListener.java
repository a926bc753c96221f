/*
 * SearchProgressView.setLoading(true) attaches this listener to the icon's fade-out. At the start
 * the icon is made visible so the fade shows, and at the end the progress bar appears and the icon
 * is hidden.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.animation.Animation;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class ProgressShownListener implements Animation.AnimationListener {

    final SearchProgressView view;

    ProgressShownListener(SearchProgressView progressView) {
        this.view = progressView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewExtensionsKt.makeVisible(SearchProgressView.getProgressBar(this.view));
        ViewExtensionsKt.makeInvisible(SearchProgressView.getIcon(this.view));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {
      ViewExtensionsKt.makeVisible(SearchProgressView.getIcon(this.view));
    }
}
