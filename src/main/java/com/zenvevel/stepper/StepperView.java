/*
 * Horizontal progress bar of step icons joined by DotsIndicatorView connectors, where the steps
 * must be activated in order. The steps list puts icons at even indices and connectors at odd
 * ones, so step n is list index 2n. setCapturingType fills the list, and rebuildViews adds the
 * views, marks each one inactive in stepStates, wires clicks and posts activation of index 0.
 * activateStep checks the order, animates the connector, tints icons and reports the step number
 * to onStepListener.
 */
package com.zenvevel.stepper;

import android.view.Gravity;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.sequences.Sequence;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StepperView extends LinearLayout {
    /**
     * True during the 600 ms connector animation; clicks are dropped meanwhile.
     */
    private boolean animating;
    private Function1<? super Integer, Unit> onStepListener;
    /**
     * Active flag per child view; rebuildViews clears it and refills it with false.
     */
    private final Map<View, Boolean> stepStates;
    private List<View> steps;

    public StepperView(Context context) {
        this(context, null, 0, 0);
    }

    public StepperView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults) {
        // Bit 4 of defaults forces defStyleAttr to 0.
        super(context, null, (defaults & 4) != 0 ? 0 : defStyleAttr);
        int attrsDefaulted = defaults & 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.onStepListener = StepperNoopCallback.INSTANCE;
        this.stepStates = new LinkedHashMap();
        this.steps = new ArrayList();
        setBackgroundColor(getResources().getColor(R.color.white, null));
        setMinimumHeight(ViewExtensionsKt.dpToPx(56, context));
        setOrientation(0);
        setGravity(Gravity.CENTER_VERTICAL);
        // steps is still empty here, so the bar shows nothing until setCapturingType fills it.
        rebuildViews();
    }

    private final void activateStep(int i, boolean silent) {
        final ImageView imageView;
        // An index out of range, including a negative one, yields null and the call does nothing.
        Object step = kotlin.collections.CollectionsKt.getOrNull(this.steps, i);
        if (step instanceof ImageView) {
            imageView = (ImageView) step;
        } else {
            imageView = null;
        }
        ImageView icon = imageView;
        if (icon != null) {
            // Clicking a step that is already active only reports it again, e.g. index 4 reports
            // step 2. Silent calls skip this and fall through to the order check.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.stepStates.get(icon), true) && !silent) {
                this.onStepListener.invoke(Integer.valueOf(i / 2));
                return;
            }
            // The icon two places back is the previous step. Index 0 has none, so the first step
            // always passes, even when it is already active. Otherwise the previous step must be
            // active and this one inactive: index 4 needs index 2 true and itself false.
            View previous = kotlin.collections.CollectionsKt.getOrNull(this.steps, i - 2);
            boolean canActivate = false;
            if (previous == null || ((kotlin.jvm.internal.Intrinsics.areEqual(this.stepStates.get(previous), true) && kotlin.jvm.internal.Intrinsics.areEqual(this.stepStates.get(this.steps.get(i)), false)))) {
                canActivate = true;
            }
            if (canActivate) {
                Object connector = kotlin.collections.CollectionsKt.getOrNull(this.steps, i - 1);
                DotsIndicatorView dotsIndicatorView = null;
                if (connector instanceof DotsIndicatorView) {
                    dotsIndicatorView = (DotsIndicatorView) connector;
                }
                if (dotsIndicatorView != null) {
                    // The icon turns black only when the 600 ms animation ends, and animating
                    // blocks clicks until then. stepStates and the listener are updated at once,
                    // before the tint.
                    this.animating = true;
                    dotsIndicatorView.startAnimation(600L);
                    postDelayed(new Runnable() {
                        public final void run() {
                            StepperView.this.tintIcon(R.color.black, imageView);
                            StepperView.this.animating = false;
                        }
                    }, 600L);
                } else {
                    tintIcon(R.color.black, icon);
                }
                // The following icon is greyed to mark it as next, unless it is already active.
                Object next = kotlin.collections.CollectionsKt.getOrNull(this.steps, i + 2);
                ImageView imageView2 = next instanceof ImageView ? (ImageView) next : null;
                if (imageView2 != null && kotlin.jvm.internal.Intrinsics.areEqual(this.stepStates.get(imageView2), false)) {
                    tintIcon(R.color.gray40, imageView2);
                }
                this.stepStates.put(icon, true);
                if (!silent) {
                    // The listener receives the step number, the index divided by 2.
                    this.onStepListener.invoke(Integer.valueOf(i / 2));
                }
            }
        }
    }

    private final void tintIcon(int i, ImageView imageView) {
        // API 29 and up use BlendModeColorFilter and older versions the PorterDuff overload. Both
        // apply SRC_ATOP, which paints the colour over the icon's opaque pixels and keeps its
        // alpha.
        if (Build.VERSION.SDK_INT >= 29) {
            imageView.setColorFilter(new BlendModeColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), i), BlendMode.SRC_ATOP));
        } else {
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), i), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Four icons with three connectors between them, seven views in all, making steps 0 to 3.
     */
    private final List<View> createDefaultSteps() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(createIcon(R.drawable.bg_stepper_background));
        arrayList.add(createSpacer());
        arrayList.add(createIcon(R.drawable.bg_stepper_crop));
        arrayList.add(createSpacer());
        arrayList.add(createIcon(R.drawable.bg_stepper_filters));
        arrayList.add(createSpacer());
        arrayList.add(createIcon(R.drawable.bg_stepper_upload));
        return arrayList;
    }

    private final DotsIndicatorView createSpacer() {
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        return new DotsIndicatorView(context);
    }

    private final AppCompatImageView createIcon(int i) {
        AppCompatImageView appCompatImageView = new AppCompatImageView(getContext(), null);
        // -2 is WRAP_CONTENT; weight 1 makes the icons share the spare width equally.
        appCompatImageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
        appCompatImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), i));
        return appCompatImageView;
    }

    private final void rebuildViews() {
        // Old children and states are dropped before the current steps are added, so a new step
        // list starts with every step inactive.
        removeAllViews();
        this.stepStates.clear();
        for (View step : this.steps) {
            addView(step);
        }
        Sequence<View> children = androidx.core.view.ViewGroupKt.getChildren(this);
        int i = 0;
        // Each child's position is captured as index for its click and activation callbacks. The
        // overflow check throws if the count passes Integer.MAX_VALUE.
        for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            int nextIndex = i + 1;
            if (i >= 0) {
                View view = (View) next;
                final int index = i;
                if (i == 0) {
                    // Activating index 0 is posted so that it runs later from the view's queue. It
                    // is not silent, so the listener receives step 0.
                    view.post(new Runnable() {
                        public final void run() {
                            StepperView.this.activateStep(index, false);
                        }
                    });
                }
                this.stepStates.put(view, false);
                view.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        // Clicks during a connector animation are ignored.
                        if (!StepperView.this.animating) {
                            StepperView.this.activateStep(index, false);
                        }
                    }
                });
                i = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    /**
     * Maps a step number to its list index, so step 1 is index 2. The call is silent, so no
     * listener is called, and the step still activates only if the previous step is active.
     */
    public final void completeStep(int i) {
        activateStep(i * 2, true);
    }

    public final void setOnStepListener(Function1<? super Integer, Unit> listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onStepListener = listener;
    }

    public final void setCapturingType(CapturingType capturingType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capturingType, "capturingType");
        // Ordinals 0 and 1 both build the four default steps. Ordinal 2 builds two steps, filters
        // then upload, numbered 0 and 1. Any other ordinal throws IllegalArgumentException.
        int ordinal = capturingType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                List<View> list = this.steps;
                list.clear();
                list.addAll(createDefaultSteps());
            } else if (ordinal == 2) {
                List<View> list = this.steps;
                list.clear();
                ArrayList arrayList = new ArrayList();
                arrayList.add(createIcon(R.drawable.bg_stepper_filters));
                arrayList.add(createSpacer());
                arrayList.add(createIcon(R.drawable.bg_stepper_upload));
                list.addAll(arrayList);
            } else {
                throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("Cannot create stepper for capturing type ", capturingType));
            }
        } else {
            List<View> list = this.steps;
            list.clear();
            list.addAll(createDefaultSteps());
        }
        // Rebuilding resets every state and re-activates step 0.
        rebuildViews();
    }
}
