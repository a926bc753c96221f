/*
 * Toolbar with a back arrow, a step header and an end-aligned next/upload button that can switch
 * to a progress spinner. setCapturingType fills the list of header string ids. setHeaderIndex and
 * updateTexts then show the current step's header and label the button "upload" on the last step.
 * showTitle runs the animators that bring a second header in from below while moving the arrow and
 * the button, or returns everything to rest. Clicks go to replaceable callbacks, and the keyboard
 * is hidden after each one.
 */
package com.zenvevel.toolbar;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.animation2.FadeAnimator;
import com.zenvevel.animation2.SlideAnimator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View for toolbar holding title view and back/next buttons.
 */
public final class CaptureToolbar extends FrameLayout {
    private final AppCompatImageView backButton;
    private final AppCompatTextView titleView;
    private final FrameLayout buttonContainer;
    private final ProgressBar progressBar;
    private final AppCompatTextView currentHeader;
    private final AppCompatTextView nextHeader;
    /**
     * buttonSlide is a FadeAnimator on the button container, and currentHeaderFade is a
     * SlideAnimator on the current header.
     */
    private final FadeAnimator backButtonFade;
    private final FadeAnimator buttonSlide;
    private final SlideAnimator nextHeaderSlide;
    private final SlideAnimator currentHeaderFade;
    /**
     * String resource ids of the step headers. currentIndex indexes this list and starts at 0.
     */
    private final List<Integer> headerTitles;
    private int currentIndex;
    /**
     * Set on the first layout pass so nextHeader is placed only once.
     */
    private boolean laidOut;
    private Function0<Unit> onBackClick;
    private Function0<Unit> onNextClick;


    /**
     * Toggles the spinner and the button label in opposite directions inside the button container.
     */
    public final void setLoading(boolean loading) {
        if(loading) {
            ViewExtensionsKt.makeVisible((View)this.progressBar);
            ViewExtensionsKt.makeInvisible((View)this.titleView);
        } else {
            ViewExtensionsKt.makeInvisible((View)this.progressBar);
            ViewExtensionsKt.makeVisible((View)this.titleView);
        }

    }

    /**
     * When a title is given, the animated flag is not read: the next header gets the text and is
     * animated from y = height to the vertical centre, while the arrow, the container and the
     * current header are handed to their animators.
     */
    public final void showTitle(Integer title, boolean animated) {
        if(title != null) {
            this.nextHeader.setText((CharSequence)this.getContext().getString(title.intValue()));
            FadeAnimator.hideBackward(this.backButtonFade, 0.0F, 1);
            this.buttonSlide.slideInFrom((float)this.getWidth());
            // Centre example: toolbar height 56 and header height 21 give 56/2 − 21/2 = 28.0 − 10
            // = 18.0, because the header half uses integer division.
            this.nextHeaderSlide.animateIn((float)this.getHeight(), (float)this.getHeight() / 2 - this.nextHeader.getHeight() / 2);
            SlideAnimator.show(this.currentHeaderFade, 0.0F, 1);
        } else {
            // With animated true, running animations are cancelled and the views are snapped to
            // rest. The arrow goes to x 0 and the container sits flush with the end edge; for
            // example, width 400 minus container 120 gives x 280.
            if(animated) {
                this.backButtonFade.cancel();
                this.buttonSlide.cancel();
                this.backButton.setX(0.0F);
                this.buttonContainer.setX((float)this.getWidth() - (float)this.buttonContainer.getWidth());
            } else {
                FadeAnimator.showBackward(this.backButtonFade, 0.0F, 0.0F, 3);
                this.buttonSlide.slideOut((float)this.getWidth(), (float)this.getWidth() - (float)this.buttonContainer.getWidth());
            }

            // The headers follow the same split: either the next header is snapped below the
            // bottom and the current one centred, or the animators move them there.
            if(animated) {
                this.nextHeaderSlide.cancel();
                this.currentHeaderFade.cancel();
                this.nextHeader.setY((float)this.getHeight());
                this.currentHeader.setY((float)this.getHeight() / 2 - this.currentHeader.getHeight() / 2);
            } else {
                this.nextHeaderSlide.placeOut((float)this.getHeight());
                this.currentHeaderFade.animateOut(0.0F, (float)this.getHeight() / 2 - this.currentHeader.getHeight() / 2);
            }
        }

    }

    /**
     * Repeating the current index does nothing. A new index has to lie inside headerTitles, or
     * updateTexts throws IndexOutOfBoundsException.
     */
    public final void setHeaderIndex(int index) {
        if(this.currentIndex != index) {
            this.currentIndex = index;
            this.updateTexts();
        }
    }

    public final void setOnBackClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onBackClick = callback;
    }

    public final void setOnNextClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onNextClick = callback;
    }

    /**
     * Appends to headerTitles rather than replacing it, so a second call makes the list longer.
     * Ordinals 0 and 1 add four headers, ordinal 2 adds two, and any other ordinal throws.
     */
    public final void setCapturingType(CapturingType capturingType) {
        Intrinsics.checkNotNullParameter(capturingType, "capturingType");
        List<Integer> it = this.headerTitles;
        switch (capturingType.ordinal()) {
            case 0:
                it.addAll(CollectionsKt.listOf(new Integer[]{R.string.threedshot_headers_background, R.string.threedshot_headers_crop, R.string.threedshot_headers_filter, R.string.threedshot_headers_new3_d_view}));
                break;
            case 1:
                it.addAll(CollectionsKt.listOf(new Integer[]{R.string.threedshot_headers_background, R.string.threedshot_headers_crop, R.string.threedshot_headers_filter, R.string.threedshot_headers_new3_d_view}));
                break;
            case 2:
                it.addAll(CollectionsKt.listOf(new Integer[]{R.string.threedshot_headers_filter, R.string.threedshot_headers_new3_d_view}));
                break;
            default:
                throw new IllegalArgumentException("Unsupported type " + capturingType);
        }

        this.updateTexts();
    }

    /**
     * The last-index test goes to nullIfFalse, and a null result falls back to the "next" label;
     * with four titles the test holds only at index 3. Reading headerTitles at currentIndex needs
     * setCapturingType to have run first.
     */
    private final void updateTexts() {
        TextView title = (TextView)this.titleView;
        Context context = this.getContext();
        Integer uploadText = ViewExtensionsKt.nullIfFalse(this.currentIndex == this.headerTitles.size() - 1, R.string.threedshot_buttontitles_upload);
        title.setText(context.getText(uploadText != null?uploadText.intValue():R.string.threedshot_buttontitles_next));
        this.currentHeader.setText(this.getContext().getText(((Number)this.headerTitles.get(this.currentIndex)).intValue()));
    }

    public CaptureToolbar(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.backButton = new AppCompatImageView(context, null);
        this.titleView = new AppCompatTextView(context, null);
        this.buttonContainer = new FrameLayout(context);
        this.progressBar = new ProgressBar(context);
        this.currentHeader = new AppCompatTextView(context, null);
        this.nextHeader = new AppCompatTextView(context, null);
        this.headerTitles = (List)(new ArrayList());
        this.backButtonFade = new FadeAnimator((View)this.backButton, 0.0F, 2);
        this.buttonSlide = new FadeAnimator((View)this.buttonContainer, 0.0F, 2);
        this.currentHeaderFade = new SlideAnimator((View)this.currentHeader);
        this.nextHeaderSlide = new SlideAnimator((View)this.nextHeader);
        // Until the setters replace them, these defaults return Unit, so a click has no effect
        // beyond hiding the keyboard.
        this.onBackClick = (Function0)DefaultBackAction.INSTANCE;
        this.onNextClick = (Function0)DefaultNextAction.INSTANCE;
        // 16dp converted to pixels, used as padding on every side of the back arrow and of the
        // button label.
        int controlsMargin = ViewExtensionsKt.dpToPx(16, (Context)context);
        this.setBackground(ViewExtensionsKt.getDrawableCompat((Context)context, R.color.gray5));
        // -2 is WRAP_CONTENT. Gravity 16 is CENTER_VERTICAL, 8388629 is END|CENTER_VERTICAL and 17
        // is CENTER. In a FrameLayout, children added later draw above earlier ones.
        this.backButton.setLayoutParams((android.view.ViewGroup.LayoutParams)(new android.widget.FrameLayout.LayoutParams(-2, -2, 16)));
        this.backButton.setPadding(controlsMargin, controlsMargin, controlsMargin, controlsMargin);
        this.backButton.setImageDrawable(ViewExtensionsKt.getDrawableCompat((Context)context, R.drawable.ic_arrow_left));
        this.backButton.setOnClickListener(view -> onBackClicked(this, this.backButton, view));
        this.addView((View)this.backButton);
        // Both headers get the same layout and style, so either one can take the other's place
        // during the slide.
        ToolbarTitleStyler titleStyler = new ToolbarTitleStyler(context);
        titleStyler.invoke(this.currentHeader);
        this.addView((View)this.currentHeader);
        titleStyler.invoke(this.nextHeader);
        this.addView((View)this.nextHeader);
        this.titleView.setLayoutParams((android.view.ViewGroup.LayoutParams)(new android.widget.FrameLayout.LayoutParams(-2, -2, 16)));
        this.titleView.setGravity(Gravity.CENTER);
        AppUtils.applyTextStyle((TextView)this.titleView, R.style.ActionBarTitle);
        this.titleView.setPadding(controlsMargin, controlsMargin, controlsMargin, controlsMargin);
        this.titleView.setOnClickListener(view -> onNextClicked(this, this.titleView, view));
        this.buttonContainer.setLayoutParams((android.view.ViewGroup.LayoutParams)(new android.widget.FrameLayout.LayoutParams(-2, -2, 8388629)));
        this.addView((View)this.buttonContainer);
        this.buttonContainer.addView((View)this.titleView);
        // The 30dp spinner is centred in the container and starts invisible, so the label shows
        // until setLoading(true).
        this.progressBar.setLayoutParams((android.view.ViewGroup.LayoutParams)(new android.widget.FrameLayout.LayoutParams(ViewExtensionsKt.dpToPx(30, (Context)context), ViewExtensionsKt.dpToPx(30, (Context)context), 17)));
        ViewExtensionsKt.makeInvisible((View)this.progressBar);
        this.buttonContainer.addView((View)this.progressBar);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels all four animators so none keeps running after the view leaves the window.
        this.backButtonFade.cancel();
        this.buttonSlide.cancel();
        this.nextHeaderSlide.cancel();
        this.currentHeaderFade.cancel();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout places nextHeader at y = bottom, the start point that showTitle
        // animates it from; later layouts leave its position to the animators.
        if(!this.laidOut) {
            this.laidOut = true;
            this.nextHeader.setY((float)bottom);
        }

    }

    /**
     * Target of the back arrow's click listener: the stored callback runs first, then the keyboard
     * is hidden using the arrow view.
     */
    public static void onBackClicked(CaptureToolbar this$0, AppCompatImageView $this_apply, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        this$0.onBackClick.invoke();
        AppUtils.hideKeyboard((View)$this_apply);
    }

    /**
     * Same order as onBackClicked, using the next callback and the label view.
     */
    public static void onNextClicked(CaptureToolbar this$0, AppCompatTextView $this_apply, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        this$0.onNextClick.invoke();
        AppUtils.hideKeyboard((View)$this_apply);
    }
}
