/*
 * Shows a tutorial as a dialog as wide as the screen, whose slides are fragments in a ViewPager
 * built from the subclass's getItems and rotated to the device orientation. onCreateView inflates
 * the binding and strips the window's title and background, onViewCreated wires the pager, tab
 * indicator and action button, and onStart posts applyDialogLayout to size and rotate the root
 * view. The binding field is the shared state: it is set in onCreateView and cleared in
 * onDestroyView, so every method checks it for null. The action button either dismisses or calls
 * finishTutorial, depending on whether the last slide is selected.
 */
package com.zenvevel.tutor2;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewpager.widget.ViewPager;
import com.zenvevel.binding.WidgetHorizontalTutorSliderBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.extensions.WindowExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.threedshot.util.DeviceOrientation;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class TutorBaseDialog extends DialogFragment implements AutoCloseable {
    private WidgetHorizontalTutorSliderBinding binding;
    /**
     * Rotation in degrees for the root view; it starts at 90 and only setOrientation changes it,
     * to 90 or 270.
     */
    private float rotation = 90.0F;

    /**
     * Called when the action button is tapped while the last slide is selected.
     */
    protected abstract void finishTutorial();

    /**
     * Slides to show; called when the pager is wired and again on each page selection to find the
     * last position.
     */
    protected abstract List<TutorSlideItem> getItems();

    public TutorBaseDialog() {
    }

    /**
     * Adds this dialog fragment under the tag in a fresh transaction and commits it; commit is
     * asynchronous, so the dialog appears once the manager runs the transaction.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }

    /**
     * Maps the orientation to 270 or 90 degrees and rotates the live root view only when the angle
     * changes; if no view exists yet, applyDialogLayout applies the stored angle later.
     */
    public final void setOrientation(DeviceOrientation orientation) {
        float value;
        // Only the orientations at ordinals 2 and 3 rotate the dialog
        switch (orientation.ordinal()) {
            case 2:
                value = 270.0f;

                break;
            case 3:
                value = 90.0f;

                break;
            default:
                return;
        }
        if (this.rotation != value) {
            this.rotation = value;
            WidgetHorizontalTutorSliderBinding currentBinding = this.binding;
            ViewGroup rootView = (currentBinding == null) ? null : currentBinding.getRootView();
            if (rootView != null) {
                rootView.setRotation(this.rotation);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting runs applyDialogLayout later on the root view's message queue instead of inside
        // onStart; with no binding there is nothing to size.
        WidgetHorizontalTutorSliderBinding binding = this.binding;
        if (binding != null) {
            binding.getRootView().post(() -> applyDialogLayout(binding, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        WidgetHorizontalTutorSliderBinding currentBinding = this.binding;
        ViewPager bindingTutorPager = (currentBinding == null) ? null : currentBinding.tutorPager;
        if (bindingTutorPager != null) {


            // Slide fragments go to the support FragmentManager of the parent fragment's activity
            // when both exist; otherwise this dialog's child FragmentManager is used.
            Fragment parentFragment = getParentFragment();
            FragmentManager parentFragmentManager;
            if (parentFragment != null) {
                FragmentActivity block = parentFragment.getActivity();
                if (block != null) {
                    parentFragmentManager = block.getSupportFragmentManager();
                } else {
                    parentFragmentManager = null;
                }
            } else {
                parentFragmentManager = null;
            }
            if (parentFragmentManager == null) {
                parentFragmentManager = getChildFragmentManager();
            }
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragment?.activity…r ?: childFragmentManager");
            List<com.zenvevel.tutor2.TutorSlideItem> items = getItems();
            TutorPagerAdapter tutorPagerAdapter = new TutorPagerAdapter(parentFragmentManager, items);
            bindingTutorPager.setAdapter(tutorPagerAdapter);
        }

        WidgetHorizontalTutorSliderBinding currentBinding3 = this.binding;
        AppCompatTextView actionButton;

        if ((actionButton = currentBinding3 == null ? null : currentBinding3.actionButton) != null) {
            // Until a page is selected the button just dismisses; onPageSelected below replaces
            // this listener.
            actionButton.setOnClickListener(new CloseClickListener(this));
        }

        WidgetHorizontalTutorSliderBinding currentBinding2 = this.binding;
        TabLayout tabIndicator;

        if (currentBinding2 != null && (tabIndicator = currentBinding2.tabIndicator) != null) {
            // Links the tab indicator to the pager so there is one tab per slide, and tab and page
            // selection follow each other.
            tabIndicator.setupWithViewPager(currentBinding2 == null ? null : currentBinding2.tutorPager);
        }

        WidgetHorizontalTutorSliderBinding currentBinding4 = this.binding;
        ViewPager tutorPager;

        if (currentBinding4 == null || (tutorPager = currentBinding4.tutorPager) == null) {
            return;
        }


        tutorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                               @Override
                                               public void onPageSelected(int position) {
                                                   WidgetHorizontalTutorSliderBinding currentBinding3 = TutorBaseDialog.this.binding;
                                                   AppCompatTextView actionButton;
                                                   if (currentBinding3 == null) {
                                                       actionButton = null;
                                                   } else {
                                                       actionButton = currentBinding3.actionButton;
                                                   }
                                                   if (actionButton != null) {
                                                       // Last-slide test: with 3 items, position 2 gives
                                                       // 2+1 == 3, so the button shows the start text and
                                                       // background and calls finishTutorial; positions 0
                                                       // and 1 show skip.
                                                       if (position + 1 == TutorBaseDialog.this.getItems().size()) {
                                                           actionButton.setText(actionButton.getContext().getText(R.string.threedshot_buttontitles_start));
                                                           Context actionButtonContext = actionButton.getContext();
                                                           Intrinsics.checkNotNullExpressionValue(actionButtonContext, "context");
                                                           actionButton.setBackground(ViewExtensionsKt.getDrawableCompat(actionButtonContext, R.drawable.bg_tutor_start_button));
                                                           actionButton.setOnClickListener(new FinishClickListener(TutorBaseDialog.this));
                                                       } else {
                                                           actionButton.setText(actionButton.getContext().getText(R.string.threedshot_buttontitles_skip));
                                                           Context actionButtonContext = actionButton.getContext();
                                                           Intrinsics.checkNotNullExpressionValue(actionButtonContext, "context");
                                                           actionButton.setBackground(ViewExtensionsKt.getDrawableCompat(actionButtonContext, R.drawable.bg_tutor_skip_button));
                                                           // NextClickListener dismisses the dialog, so tapping
                                                           // skip on an earlier slide closes the tutorial
                                                           // without calling finishTutorial.
                                                           actionButton.setOnClickListener(new NextClickListener(TutorBaseDialog.this));
                                                       }

                                                   }
                                               }


                                               @Override
                                               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                               }

                                               @Override
                                               public void onPageScrollStateChanged(int state) {
                                               }
                                           }
        );
    }

    /**
     * Lets the dialog be closed through AutoCloseable, for example in try-with-resources, by
     * handing it to AppUtils.safeDismiss.
     */
    @Override
    public void close() {
        AppUtils.safeDismiss(TutorBaseDialog.this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // After the default dismissal, rewinds the pager to the first slide if the view is still
        // bound.
        super.onDismiss(dialog);
        WidgetHorizontalTutorSliderBinding currentBinding = this.binding;
        ViewPager tutorPager;
        if ((tutorPager = currentBinding == null ? null : currentBinding.tutorPager) != null) {
            tutorPager.setCurrentItem(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Window dialogWindow = getDialog() != null ? getDialog().getWindow() : null;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (dialogWindow != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before the
            // dialog's content is set, which happens after this view is returned.
            dialogWindow.requestFeature(1);
        }
        if (dialogWindow != null) {
            // Colour 0 is fully transparent, so only the inflated layout shows and the default
            // dialog frame does not.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        WidgetHorizontalTutorSliderBinding inflatedBinding = WidgetHorizontalTutorSliderBinding.inflate(inflater, container, false);

        this.binding = inflatedBinding;

        WidgetHorizontalTutorSliderBinding isBinding = this.binding;
        // Fails with IllegalArgumentException if inflation yields null, rather than returning a
        // null view.
        if (isBinding == null) {
            throw (new IllegalArgumentException("Required value was null.".toString()));
        }

        WidgetHorizontalTutorSliderBinding binding = isBinding;
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment holding the old view tree; the null checks in
        // the other methods rely on this reset.
        this.binding = null;
    }


    /**
     * Static accessor to the private binding, which is null before onCreateView and after
     * onDestroyView.
     */
    public static final WidgetHorizontalTutorSliderBinding getBinding(TutorBaseDialog dialog) {
        return dialog.binding;
    }

    /**
     * Makes the root visible, sets the dialog window to the full screen width and 80% of the
     * screen height, centres it, and rotates the root by the stored angle. Because the root is
     * turned 90 or 270 degrees, its layout width is set to that height. With a 2000 px tall screen
     * the height is 1600, so the root is laid out 1600 wide with wrap_content (-2) height and
     * gravity 17 (centre), and after rotation it spans 1600 px vertically.
     */
    public static void applyDialogLayout(WidgetHorizontalTutorSliderBinding $this$apply, TutorBaseDialog this$0) {
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewExtensionsKt.makeVisible($this$apply.getRootView());
        int height = (int) (0.8 * WindowExtensionsKt.getScreenHeight(this$0.getActivity()));

        Window window = this$0.getDialog() != null ? this$0.getDialog().getWindow() : null;

        if (window != null) {
            window.setLayout(WindowExtensionsKt.getScreenWidth(this$0.getActivity() != null ? this$0.getActivity().getWindowManager() : null), height);
            window.setGravity(Gravity.CENTER);
        }

        $this$apply.getRootView().setRotation(this$0.rotation);
        $this$apply.getRootView().setLayoutParams(new FrameLayout.LayoutParams(height, -2, 17));
    }

}
