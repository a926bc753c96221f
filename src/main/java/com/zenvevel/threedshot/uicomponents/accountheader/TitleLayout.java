/*
 * Full-width header frame with a back arrow at the start and an overflow icon at the end, each
 * clickable through handlers that call optional callbacks. slideTo moves the frame vertically,
 * either at once or, for short moves, through a spring on the Y property, and then recolours the
 * icons. updateTints picks each icon's colour from the current Y and caches it in backTint or
 * moreTint, so an image is retinted only when its colour changes. The spring's end listener calls
 * updateTints again once the motion stops.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.extensions.WindowExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

public final class TitleLayout extends FrameLayout {

    private final AppCompatImageView backIcon;
    private int backTint;
    private final AppCompatImageView moreIcon;
    private int moreTint;

    /**
     * Read once at construction and used by the tint threshold in updateTints.
     */
    private final int statusBarHeight;
    private final SpringAnimation springAnimation;
    private Function0<Unit> onBackCallback;
    private Function0<Unit> onMoreCallback;

    private final int[] scratchPixels;
    private final int[] scratchHalfPixels;

    public TitleLayout(Context context) {
        super(context);
        this.backIcon = new AppCompatImageView(context, null);
        this.moreIcon = new AppCompatImageView(context, null);
        this.statusBarHeight = WindowExtensionsKt.getStatusBarHeight(context);
        this.moreTint = R.color.black;
        this.backTint = R.color.black;
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        // This 16 dp padding goes on every side of the back icon and on the top and bottom of the
        // overflow icon, which enlarges both views.
        int padding = ViewExtensionsKt.dpToPx(16, context);

        this.backIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left));
        AppUtils.setImageTint(this.backIcon, this.backTint);

        this.backIcon.setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams backParams =
                new FrameLayout.LayoutParams(-2, -2);
        backParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

        this.backIcon.setLayoutParams(backParams);
        ViewExtensionsKt.setClickAction(this.backIcon, new BackClickHandler(this));
        addView(this.backIcon);

        this.moreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_more_vert));
        AppUtils.setImageTint(this.moreIcon, this.moreTint);
        this.moreIcon.setPadding(
                ViewExtensionsKt.dpToPx(12, context),
                padding,
                ViewExtensionsKt.dpToPx(9, context),
                padding
        );
        FrameLayout.LayoutParams moreParams =
                new FrameLayout.LayoutParams(-2, -2);
        moreParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        this.moreIcon.setLayoutParams(moreParams);
        ViewExtensionsKt.setClickAction(this.moreIcon, new MoreClickHandler(this));
        addView(this.moreIcon);

        this.scratchPixels = new int[576];
        this.scratchHalfPixels = new int[288];
        YAnimationProperty property = new YAnimationProperty();
        SpringAnimation animation = new SpringAnimation(this, property);
        SpringForce spring = new SpringForce();
        // Stiffness 1500 equals SpringForce.STIFFNESS_MEDIUM, and damping ratio 1 is critical
        // damping, so the header settles without overshoot.
        spring.setStiffness(1500.0f);
        spring.setDampingRatio(1.0f);
        animation.setSpring(spring);
        Intrinsics.checkNotNullExpressionValue(animation, "SpringAnimation(this, ob\u2026ATIO_NO_BOUNCY)\n        )");
        springAnimation = animation;
        ContextHolder contextHolder = new ContextHolder(context);
        // The end listener also runs when the spring is cancelled, so the tints match wherever the
        // header stopped.
        springAnimation.addEndListener((animation1, canceled, value, velocity) -> updateTints());
    }

    public static final Function0<Unit> getOnBackCallback(TitleLayout layout) {
        return layout.onBackCallback;
    }

    public static final Function0<Unit> getOnMoreCallback(TitleLayout layout) {
        return layout.onMoreCallback;
    }

    public void slideTo(int newY, boolean withAnimation) {
        float oldY = getY();
        boolean isEquals = oldY == (float)newY;
        if (isEquals) {
            return;
        } else if (withAnimation && Math.abs(this.getY() - (float)newY) < 35.0f) {
            springAnimation.animateToFinalPosition((float)newY);
        } else {
            this.setY((float)newY);
        }

        // Right after a spring start, Y may not have moved yet, so this reflects the start point;
        // the end listener covers the final one.
        this.updateTints();
    }

    public void setBackIconVisible(boolean shouldBeVisible) {
        if (shouldBeVisible) {
            ViewExtensionsKt.makeVisible(this.backIcon);
        } else {
            ViewExtensionsKt.hideView(this.backIcon);
        }
    }

    public void setOnBackCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onBackCallback = callback;
    }

    public void setOnMoreCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onMoreCallback = callback;
    }

    // Picks each icon's tint from the header's vertical position.
    public void updateTints() {
        // isTintsDark holds while Y is above minus the sum of 5 dp, the status bar and 16 dp. With
        // 5 dp as 10 px, 16 dp as 32 px and a 48 px status bar, the limit is Y = -90, so -80
        // counts as dark and -100 does not.
        boolean isTintsDark = this.getY() > (float)(-ViewExtensionsKt.dpToPx(5, this.getContext()) - statusBarHeight - ViewExtensionsKt.dpToPx(16, this.getContext()));

        Integer newTint = ViewExtensionsKt.nullIfFalse(isTintsDark, R.color.black);
        // When nullIfFalse yields null, the fallback is white, or the current tint when
        // isUsable(null) is true.
        if (newTint == null) {
            Integer integer = ViewExtensionsKt.isUsable(null) ? null : R.color.white;
            newTint = integer == null ? this.moreTint : integer;
        }

        // The Integer unboxes for the compare, so the image is retinted only on a real change.
        if (newTint != this.moreTint) {
            this.moreTint = (int)newTint;
            AppUtils.setImageTint(this.moreIcon, newTint);
        }

        boolean backIconVisible = this.backIcon.getVisibility() == View.VISIBLE;
        // A back icon that is not visible keeps its tint; a later call after it becomes visible
        // brings the tint up to date.
        if (!backIconVisible) {
            return;
        }
        Integer newBackTint = ViewExtensionsKt.nullIfFalse(isTintsDark, R.color.black);

        if (newBackTint == null) {
            Integer integer2 = ViewExtensionsKt.isUsable(null) ? null : R.color.white;
            newBackTint = integer2 == null ? this.backTint : integer2;
        }

        if (newBackTint != this.backTint) {
            this.backTint = (int)newBackTint;
            AppUtils.setImageTint(this.backIcon, newBackTint);
        }
    }
}
