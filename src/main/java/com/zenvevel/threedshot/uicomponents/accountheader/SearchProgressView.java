/*
 * Stacks a search icon and a centered progress bar in one wrap-content frame and swaps between
 * them with two 150 ms animation sets played on the icon. showProgressAnimation fades the icon out
 * while moving it 50 px right. showSearchAnimation fades it in while moving it back from 50 px.
 * setLoading picks the set for the new state and attaches ProgressShownListener or
 * IconShownListener. Those listeners use the static getters to set the visibility of icon and bar
 * at start and end.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.Gravity;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class SearchProgressView extends FrameLayout {
    private final ProgressBar progressBar;
    private final AppCompatImageView searchIcon;

    /**
     * Starts false, which matches the initial look: icon shown and bar hidden.
     */
    private boolean loading;

    private final AnimationSet showProgressAnimation;
    private final AnimationSet showSearchAnimation;

    public SearchProgressView(SearchCardView searchCard, Context context) {
        super(context);
        this.searchIcon = new AppCompatImageView(context, null);
        this.progressBar = new ProgressBar(context);
        this.showProgressAnimation = new AnimationSet(true);
        this.showSearchAnimation = new AnimationSet(true);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        Resources resources = context.getResources();
        // The value is not used.
        int unused = androidx.core.content.res.ResourcesCompat.ID_NULL;
        this.searchIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_account_header_search, null));
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(-2, -2);
        int margin = ViewExtensionsKt.dpToPx(11, context);
        iconParams.setMargins(margin, margin, margin, margin);
        this.searchIcon.setLayoutParams(iconParams);
        addView(this.searchIcon);
        // A fixed 20 dp square, centered in the frame.
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewExtensionsKt.dpToPx(20, context),
                ViewExtensionsKt.dpToPx(20, context)
        );
        progressParams.gravity = Gravity.CENTER;
        this.progressBar.setLayoutParams(progressParams);
        addView(this.progressBar);

        // Hidden at first, so only the icon shows until loading is turned on.
        ViewExtensionsKt.makeInvisible(this.progressBar);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(150L);

        this.showProgressAnimation.addAnimation(alphaAnimation);

        // The deltas are absolute pixels, so the shift is 50 px whatever the screen density.
        Animation translateAnimation = new TranslateAnimation(0, 50,
                0, 0);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(150L);

        this.showProgressAnimation.addAnimation(translateAnimation);

        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(150L);

        this.showSearchAnimation.addAnimation(alphaAnimation);

        translateAnimation = new TranslateAnimation(50, 0,
                0, 0);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(150L);

        this.showSearchAnimation.addAnimation(translateAnimation);
    }

    /**
     * These static getters let the listener classes reach the private icon and bar.
     */
    public static final AppCompatImageView getIcon(SearchProgressView view) {
        return view.searchIcon;
    }

    public static final ProgressBar getProgressBar(SearchProgressView view) {
        return view.progressBar;
    }

    public void setLoading(boolean loading) {
        // Repeated calls with the same state return early, so an animation already running is not
        // restarted.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        // Both sets are cancelled first, so a quick toggle does not leave the opposite animation
        // still running on the icon.
        this.showSearchAnimation.cancel();
        this.showProgressAnimation.cancel();
        if (loading) {
            // A new listener is set each time, which replaces the one from the previous start of
            // this set.
            this.showProgressAnimation.setAnimationListener(new ProgressShownListener(this));
            searchIcon.startAnimation(showProgressAnimation);
        } else {
            this.showSearchAnimation.setAnimationListener(new IconShownListener(this));
            searchIcon.startAnimation(showSearchAnimation);
        }
    }
}
