/*
 * Shows a tutorial as a centred dialog whose slides are fragments in a ViewPager built from
 * getItems, with a tab indicator and one action button. onCreateView inflates the vertical binding
 * and removes the window title and background, onViewCreated connects the pager, tabs and button,
 * and onStart posts a TutorSizeRunnable that sizes the dialog to 80% of the screen width. The
 * binding lives from onCreateView to onDestroyView, so each use checks it for null. On the last
 * slide the button calls finishTutorial; on earlier slides it dismisses the dialog.
 */
package com.zenvevel.tutor2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewpager.widget.ViewPager;
import com.zenvevel.binding.VerticalTutorSliderBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class TutorFragment extends DialogFragment implements AutoCloseable {
    /**
     * Index of the first slide.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Inflated views, non-null only between onCreateView and onDestroyView.
     */
    private VerticalTutorSliderBinding binding;


    /**
     * Static accessor for the binding, which may be null outside the view lifecycle.
     */
    public static final VerticalTutorSliderBinding getBinding(TutorFragment dialog) {
        return dialog.binding;
    }

    public TutorFragment() {
    }

    /**
     * Adds this fragment under the given tag and commits; the dialog shows once the manager
     * executes the asynchronous commit.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }

    /**
     * Slide list, read when the adapter is built and on each page selection to locate the last
     * page.
     */
    public abstract List<TutorSlideItem> getItems();

    /**
     * Runs when the action button is tapped while the last slide is selected.
     */
    protected abstract void finishTutorial();


    @Override
    public void onStart() {
        super.onStart();
        // Sizing is posted to the root view's queue instead of running inside onStart; with no
        // binding, nothing is posted.
        VerticalTutorSliderBinding binding = this.binding;
        if (binding != null) {
            binding.getRootView().post(new TutorSizeRunnable(binding, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        VerticalTutorSliderBinding currentBinding = this.binding;
        ViewPager bindingTutorPager;
        if ((bindingTutorPager = currentBinding == null ? null : currentBinding.tutorPager) != null) {


            FragmentManager parentFragmentManager;
            // Uses the support FragmentManager of the parent fragment's activity when both exist,
            // and otherwise falls back to this fragment's child FragmentManager for the slide
            // fragments.
            Fragment parentFragment = getParentFragment();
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

        VerticalTutorSliderBinding currentBinding2 = this.binding;
        TabLayout indicatorTabs;
        if ((indicatorTabs = currentBinding2 == null ? null : currentBinding2.indicatorTabs) != null) {
            // Creates one tab per adapter page and keeps it in step with the pager.
            indicatorTabs.setupWithViewPager(currentBinding2 == null ? null : currentBinding2.tutorPager);
        }

        VerticalTutorSliderBinding currentBinding3 = this.binding;
        AppCompatTextView actionButton;

        if ((actionButton = currentBinding3 == null ? null : currentBinding3.actionButton) != null) {
            // The initial handler dismisses; every page selection below replaces it.
            actionButton.setOnClickListener(new DialogCloseClickListener(TutorFragment.this));
        }

        VerticalTutorSliderBinding currentBinding4 = this.binding;
        ViewPager tutorPager;

        if (currentBinding4 == null || (tutorPager = currentBinding4.tutorPager) == null) {
            return;
        }


        tutorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                               @Override
                                               public void onPageSelected(int position) {
                                                   VerticalTutorSliderBinding currentBinding3 = TutorFragment.this.binding;
                                                   AppCompatTextView actionButton;
                                                   if (currentBinding3 == null) {
                                                       actionButton = null;
                                                   } else {
                                                       actionButton = currentBinding3.actionButton;
                                                   }
                                                   if (actionButton != null) {
                                                       // For a 4-item list only position 3 satisfies 3+1 ==
                                                       // 4, which switches the button to the start label
                                                       // and background with FinishButtonClickListener;
                                                       // other positions get the skip look and
                                                       // SkipClickListener, which dismisses.
                                                       if (position + 1 == TutorFragment.this.getItems().size()) {
                                                           actionButton.setText(actionButton.getContext().getText(R.string.threedshot_buttontitles_start));
                                                           Context actionButtonContext = actionButton.getContext();
                                                           Intrinsics.checkNotNullExpressionValue(actionButtonContext, "context");
                                                           actionButton.setBackground(ViewExtensionsKt.getDrawableCompat(actionButtonContext, R.drawable.bg_tutor_start_button));
                                                           actionButton.setOnClickListener(new FinishButtonClickListener(TutorFragment.this));
                                                       } else {
                                                           actionButton.setText(actionButton.getContext().getText(R.string.threedshot_buttontitles_skip));
                                                           Context actionButtonContext = actionButton.getContext();
                                                           Intrinsics.checkNotNullExpressionValue(actionButtonContext, "context");
                                                           actionButton.setBackground(ViewExtensionsKt.getDrawableCompat(actionButtonContext, R.drawable.bg_tutor_skip_button));
                                                           actionButton.setOnClickListener(new SkipClickListener(TutorFragment.this));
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
     * The AutoCloseable close hands this fragment to AppUtils.safeDismiss.
     */
    @Override
    public void close() {
        AppUtils.safeDismiss(TutorFragment.this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Once dismissed, the pager returns to page 0 if the view is still bound.
        super.onDismiss(dialog);
        VerticalTutorSliderBinding currentBinding = this.binding;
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
            // Outside touches do not cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (dialogWindow != null) {
            // Requests Window.FEATURE_NO_TITLE (1); window features must be requested before
            // content is set on the dialog.
            dialogWindow.requestFeature(1);
        }
        if (dialogWindow != null) {
            // A transparent background lets the layout's own shape show without a dialog frame.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        VerticalTutorSliderBinding inflatedBinding = VerticalTutorSliderBinding.inflate(inflater, container, false);

        this.binding = inflatedBinding;

        VerticalTutorSliderBinding isBinding = this.binding;
        // Guards against a null inflation result with IllegalArgumentException.
        if (isBinding == null) {
            throw (new IllegalArgumentException("Required value was null.".toString()));
        }

        VerticalTutorSliderBinding binding = isBinding;
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; later callbacks then see null and skip their view work.
        this.binding = null;
    }


}
