/*
 * Builds a white vertical panel for choosing a background treatment for a processed model: a hint
 * line, a tappable color preview, and up to three buttons for blur, loading an image, and removing
 * or restoring the color. Every click goes to a replaceable callback, and each callback starts as
 * a do-nothing instance. The host pushes state back in: showState supplies the colors that the
 * preview and the filter callback read, and markColorRemoved and markImageLoaded flip the two
 * toggles that decide what the remove-color and load-image buttons do on their next click. The
 * processing lifecycle calls only drive one fade animator for the whole panel.
 */
package com.zenvevel.background;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.animation2.FadeAnimator;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundFilterView extends LinearLayout implements ModelProcessingView2 {
    private final AppCompatButton blurButton;
    private final AppCompatButton removeColorButton;
    private final AppCompatButton loadImageButton;
    private final ColorPreviewView colorPreview;
    private final FadeAnimator panelAnimator;
    /**
     * Toggle for the remove-color button: DEFAULT means a click asks for removal, REMOVED means a
     * click restores; it becomes REMOVED only through markColorRemoved.
     */
    private ColorState colorState;
    /**
     * Toggle for the load-image button: DEFAULT means a click asks for an image, LOADED means a
     * click removes it; it becomes LOADED only through markImageLoaded.
     */
    private ImageState imageState;
    private Function2<? super String, ? super String, kotlin.Unit> onFilterSubmit;
    private Function0<kotlin.Unit> onRemoveColor;
    private Function0<kotlin.Unit> onColorRemoved;
    private Function0<kotlin.Unit> onLoadImage;
    private Function0<kotlin.Unit> onImageRemoved;
    private Function0<kotlin.Unit> onBlurClick;
    /**
     * Set only by showState and null until then, so a click on the color preview before the first
     * showState throws UninitializedPropertyAccessException.
     */
    private ModelProcessingInfo processingInfo;

    public BackgroundFilterView(Context context) {
        super(context);
        // Each button is themed through a wrapper context and given the dark-black default style;
        // the dark drawable and white text are applied further down.
        this.blurButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.Button_Colored_Light), null, R.style.Button_Colored_Dark_Black);
        this.removeColorButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.Button_Colored_Light), null, R.style.Button_Colored_Dark_Black);
        this.loadImageButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.Button_Colored_Light), null, R.style.Button_Colored_Dark_Black);
        this.colorPreview = new ColorPreviewView(context);
        // Callbacks start as shared no-op singletons, so a click before the matching setter has
        // run does nothing.
        this.onFilterSubmit = NoOpFilterAction.INSTANCE;
        this.onRemoveColor = NoOpRemoveColorAction.INSTANCE;
        this.onColorRemoved = NoOpColorRemovedAction.INSTANCE;
        this.onLoadImage = NoOpLoadAction.INSTANCE;
        this.onImageRemoved = NoOpRemoveImageAction.INSTANCE;
        this.onBlurClick = NoOpBlurAction.INSTANCE;
        this.colorState = ColorState.DEFAULT;
        this.imageState = ImageState.DEFAULT;
        this.panelAnimator = new FadeAnimator(this, 0.0F, 2);
        this.setOrientation(VERTICAL);
        this.setBackground(ViewExtensionsKt.getDrawableCompat(context,R.color.white));
        int vpad = ViewExtensionsKt.dpToPx(16, context);
        int hpad = ViewExtensionsKt.dpToPx(32, context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Sides get 32dp of padding and the top 16dp, with none at the bottom.
        this.setPadding(hpad, vpad, hpad, 0);
        this.setLayoutParams(layoutParams);
        TextView title = new AppCompatTextView(context, null);
        AppUtils.applyTextStyle(title, R.style.Text_Micro);
        title.setText(context.getText(R.string.threedshot_hints_filter_hint));
        title.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.gray60));
        this.addView(title);
        this.colorPreview.setOnClickListener(view -> onFilterClicked(this, view));
        this.addView(this.colorPreview);
        // This one LayoutParams object with its 16dp top margin is given to all three buttons, so
        // changing it changes the spacing of each of them.
        LayoutParams animator = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        animator.topMargin = ViewExtensionsKt.dpToPx(16, context);
        this.blurButton.setBackground(ViewExtensionsKt.getDrawableCompat(context,R.drawable.bg_button_dark));
        this.blurButton.setLayoutParams((android.view.ViewGroup.LayoutParams)animator);
        this.blurButton.setText(R.string.threedshot_buttontitles_background_blur);
        this.blurButton.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.white));
        this.blurButton.setOnClickListener(view -> onBlurClicked(this, view));
        this.loadImageButton.setBackground(ViewExtensionsKt.getDrawableCompat(context,R.drawable.bg_button_dark));
        // From here on, adding children or changing their visibility is animated, which covers
        // showButtons and the visibility swaps in the click handlers.
        this.setLayoutTransition(new LayoutTransition());
        this.loadImageButton.setLayoutParams((android.view.ViewGroup.LayoutParams)animator);
        this.loadImageButton.setText(R.string.threedshot_buttontitles_load_image);
        // Starts hidden; it appears only after markColorRemoved, and the restore branch of
        // onRemoveColorClicked hides it again.
        ViewExtensionsKt.hideView(this.loadImageButton);
        this.loadImageButton.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.white));
        this.loadImageButton.setOnClickListener(view -> onLoadImageClicked(this, view));
        this.removeColorButton.setBackground(ViewExtensionsKt.getDrawableCompat(context,R.drawable.bg_button_dark));
        this.removeColorButton.setLayoutParams((android.view.ViewGroup.LayoutParams)animator);
        this.removeColorButton.setText(R.string.threedshot_elementtitles_remove_color);
        this.removeColorButton.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.white));
        this.removeColorButton.setOnClickListener(view -> onRemoveColorClicked(this, view));
    }

    /**
     * Passes the new and then the default background color to onFilterSubmit, both read from the
     * last info given to showState; the clicked view is not used.
     */
    public static void onFilterClicked(BackgroundFilterView filterView, View view) {
        Intrinsics.checkNotNullParameter(filterView,"this$0");
        Function2<? super String, ? super String, kotlin.Unit> onFilterSubmit = filterView.onFilterSubmit;
        ModelProcessingInfo info = filterView.processingInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
            throw null;
        }
        String newColor = info.getNewBackgroundColor();
        info = filterView.processingInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
            throw null;
        }
        onFilterSubmit.invoke(newColor, info.getDefaultBackgroundColor());
    }

    public static void onRemoveColorClicked(BackgroundFilterView filterView, View view) {
        Intrinsics.checkNotNullParameter(filterView,"this$0");
        // In DEFAULT the click only reports the request; the buttons and the state stay as they
        // are until the host calls markColorRemoved.
        if (filterView.colorState == ColorState.DEFAULT) {
            filterView.onRemoveColor.invoke();
        } else {
            // The color was removed earlier: this click restores the default background
            filterView.colorState = ColorState.DEFAULT;
            ViewExtensionsKt.makeVisible(filterView.blurButton);
            ViewExtensionsKt.hideView(filterView.loadImageButton);
            filterView.removeColorButton.setText(filterView.getContext().getText(R.string.threedshot_elementtitles_remove_color));
            // The callback runs after the view is back in DEFAULT with the blur button showing;
            // imageState and the load-image label are left as they were.
            filterView.onColorRemoved.invoke();
        }
    }

    public static void onBlurClicked(BackgroundFilterView filterView, View view) {
        Intrinsics.checkNotNullParameter(filterView,"this$0");
        filterView.onBlurClick.invoke();
    }

    public static void onLoadImageClicked(BackgroundFilterView filterView, View view) {
        Intrinsics.checkNotNullParameter(filterView,"this$0");
        // In DEFAULT the click only asks for an image; the label changes only when the host calls
        // markImageLoaded.
        if (filterView.imageState == ImageState.DEFAULT) {
            filterView.onLoadImage.invoke();
        } else {
            // Here the callback runs before the label and the state are reset, the reverse of the
            // restore branch in onRemoveColorClicked.
            filterView.onImageRemoved.invoke();
            filterView.loadImageButton.setText(filterView.getContext().getText(R.string.threedshot_buttontitles_load_image));
            filterView.imageState = ImageState.DEFAULT;
        }
    }

    /**
     * Each of the four lifecycle calls from ModelProcessingView2 only drives panelAnimator; none
     * touches the button toggles.
     */
    @Override
    public void close() {
        FadeAnimator.hideForward(panelAnimator, 0.0F, 1);
    }

    @Override
    public void showProgress() {
        FadeAnimator.hideBackward(panelAnimator, 0.0F, 1);
    }

    @Override
    public void hideProgress() {
        FadeAnimator.showForward(panelAnimator, 0.0F, 0.0F, 3);
    }

    @Override
    public void showState(ModelProcessingInfo info) {
        Intrinsics.checkNotNullParameter(info,"info");
        // Stored for later preview clicks; an unparseable new background color makes setColor
        // throw before the preview changes.
        processingInfo = info;
        colorPreview.setColor(info.getNewBackgroundColor());
    }

    @Override
    public void refresh() {
        FadeAnimator.showBackward(panelAnimator, 0.0F, 0.0F, 3);
    }

    /**
     * Called by the host once an image is in place, so the next load-image click takes the remove
     * branch.
     */
    public final void markImageLoaded() {
        imageState = ImageState.LOADED;
        loadImageButton.setText(getContext().getText(R.string.threedshot_buttontitles_remove_image));
    }

    /**
     * Swaps the blur button for the load-image button and relabels remove-color as reset, so the
     * next remove-color click takes the restore branch.
     */
    public final void markColorRemoved() {
        colorState = ColorState.REMOVED;
        removeColorButton.setText(getContext().getText(R.string.threedshot_buttontitles_reset_background));
        ViewExtensionsKt.makeVisible(loadImageButton);
        ViewExtensionsKt.hideView(blurButton);
    }

    /**
     * Each setter rejects null and replaces the previous callback, so only one handler per event
     * is kept.
     */
    public final void setOnBlurClick(Function0<kotlin.Unit> onBlurClick) {
        Intrinsics.checkNotNullParameter(onBlurClick,"<set-?>");
        this.onBlurClick = onBlurClick;
    }

    public final void setOnFilterSubmit(Function2<? super String, ? super String, kotlin.Unit> onFilterSubmit) {
        Intrinsics.checkNotNullParameter(onFilterSubmit,"<set-?>");
        this.onFilterSubmit = onFilterSubmit;
    }

    public final void setOnLoadImage(Function0<kotlin.Unit> onLoadImage) {
        Intrinsics.checkNotNullParameter(onLoadImage,"<set-?>");
        this.onLoadImage = onLoadImage;
    }

    public final void setOnRemoveColor(Function0<kotlin.Unit> onRemoveColor) {
        Intrinsics.checkNotNullParameter(onRemoveColor,"<set-?>");
        this.onRemoveColor = onRemoveColor;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the panel animator after the superclass has handled the detach.
        panelAnimator.cancel();
    }

    public final void setOnImageRemoved(Function0<kotlin.Unit> onImageRemoved) {
        Intrinsics.checkNotNullParameter(onImageRemoved,"<set-?>");
        this.onImageRemoved = onImageRemoved;
    }

    public final void setOnColorRemoved(Function0<kotlin.Unit> onColorRemoved) {
        Intrinsics.checkNotNullParameter(onColorRemoved,"<set-?>");
        this.onColorRemoved = onColorRemoved;
    }

    /**
     * Call at most once, since adding a child that already has a parent throws
     * IllegalStateException. BLUR adds only the blur button; ALL adds blur, load-image and
     * remove-color in that order, below the preview. Before this runs, no button is in the layout,
     * though the mark methods still change their labels and visibility.
     */
    public final void showButtons(BackgroundMode mode) {
        Intrinsics.checkNotNullParameter(mode,"mode");
        this.addView(blurButton);
        if (mode == BackgroundMode.ALL) {
            this.addView(loadImageButton);
            this.addView(removeColorButton);
        }
    }
}
