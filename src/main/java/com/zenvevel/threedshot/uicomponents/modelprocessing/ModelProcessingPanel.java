/*
 * Drives a multi-step model editor: it keeps an ordered list of step views stacked in the controls
 * container and moves between them with the toolbar, the stepper and the back key.
 * bindProcessingInfo must run first. It stores the processing info that nearly every other method
 * reads, builds the step list for the capturing type, and posts the restore of saved masks.
 * applyMasks switches the info, scene filters and preview between remove-background and blur
 * modes, and can open the blur filter editor. The advanced and rotation settings screens fade in
 * over the main views through shared FadeAnimator lists, and collapseSettings fades them back.
 * Leaving the last step reports the info through onFinished, or hands it to a bitmap capture
 * first.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvevel.animation2.FadeAnimator;
import com.zenvevel.background.BackgroundFilterView;
import com.zenvevel.blursettings.ActionBarView;
import com.zenvevel.blursettings.FilterOptionsView;
import com.zenvevel.effects.BlurCreationParams;
import com.zenvevel.effects.EffectType;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.filter.FilterGroup;
import com.zenvevel.filters.FilterView;
import com.zenvevel.selection.MaskSelectable;
import com.zenvevel.modelsettings.AdvancedSettingsView;
import com.zenvevel.modeselector.ModeOptionsView;
import com.zenvevel.nativeframework.gradient.BlurGradientGenerator;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.ImageInfo;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.rotationpicker.RotationModePicker;
import com.zenvevel.stepper.StepperView;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.BackgroundMode;
import com.zenvevel.threedshot.ui.modelprocessing.BlurBackgroundParams;
import com.zenvevel.threedshot.ui.modelprocessing.EditBackgroundParams;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.toolbar.CaptureToolbar;
import com.zenvevel.ui.CropHintView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Its state is shared by the step, settings and filter-editing flows, so onBackPressed checks
 * settingsOpen first, then selectionActive, then currentStep.
 */
public final class ModelProcessingPanel {

    private final CaptureToolbar toolbar;
    private final ModelPreviewView modelPreview;
    private final StepperView stepper;
    private final FrameLayout controlsContainer;
    private final FilterOptionsView filterAdjuster;
    private final ActionBarView applyFilterBar;
    private final FrameLayout settingsContainer;
    private final Context context;
    private kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChanged;
    private kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onPairSelected;
    private Function0<kotlin.Unit> onCancel;
    private kotlin.jvm.functions.Function1<? super ModelProcessingInfo, kotlin.Unit> onFinished;
    private Function0<kotlin.Unit> onReset;
    private kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onBackgroundPicked;
    private Function0<kotlin.Unit> onDismissed;
    private Function0<kotlin.Unit> onOverlayClosed;
    private Function0<kotlin.Unit> onExit;
    /**
     * True only while showFilterEditing was last called with a non-null title. onBackPressed uses
     * it to leave filter editing before stepping back.
     */
    private boolean selectionActive;
    /**
     * Index into stepViews. It starts at 0 and is changed only by showStep, which first compares
     * it with the target to pick the transition direction.
     */
    private int currentStep;
    /**
     * Set by both settings screens and cleared by collapseSettings. getCurrentStepView passes its
     * negation along with the step view.
     */
    private boolean settingsOpen;
    /**
     * Stays null until bindProcessingInfo. Most methods check it and skip their work while it is
     * null.
     */
    private ModelProcessingInfo processingInfo;
    /**
     * Ordered step views filled by bindProcessingInfo. Code elsewhere casts every element to
     * ModelProcessingView2, so anything added here must be one.
     */
    private final List<View> stepViews;
    /**
     * Fades the settings container. It is shown when a settings screen opens and hidden by
     * collapseSettings, always in the opposite direction to the animators in transitions.
     */
    private final FadeAnimator settingsTransition;
    /**
     * Animators for the stepper, controls, preview and toolbar. They are hidden together when a
     * settings screen opens and shown again together on collapse.
     */
    private final List<FadeAnimator> transitions;
    // Set while masks restored on bind are applied, so the blur editor is not opened for them
    private final AtomicBoolean maskPending;

    /**
     * Stores the views, assigns a default object to every callback so invoke never meets null,
     * builds the fade animators, and registers listener objects that wrap this panel on the
     * toolbar, stepper, filter adjuster and apply bar.
     */
    public ModelProcessingPanel(
            CaptureToolbar toolbar,
            ModelPreviewView modelPreview,
            StepperView stepper,
            FrameLayout controlsContainer,
            FilterOptionsView filterAdjuster,
            ActionBarView applyFilterBar,
            FrameLayout settingsContainer,
            Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelPreview, "modelPreview");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepper, "stepper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlsContainer, "controlsContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterAdjuster, "filterAdjusterContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyFilterBar, "applyFilterBottomBar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsContainer, "additionalSettingsContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.toolbar = toolbar;
        this.modelPreview = modelPreview;
        this.stepper = stepper;
        this.controlsContainer = controlsContainer;
        this.filterAdjuster = filterAdjuster;
        this.applyFilterBar = applyFilterBar;
        this.settingsContainer = settingsContainer;
        this.context = context;
        this.onTextChanged = EmptyStringHandler.INSTANCE;
        this.onPairSelected = EmptyStringPairHandler.INSTANCE;
        this.onCancel = NoOpAction.INSTANCE;
        this.onFinished = EmptyStateHandler.INSTANCE;
        this.onReset = EmptyCallback.INSTANCE;
        this.onBackgroundPicked = NoOpStringPairAction.INSTANCE;
        this.onDismissed = EmptyAction.INSTANCE;
        this.onOverlayClosed = EmptyHandler.INSTANCE;
        this.onExit = EmptyListener.INSTANCE;
        this.stepViews = new ArrayList<>();
        this.settingsTransition = new FadeAnimator(settingsContainer, 0.0F, 2);
        this.transitions = kotlin.collections.CollectionsKt.mutableListOf(new FadeAnimator[]{new FadeAnimator(stepper, 0.0F, 2),
                new FadeAnimator(controlsContainer, 0.0F, 2),
                new FadeAnimator(modelPreview, ViewExtensionsKt.dpIntToPixels(32, context)),
                new FadeAnimator(toolbar, 0.0F, 2)});
        this.maskPending = new AtomicBoolean(false);
        toolbar.setOnNextClick(new OnNextClickedReference(this));
        toolbar.setOnBackClick(new BackPressedReference(this));
        stepper.setOnStepListener(new IndexChangeHandler(this));
        filterAdjuster.setOnChange(new RequestRenderReference(modelPreview));
        filterAdjuster.setOnItemSelected(new PreviewModelHandler(this));
        // The adjuster's confirm and the apply bar's done action get the same handler type, so
        // both paths end filter editing in the same way.
        filterAdjuster.setOnConfirm(new ResetAndReleaseAction(this));
        applyFilterBar.setOnDoneAction(new ResetAndReleaseAction(this));
        applyFilterBar.setOnCancelAction(new ResetPreviewAction(this));
    }

    /**
     * Posted once for each step view from bindProcessingInfo. It gives the view full width (-1 is
     * MATCH_PARENT) and the container's height as read when the task runs. Posting defers that
     * read, because getHeight returns 0 before the container has been laid out.
     */
    public static void applyControlHeight(View view, ModelProcessingPanel this$0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$controlView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, this$0.controlsContainer.getHeight()));
    }

    /**
     * Runs as a posted task, so the step views and preview set up in bindProcessingInfo already
     * exist when the saved masks are applied.
     */
    public static void applyInitialMasks(ModelProcessingPanel this$0, List masks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masks, "$it");
        // This must be set before applyMasks, which reads it, and is cleared after it on every path.
        this$0.maskPending.set(true);
        this$0.applyMasks(masks);
        // applyMasks clears the flag itself only on the blur path that reaches its editor check.
        // Early returns and the remove-background path leave it set, and this reset stops a later
        // applyMasks call from skipping the editor.
        this$0.maskPending.set(false);
    }

    /**
     * Switches the visible step. Going backward (current index greater than the target, for
     * example 2 to 1) calls showProgress on the old view and refresh on the new one. Going forward
     * or staying calls close on the old view and hideProgress on the new one. It then updates
     * currentStep and adjusts the preview for the new step type. stepViews.get throws if the step
     * is out of range, so callers must pass a valid index.
     */
    private final void showStep(int step) {
        stepper.completeStep(step);
        toolbar.setHeaderIndex(step);
        ModelProcessingView2 nextView = (ModelProcessingView2) stepViews.get(step);
        if (currentStep > step) {
            // Read before currentStep is reassigned, so this is the view being left. The null
            // check covers a missing or non-step view.
            ModelProcessingView2 currentView = getCurrentStepView();
            if (currentView != null) {
                currentView.showProgress();
            }
            nextView.refresh();
        } else {
            ModelProcessingView2 currentView = getCurrentStepView();
            if (currentView != null) {
                currentView.close();
            }
            nextView.hideProgress();
        }
        currentStep = step;
        // Cropping is enabled only on the background step, and the overlay animates only on the
        // crop-hint step. Both checks use the step view after currentStep has changed.
        modelPreview.setCropEnabled(getCurrentStepView() instanceof BackgroundFilterView);
        modelPreview.animateOverlay(getCurrentStepView() instanceof CropHintView);
        ModelProcessingInfo info = processingInfo;
        // Every step change rewinds the preview to the info's first frame, or to frame 0 before
        // any info is bound.
        modelPreview.seekToFrame(info == null ? 0 : info.getFirstFrameIndex());
        // Only the mode step plays the preview with auto-hide. Every other step pauses it and
        // turns auto-hide off.
        if (getCurrentStepView() instanceof ModeOptionsView) {
            modelPreview.setAutoHide(true);
            modelPreview.resume();
        } else {
            modelPreview.pause();
            modelPreview.setAutoHide(false);
        }
        // Any step change leaves filter-editing mode, with animation.
        showFilterEditing(null, true);
    }

    public static final void closeSettings(ModelProcessingPanel modelProcessingPanel) {
        modelProcessingPanel.collapseSettings();
    }

    /**
     * These static accessors only read private fields and change nothing.
     */
    public static final FrameLayout getControlsContainer(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.controlsContainer;
    }

    public static final int getCurrentStep(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.currentStep;
    }

    public static final FilterOptionsView getFilterAdjuster(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.filterAdjuster;
    }

    public static final ModelPreviewView getModelPreview(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.modelPreview;
    }

    public static final ModelProcessingInfo getProcessingInfo(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.processingInfo;
    }

    public static final AtomicBoolean getMaskPending(ModelProcessingPanel modelProcessingPanel) {
        return modelProcessingPanel.maskPending;
    }

    /**
     * Advances one step. From the last step it completes instead: with no bound info nothing
     * happens. With a remove-background image set, completion goes to the bitmap capture handler,
     * which is given the params, the panel and the info. Otherwise onFinished gets the info
     * directly.
     */
    public static final void goToNextStep(ModelProcessingPanel modelProcessingPanel) {
        int next = modelProcessingPanel.currentStep + 1;

        if (next < modelProcessingPanel.stepViews.size()) {
            modelProcessingPanel.showStep(next);
        } else {
            ModelProcessingInfo modelProcessingInfo = modelProcessingPanel.processingInfo;

            if (modelProcessingInfo != null) {
                EditBackgroundParams editParams = modelProcessingInfo.getEditBackgroundParams();
                final RemoveBackgroundParams removeBgParams = editParams == null ? null : editParams.getRemoveBgParams();
                // Read again from the info, because the first local now holds the
                // remove-background lookup.
                editParams = modelProcessingInfo.getEditBackgroundParams();
                final BlurBackgroundParams blurBgParams = editParams == null ? null : editParams.getBlurBgParams();

                if ((removeBgParams == null ? null : removeBgParams.getModelBackground()) != null) {
                    modelProcessingPanel.modelPreview.captureBitmap(new BitmapResultHandler(removeBgParams, modelProcessingPanel, modelProcessingInfo));
                } else if (blurBgParams != null && blurBgParams.getAreEnabled()) {
                    int width = modelProcessingPanel.modelPreview.getWidth();
                    int height = modelProcessingPanel.modelPreview.getHeight();
                    // The blur offset is one over the preview's larger side. For example, 1080 by
                    // 1920 gives 1/1920, about 0.00052. If both sides are still 0, the float
                    // division yields Infinity.
                    blurBgParams.setOffset(1.0F / (width < height ? height : width));
                    modelProcessingPanel.onFinished.invoke(modelProcessingInfo);
                } else {
                    modelProcessingPanel.onFinished.invoke(modelProcessingInfo);
                }
            }
        }
    }

    /**
     * No range check here, so an invalid step fails inside showStep.
     */
    public static final void selectStep(ModelProcessingPanel modelProcessingPanel, int step) {
        modelProcessingPanel.showStep(step);
    }

    /**
     * Replaces the settings container's content with a fresh advanced settings view. The view is
     * filled from the info when bound, and its back, save and error handlers are wired. The
     * container is then faded in while the main views fade out. removeAllViews before addView
     * keeps the new view at child 0, which findAdvancedSettingsView depends on.
     */
    public static final void openAdvancedSettings(ModelProcessingPanel panel) {
        panel.settingsOpen = true;
        panel.settingsContainer.removeAllViews();
        final FrameLayout settingsContainer = panel.settingsContainer;
        final AdvancedSettingsView advancedSettingsView = new AdvancedSettingsView(panel.context);
        final ModelProcessingInfo info = panel.processingInfo;

        if (info != null) {
            advancedSettingsView.bindProcessingInfo(info);
        }
        advancedSettingsView.setOnBack(new CloseSettingsReference(panel));
        advancedSettingsView.setOnSave(new TokenHandler(panel));
        advancedSettingsView.setOnError(new MessageHandler(panel));
        settingsContainer.addView(advancedSettingsView);
        // Set up on the container here only. The rotation screen below does not get this keyboard
        // dismissal.
        AppUtils.setupKeyboardDismiss(panel.settingsContainer);
        FadeAnimator.showForward(panel.settingsTransition, 0.0F, 0.0F, 3);
        for (FadeAnimator transition : panel.transitions) {
            FadeAnimator.hideForward(transition, 0.0F, 1);
        }
    }

    /**
     * Same swap as the advanced screen but with the rotation picker. Because child 0 is then not
     * an AdvancedSettingsView, onBackPressed collapses directly instead of calling
     * handleDoneAction.
     */
    public static final void openRotationSettings(ModelProcessingPanel panel) {
        panel.settingsOpen = true;
        panel.settingsContainer.removeAllViews();
        final FrameLayout settingsContainer = panel.settingsContainer;
        final RotationModePicker rotationModePicker = new RotationModePicker(panel.context);
        final ModelProcessingInfo info = panel.processingInfo;

        if (info != null) {
            rotationModePicker.populateRotationModes(info);
        }
        rotationModePicker.setOnBackPressed(new CloseSettingsListenerReference(panel));
        settingsContainer.addView(rotationModePicker);
        FadeAnimator.showForward(panel.settingsTransition, 0.0F, 0.0F, 3);
        for (FadeAnimator transition : panel.transitions) {
            FadeAnimator.hideForward(transition, 0.0F, 1);
        }
    }

    /**
     * A non-null title resource enters filter editing: the stepper and controls hide, and the
     * adjuster and apply bar show. Null leaves it: the main controls return, the adjuster is
     * hidden and reset to its defaults, and the bar hides. showStep always passes null, and the
     * blur path of applyMasks passes the blur title.
     */
    final void showFilterEditing(Integer titleRes, final boolean animate) {
        this.selectionActive = (titleRes != null);
        this.toolbar.showTitle(titleRes, animate);

        if (!this.selectionActive) {
            ViewExtensionsKt.makeVisible(this.stepper);
            ViewExtensionsKt.makeVisible(this.controlsContainer);
            ViewExtensionsKt.makeInvisible(this.filterAdjuster);
            this.filterAdjuster.resetToDefault();
            this.applyFilterBar.hide();
        } else {
            ViewExtensionsKt.makeInvisible(this.stepper);
            this.applyFilterBar.show();
            ViewExtensionsKt.makeInvisible(this.controlsContainer);
            ViewExtensionsKt.makeVisible(this.filterAdjuster);
        }
    }

    /**
     * Bit 2 of mask forces animate to false. For example, mask 2 gives false whatever animate was,
     * and mask 0 passes animate through unchanged.
     */
    static void showFilterEditingDefault(ModelProcessingPanel panel, Integer titleRes, boolean animate, int mask) {
        panel.showFilterEditing(titleRes, (mask & 2) != 0 ? false : animate);
    }

    /**
     * Clears settingsOpen and shows the first ModeOptionsView in the step list the current info
     * again, because a settings screen may have changed it. It then reverses both animator sets.
     * The settings container's children are not removed, so the last advanced view stays findable
     * after collapse.
     */
    private final void collapseSettings() {
        this.settingsOpen = false;
        View modeView = null;
        for (View view : this.stepViews) {
            if (view instanceof ModeOptionsView) {
                modeView = view;
                break;
            }
        }
        if (modeView != null) {
            // The cast assumes the mode view is also a ModelProcessingView2; otherwise it throws
            // ClassCastException.
            final ModelProcessingView2 stepView = (ModelProcessingView2) modeView;
            final ModelProcessingInfo processingInfo = this.processingInfo;
            if (processingInfo != null) {
                stepView.showState(processingInfo);
            }
        }
        FadeAnimator.hideBackward(this.settingsTransition, 0.0F, 1);
        for (FadeAnimator transition : this.transitions) {
            FadeAnimator.showBackward(transition, 0.0F, 0.0F, 3);
        }
    }

    /**
     * The filter-selected handler is built on the filter adjuster rather than on this panel, while
     * the intensity and reset handlers wrap the panel.
     */
    private final FilterView createFilterView() {
        final FilterView obj = new FilterView(this.context);
        obj.setOnIntensityChanged(new IntegerHandler(this));
        obj.setOnFilterSelected(new FilterSelectedReference(this.filterAdjuster));
        obj.setOnReset(new BlurBackgroundAction(this));
        return obj;
    }

    /**
     * Builds the background step and pre-marks its state from the bound info. Color removal is
     * marked whenever remove-background is enabled. Image loaded is marked only when the stored
     * background URI still resolves to an existing document, so a background file deleted since it
     * was picked is not marked. The caller's mode chooses which buttons appear.
     */
    private final BackgroundFilterView createBackgroundFilterView(final com.zenvevel.background.BackgroundMode backgroundMode) {
        final BackgroundFilterView obj = new BackgroundFilterView(this.context);
        final ModelProcessingInfo processingInfo = this.processingInfo;
        if (processingInfo != null) {
            final EditBackgroundParams editBackgroundParams = processingInfo.getEditBackgroundParams();
            if (editBackgroundParams != null) {
                final RemoveBackgroundParams removeBgParams = editBackgroundParams.getRemoveBgParams();
                if (removeBgParams != null && removeBgParams.getAreEnabled()) {
                    obj.markColorRemoved();
                    if (removeBgParams.getModelBackground() != null) {
                        final Context applicationContext = obj.getContext().getApplicationContext();
                        final Uri uri = removeBgParams.getModelBackground();
                        // Resolved through the application context, so the check does not hold on
                        // to the view's context.
                        if (androidx.documentfile.provider.DocumentFile.fromSingleUri(applicationContext, uri).exists()) {
                            obj.markImageLoaded();
                        }
                    }
                }
            }
        }
        obj.setOnFilterSubmit(new ParameterChangeHandler(this));
        obj.setOnBlurClick(new BlurBackgroundAction2(this));
        obj.setOnRemoveColor(new RemoveBackgroundAction(this));
        obj.setOnColorRemoved(new RefreshBackgroundModeAction(this));
        obj.setOnLoadImage(new DismissAction(this));
        obj.setOnImageRemoved(new OverlayCloseAction(this));
        obj.showButtons(backgroundMode);

        return obj;
    }

    /**
     * Builds the mode step. Its state is filled only when info is already bound, which
     * bindProcessingInfo guarantees by assigning the info before building steps.
     */
    private final ModeOptionsView createModeOptionsView() {
        final ModeOptionsView obj = new ModeOptionsView(this.context);
        final ModelProcessingInfo processingInfo = this.processingInfo;
        if (processingInfo != null) {
            obj.showState(processingInfo);
        }
        obj.setOnDismiss(new OpenRotationModeScreenRef(this));
        obj.setOnAdvancedClick(new OpenAdvancedSettingsScreenRef(this));
        obj.setOnModeClick(new CancelAction(this));

        return obj;
    }

    /**
     * Only child 0 is checked. An empty container, or one holding the rotation picker, gives null,
     * because getChildAt returns null past the end and instanceof rejects null.
     */
    private final AdvancedSettingsView findAdvancedSettingsView() {
        final View child = this.settingsContainer.getChildAt(0);
        return child instanceof AdvancedSettingsView ? (AdvancedSettingsView) child : null;
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnTextChanged() {
        return (kotlin.jvm.functions.Function1<String, kotlin.Unit>) this.onTextChanged;
    }

    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> getOnPairSelected() {
        return (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) this.onPairSelected;
    }

    /**
     * Does nothing unless an advanced settings view sits at child 0. That view may remain there
     * after collapse.
     */
    public final void setSettingsActionEnabled(final boolean enabled) {
        final AdvancedSettingsView settingsView = this.findAdvancedSettingsView();
        if (settingsView != null) {
            settingsView.applyAccessChanges(enabled);
        }
    }

    /**
     * Unwinds in priority order. An open advanced screen gets handleDoneAction, and any other
     * settings screen collapses. Filter editing ends without animation. Otherwise it steps back:
     * for example, step 2 goes to 1, and step 0 calls onExit.
     */
    public final void onBackPressed() {
        if (this.settingsOpen) {
            if (this.findAdvancedSettingsView() != null) {
                final AdvancedSettingsView settingsView = this.findAdvancedSettingsView();
                if (settingsView != null) {
                    settingsView.handleDoneAction();
                }
            } else {
                this.collapseSettings();
            }
        } else if (this.selectionActive) {
            showFilterEditing(null, false);
        } else {
            int step = this.currentStep;
            if (step - 1 >= 0) {
                step--;
                this.showStep(step);
            } else {
                this.onExit.invoke();
            }
        }
    }

    /**
     * Updates only the preview and the first background step. The bound info's remove-background
     * params are not changed here.
     */
    public final void setNewBackground(final Uri newBackground) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newBackground, "newBackground");
        this.modelPreview.setImage(newBackground);
        this.modelPreview.setCropEnabled(true);
        BackgroundFilterView backgroundFilterView = null;
        for (View view : this.stepViews) {
            if (view instanceof BackgroundFilterView) {
                backgroundFilterView = (BackgroundFilterView) view;
                break;
            }
        }
        if (backgroundFilterView != null) {
            backgroundFilterView.markImageLoaded();
        }
    }

    /**
     * Maps the crop rectangle's center to a point by dividing by 100. For example, a rectangle
     * (20, 30, 80, 70) has center (50, 50), which becomes (0.5, 0.5). The point is stored as the
     * blur gradient center and the rectangle as the remove-background crop, then the preview
     * either selects at the point or crops to the rectangle.
     */
    public final void onCropRectChanged(final RectF rectF) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectF, "rect");
        final float scale = 100;
        final PointF ptF = new PointF(rectF.centerX() / scale, rectF.centerY() / scale);
        final ModelProcessingInfo processingInfo = this.processingInfo;
        EditBackgroundParams modelBackground;
        if (processingInfo == null) {
            modelBackground = null;
        } else {
            modelBackground = processingInfo.getEditBackgroundParams();
        }
        final BlurBackgroundParams blurBackgroundParams = (modelBackground == null) ? null : modelBackground.getBlurBgParams();
        if (blurBackgroundParams != null) {
            blurBackgroundParams.setGradientCentralPoint(ptF);
        }
        RemoveBackgroundParams removeBgParams;
        if (modelBackground == null) {
            removeBgParams = null;
        } else {
            removeBgParams = modelBackground.getRemoveBgParams();
        }
        if (removeBgParams != null) {
            removeBgParams.setCropRect(rectF);
        }
        final ModelProcessingInfo processingInfo2 = this.processingInfo;
        BackgroundMode currentSegmentationMode;
        if (processingInfo2 == null) {
            currentSegmentationMode = null;
        } else {
            currentSegmentationMode = processingInfo2.getCurrentSegmentationMode();
        }
        // Only blur mode selects at the point. Any other mode, including no bound info (mode
        // null), crops the preview.
        if (currentSegmentationMode == BackgroundMode.BLUR_BACKGROUND) {
            this.modelPreview.selectAt(ptF);
        } else {
            this.modelPreview.cropTo(rectF);
        }
    }

    /**
     * Must run before the other methods. It assigns processingInfo first because the step builders
     * read it. It then builds steps for the capturing type, stacks them, and posts the saved-mask
     * restore. stepViews is appended to and never cleared, so a second call adds a second set of
     * views.
     */
    public final void bindProcessingInfo(final ModelProcessingInfo value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "info");
        processingInfo = value;
        modelPreview.applyImagesInfo(value);
        modelPreview.setCropListener(new CropCoordinatesHandler(this));
        stepper.setCapturingType(value.getCapturingType());
        toolbar.setCapturingType(value.getCapturingType());
        filterAdjuster.updateFromInfo(value, true);

        final List<View> stepViews = this.stepViews;
        // Ordinal 0 gives four steps: background with all buttons, crop hint, filter and mode.
        // Ordinal 2 gives only filter and mode, with auto-rotate on. Any other ordinal gives the
        // four-step list with the blur-only background buttons and the overlay animating.
        switch (value.getCapturingType().ordinal()) {
            default: {
                stepViews.add(this.createBackgroundFilterView(com.zenvevel.background.BackgroundMode.BLUR));
                final CropHintView cropHintView = new CropHintView(this.context);
                cropHintView.setOnResetListener(new UpdateFilterAction(this));
                cropHintView.setOnFirstFrameListener(new ShowFirstFrameHintAction(this, cropHintView));
                stepViews.add(cropHintView);
                stepViews.add(this.createFilterView());
                stepViews.add(this.createModeOptionsView());
                this.modelPreview.animateOverlay(true);
                break;
            }
            case 2: {
                stepViews.add(this.createFilterView());
                stepViews.add(this.createModeOptionsView());
                this.modelPreview.setAutoRotate(true);
                break;
            }
            case 0: {
                stepViews.add(this.createBackgroundFilterView(com.zenvevel.background.BackgroundMode.ALL));
                final CropHintView cropHintView2 = new CropHintView(this.context);
                cropHintView2.setOnResetListener(new UpdateFilterAction(this));
                cropHintView2.setOnFirstFrameListener(new ShowFirstFrameHintAction(this, cropHintView2));
                stepViews.add(cropHintView2);
                stepViews.add(this.createFilterView());
                stepViews.add(this.createModeOptionsView());
                break;
            }
        }
        // Only the first step stays visible, and every step is filled from the info. The cast
        // throws if a step is not a ModelProcessingView2.
        int index = 0;
        for (View view : stepViews) {
            if (index > 0) {
                ViewExtensionsKt.makeInvisible(view);
            }
            ((ModelProcessingView2) view).showState(value);
            index++;
        }
        // Added last to first, so step 0 is the last child and FrameLayout draws it on top of the
        // others.
        for (View view : kotlin.collections.CollectionsKt.reversed(this.stepViews)) {
            this.controlsContainer.addView(view);
            this.controlsContainer.post(() -> applyControlHeight(view, this));
        }
        ViewExtensionsKt.makeVisible(this.stepper);
        final EditBackgroundParams editBackgroundParams = value.getEditBackgroundParams();
        if (editBackgroundParams != null) {
            final List masks = editBackgroundParams.getMasks();
            if (masks != null) {
                // Posted so the masks are applied after the views above are attached.
                // applyInitialMasks sets maskPending so that restoring does not open the blur
                // editor.
                this.modelPreview.post(() -> applyInitialMasks(this, masks));
            }
        }
    }

    /**
     * Needs bound info; otherwise nothing happens. Color.parseColor throws
     * IllegalArgumentException for an unknown string such as "notacolor", before the info is
     * updated. A valid string like "#FF0000" tints the card, is saved in the info, and refreshes
     * the background step, but only when that step is current.
     */
    public final void setBackgroundColor(final String color) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
        final ModelProcessingInfo processingInfo = this.processingInfo;
        if (processingInfo != null) {
            final MaterialCardView cardView = this.modelPreview;
            Objects.requireNonNull(cardView);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
            cardView.setCardBackgroundColor(Color.parseColor(color));
            processingInfo.setNewBackgroundColor(color);
            final ModelProcessingView2 stepView = this.getCurrentStepView();
            BackgroundFilterView backgroundFilterView;
            if (stepView instanceof BackgroundFilterView) {
                backgroundFilterView = (BackgroundFilterView) stepView;
            } else {
                backgroundFilterView = null;
            }
            if (backgroundFilterView != null) {
                backgroundFilterView.showState(processingInfo);
            }
        }
    }

    public final void pausePreview() {
        this.modelPreview.pause();
    }

    /**
     * Null when no advanced view is at child 0. After collapse, the value still comes from the
     * last advanced view left in the container.
     */
    public final String getAccessTokenValue() {
        final AdvancedSettingsView settingsView = this.findAdvancedSettingsView();
        String accessTokenValue;
        if (settingsView == null) {
            accessTokenValue = null;
        } else {
            accessTokenValue = settingsView.getAccessTokenValue();
        }
        return accessTokenValue;
    }

    public final void resumePreview() {
        this.modelPreview.resume();
    }

    public final void setOnExit(final Function0<kotlin.Unit> onExit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExit, "<set-?>");
        this.onExit = onExit;
    }

    /**
     * Routes the loading state to the advanced view only when both it and the settings container
     * are VISIBLE. In every other case, the toolbar shows it.
     */
    public final void setLoading(final boolean loading) {
        final AdvancedSettingsView settingsView = this.findAdvancedSettingsView();
        final boolean settingsVisible = settingsView != null && settingsView.getVisibility() == View.VISIBLE;
        if (settingsVisible && this.settingsContainer.getVisibility() == View.VISIBLE) {
            settingsView.showLoading(loading);
        } else {
            this.toolbar.setLoading(loading);
        }
    }

    public final void setOnBackgroundPicked(final kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onBackgroundPicked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackgroundPicked, "<set-?>");
        this.onBackgroundPicked = onBackgroundPicked;
    }

    public final void setOnCancel(final Function0<kotlin.Unit> onCancel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    public final void setOnDismissed(final Function0<kotlin.Unit> onDismissed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissed, "<set-?>");
        this.onDismissed = onDismissed;
    }

    public final void setOnFinished(final kotlin.jvm.functions.Function1<? super ModelProcessingInfo, kotlin.Unit> onFinished) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFinished, "<set-?>");
        this.onFinished = onFinished;
    }

    public final void setOnReset(final Function0<kotlin.Unit> onReset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReset, "<set-?>");
        this.onReset = onReset;
    }

    public final void setOnOverlayClosed(final Function0<kotlin.Unit> onOverlayClosed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOverlayClosed, "<set-?>");
        this.onOverlayClosed = onOverlayClosed;
    }

    public final void setOnTextChanged(final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChanged) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTextChanged, "<set-?>");
        this.onTextChanged = onTextChanged;
    }

    public final void setOnPairSelected(final kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onPairSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPairSelected, "<set-?>");
        this.onPairSelected = onPairSelected;
    }

    /**
     * Applies segmentation masks for the current mode. Ordinal 0 is the remove-background path and
     * ordinal 1 the blur path. Any other mode, or no bound info, returns without rendering. Both
     * handled paths end by rendering the preview and refreshing the first filter step.
     */
    public final void applyMasks(final List<? extends RawImage> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "masks");
        final ModelProcessingInfo processingInfo = this.processingInfo;
        if (processingInfo == null) {
            return;
        }
        final EditBackgroundParams editBackgroundParams = processingInfo.getEditBackgroundParams();
        BlurBackgroundParams blurBgParams;
        if (editBackgroundParams == null) {
            blurBgParams = null;
        } else {
            blurBgParams = editBackgroundParams.getBlurBgParams();
        }
        final EditBackgroundParams editBackgroundParams2 = processingInfo.getEditBackgroundParams();
        RemoveBackgroundParams removeBgParams;
        if (editBackgroundParams2 == null) {
            removeBgParams = null;
        } else {
            removeBgParams = editBackgroundParams2.getRemoveBgParams();
        }
        FilterInfo filterInfo = null;
        // Only the first BLUR filter in the info is used. If there is none, the blur path skips
        // all filter work but still renders.
        for (FilterInfo filter : processingInfo.getFilters()) {
            if (filter.getType() == EffectType.BLUR) {
                filterInfo = filter;
                break;
            }
        }
        // Ordinal 0 turns remove-background on, blur off and the blur filter unavailable. It then
        // disables masks on every MaskSelectable in the scene, passes the masks to the preview,
        // reapplies the saved background image and crop, and marks the background step
        // color-removed.
        final int ordinal = processingInfo.getCurrentSegmentationMode().ordinal();
        if (ordinal == 0) {
            if (removeBgParams != null) {
                removeBgParams.setAreEnabled(true);
            }
            if (blurBgParams != null) {
                blurBgParams.setAreEnabled(false);
            }
            if (filterInfo != null) {
                filterInfo.setAvailable(false);
            }
            final FilterGroup scene = this.modelPreview.getScene();
            if (scene != null) {
                final Iterable flatFilters = scene.getFlatFilters();
                if (flatFilters != null) {
                    final ArrayList<MaskSelectable> selectable = new ArrayList<>();
                    for (Object filter : flatFilters) {
                        if (filter instanceof MaskSelectable) {
                            selectable.add((MaskSelectable) filter);
                        }
                    }
                    for (MaskSelectable item : selectable) {
                        item.setMaskEnabled(false);
                    }
                }
            }
            this.modelPreview.setMasks(list);
            if (removeBgParams != null) {
                final Uri modelBackground = removeBgParams.getModelBackground();
                if (modelBackground != null) {
                    this.modelPreview.setImage(modelBackground);
                }
            }
            if (removeBgParams != null) {
                final RectF cropRect = removeBgParams.getCropRect();
                if (cropRect != null) {
                    this.modelPreview.cropTo(cropRect);
                }
            }
            BackgroundFilterView backgroundFilterView = null;
            for (View view : this.stepViews) {
                if (view instanceof BackgroundFilterView) {
                    backgroundFilterView = (BackgroundFilterView) view;
                    break;
                }
            }
            if (backgroundFilterView != null) {
                backgroundFilterView.markColorRemoved();
            }
        } else {
            // Ordinal 1 is the blur path; every other ordinal ends here.
            if (ordinal != 1) {
                return;
            }
            if (removeBgParams != null) {
                removeBgParams.setAreEnabled(false);
            }
            if (blurBgParams != null) {
                blurBgParams.setAreEnabled(true);
            }
            if (filterInfo != null) {
                filterInfo.setAvailable(true);
            }
            if (filterInfo != null) {
                // With no creation params yet, the blur filter is built from the masks and a
                // gradient. When params already exist, the masks list is not used on this path;
                // the scene's mask filters are switched back on instead.
                final boolean needsCreationParams = filterInfo.getCreationParams() == null;
                if (needsCreationParams) {
                    final CompressedImageContainer container = processingInfo.getPreviewContainer();
                    ImageInfo imageInfo;
                    if (container == null) {
                        imageInfo = null;
                    } else {
                        imageInfo = container.getImageInfo(0);
                    }
                    // Without the preview container's first image info the gradient cannot be
                    // sized, so the method returns before updating the adjuster or rendering.
                    if (imageInfo == null) {
                        return;
                    }
                    PointF gradientCentralPoint;
                    if (blurBgParams == null) {
                        gradientCentralPoint = null;
                    } else {
                        gradientCentralPoint = blurBgParams.getGradientCentralPoint();
                    }
                    if (gradientCentralPoint == null) {
                        // Centers the gradient at (0.5, 0.5) when no center was stored by
                        // onCropRectChanged.
                        gradientCentralPoint = new PointF(0.5f, 0.5f);
                    }
                    final float x = gradientCentralPoint.x;
                    final float y = gradientCentralPoint.y;
                    final BlurGradientGenerator blurGradientGenerator = new BlurGradientGenerator(imageInfo.width, imageInfo.height);
                    blurGradientGenerator.setCentralPoint(x, y);
                    final Number secondFilterValue = filterInfo.getSecondFilterValue();
                    if (secondFilterValue != null) {
                        // A larger second value means a smaller radius. For example, 30 gives (100
                        // - 30) * 0.01 = 0.7, and 100 gives 0.
                        blurGradientGenerator.setRadius((100 - secondFilterValue.intValue()) * 0.01F);
                    }
                    filterInfo.setCreationParams(new BlurCreationParams(list, blurGradientGenerator));
                } else {
                    final FilterGroup scene = this.modelPreview.getScene();
                    if (scene != null) {
                        final Iterable flatFilters = scene.getFlatFilters();
                        if (flatFilters != null) {
                            final ArrayList<MaskSelectable> selectable = new ArrayList<>();
                            for (Object filter : flatFilters) {
                                if (filter instanceof MaskSelectable) {
                                    selectable.add((MaskSelectable) filter);
                                }
                            }
                            for (MaskSelectable item : selectable) {
                                item.setMaskEnabled(true);
                            }
                        }
                    }
                    this.modelPreview.clearSelections();
                    this.modelPreview.hideCropViews();
                }
                // Tells the adjuster whether the blur params were just created.
                this.filterAdjuster.updateFromInfo(processingInfo, needsCreationParams);
                // getAndSet clears the flag while reading it. During a posted mask restore it is
                // true, so the editor stays closed. A user-driven call opens the blur editor
                // without animation.
                if (!this.maskPending.getAndSet(false)) {
                    this.filterAdjuster.bindFilter(filterInfo);
                    this.showFilterEditing(R.string.threedshot_filters_blur, false);
                }
            }
        }
        // Renders after either mode's changes, then refreshes the first FilterView so it reflects
        // the blur filter's availability.
        this.modelPreview.render();
        FilterView filterView = null;
        for (View view : this.stepViews) {
            if (view instanceof FilterView) {
                filterView = (FilterView) view;
                break;
            }
        }
        if (filterView != null) {
            filterView.refresh();
        }
    }

    /**
     * Picks the view at currentStep, with getOrNull giving null for an out-of-range index, and
     * keeps it only if it is a ModelProcessingView2. The result is then passed to nullIfFalse
     * along with the negation of settingsOpen.
     */
    public final ModelProcessingView2 getCurrentStepView() {
        final boolean visible = !this.settingsOpen;
        final Object step = kotlin.collections.CollectionsKt.getOrNull(this.stepViews, this.currentStep);
        return ViewExtensionsKt.nullIfFalse(visible, step instanceof ModelProcessingView2 ? (ModelProcessingView2) step : null);
    }

    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> getOnBackgroundPicked() {
        return (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) this.onBackgroundPicked;
    }

    public final Function0<kotlin.Unit> getOnCancel() {
        return this.onCancel;
    }

    public final Function0<kotlin.Unit> getOnDismissed() {
        return this.onDismissed;
    }

    public final kotlin.jvm.functions.Function1<ModelProcessingInfo, kotlin.Unit> getOnFinished() {
        return (kotlin.jvm.functions.Function1<ModelProcessingInfo, kotlin.Unit>) this.onFinished;
    }

    public final Function0<kotlin.Unit> getOnReset() {
        return this.onReset;
    }

    public final Function0<kotlin.Unit> getOnOverlayClosed() {
        return this.onOverlayClosed;
    }
}
