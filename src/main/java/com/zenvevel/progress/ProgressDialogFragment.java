/*
 * A full-screen, non-cancelable progress dialog showing a message with a percentage, a progress
 * bar and an optional cancel control. The nested builder copies the message resource, cancel
 * callback and cancel-visibility flag into a new instance. setProgress may run before or after the
 * view exists, because the value is stored in progress and read again in onViewCreated. The view
 * binding lives only between onCreateView and onDestroyView, so every view access checks it for
 * null and skips when it is gone; close() dismisses through AppUtils.safeDismiss, which allows
 * try-with-resources.
 */
package com.zenvevel.progress;

import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.binding.ProcessingDialogBinding;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.extensions.WindowExtensionsKt;
import kotlin.Unit;
import com.zenvevel.bottomsheet.SheetFragment;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends SheetFragment implements AutoCloseable
{
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside the view's lifetime.
     */
    private ProcessingDialogBinding binding;
    /**
     * String resource used as the prefix of the progress text; only the builder sets it.
     */
    private Integer messageResId;
    private kotlin.jvm.functions.Function0<Unit> onCanceledCallback;
    /**
     * Boxed, so an unset value (null) behaves as false in onViewCreated.
     */
    private Boolean dismissOnCancel;
    /**
     * Last value passed to setProgress; null until then, read as 0 when the view is created.
     */
    private Integer progress;

    /**
     * Builds "<message> <progress>%". With no message resource or no attached context, the prefix
     * is the literal text "null", since StringBuilder appends a null String that way. Example: a
     * message "Uploading" with 42 gives "Uploading 42%".
     */
    private final String formatProgress(final int progress) {
        final StringBuilder sb = new StringBuilder();
        final Integer messageResId = this.messageResId;
        String string = null;
        if (messageResId != null) {
            final int intValue = messageResId;
            final Context context = this.getContext();
            string = ((context != null) ? context.getString(intValue) : null);
        }
        sb.append(string);
        sb.append(' ');
        sb.append(progress);
        sb.append('%');
        return sb.toString();
    }

    /**
     * Swaps the cancel control for the loading indicator; each step does nothing when no binding
     * exists.
     */
    public final void hideCancelShowProgress() {
        final ProcessingDialogBinding binding = this.binding;
        if (binding != null) {
            final LinearLayoutCompat cancelLayout = binding.cancelLayout;
            if (cancelLayout != null) {
                ViewExtensionsKt.hideView((View)cancelLayout);
            }
        }
        final ProcessingDialogBinding binding2 = this.binding;
        if (binding2 != null) {
            final ProgressBar loadingIndicator = binding2.loadingIndicator;
            if (loadingIndicator != null) {
                ViewExtensionsKt.makeVisible((View)loadingIndicator);
            }
        }
    }

    @Override
    public void close() {
        AppUtils.safeDismiss(this);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "inflater");
        // Configures the hosting dialog and its window, if present, before inflating the layout.
        final Dialog dialog = this.getDialog();
        Window window;
        if (dialog == null) {
            window = null;
        }
        else {
            window = dialog.getWindow();
        }
        final Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            // Neither outside taps nor the back key cancel the dialog, so it closes only through
            // an explicit dismiss such as close().
            dialog1.setCanceledOnTouchOutside(false);
        }
        final Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature has to run before the window's
            // content is set, which is why it comes before inflation.
            window.requestFeature(1);
        }
        if (window != null) {
            // A color of 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window != null) {
            final Activity activity = this.getActivity();
            window.setLayout(WindowExtensionsKt.getScreenWidth(activity != null ? activity.getWindowManager() : null), WindowExtensionsKt.getScreenHeight(this.getActivity()));
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        final ProcessingDialogBinding inflate = ProcessingDialogBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        // Guarantees a non-null binding, so the returned root is never null.
        if (inflate == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "requireNotNull(_binding).root");
        return (View)root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed views are not retained; later setProgress calls then
        // only store the value.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            final Activity activity = this.getActivity();
            // Applies the same full-screen size and centering as onCreateView each time the
            // fragment starts.
            window.setLayout(WindowExtensionsKt.getScreenWidth(activity != null ? activity.getWindowManager() : null), WindowExtensionsKt.getScreenHeight(this.getActivity()));
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Stores the value, then updates text and bar together. The update is skipped only when the
     * bar already shows the same nonzero value; 0 always redraws, and with no binding the
     * condition holds but both lookups find nothing. Example: with the bar at 40, setProgress(40)
     * changes nothing, while setProgress(41) sets the text to "... 41%" and moves the bar.
     */
    public final void setProgress(final int n) {
        this.progress = n;
        final ProcessingDialogBinding binding = this.binding;
        final ProgressBar currentBar;
        if (binding == null || (currentBar = binding.progressBar) == null || n != currentBar.getProgress() || n == 0) {
            final ProcessingDialogBinding binding2 = this.binding;
            TextView textView;
            if (binding2 == null) {
                textView = null;
            }
            else {
                textView = binding2.progressText;
            }
            if (textView != null) {
                textView.setText((CharSequence)this.formatProgress(n));
            }
            final ProcessingDialogBinding binding3 = this.binding;
            if (binding3 != null) {
                final ProgressBar progressBar = binding3.progressBar;
                if (progressBar != null) {
                    // The false argument sets the bar without animation.
                    progressBar.setProgress(n, false);
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        final Integer progress = this.progress;
        // Falls back to 0 when setProgress was never called before the view existed.
        final int n = (progress == null) ? 0 : progress;
        final String text = this.formatProgress(n);
        // Top padding equals the status bar height so the content starts below it.
        final int statusBarHeight = WindowExtensionsKt.getStatusBarHeight(this.getContext());
        final Context context = this.getContext();
        Resources resources;
        if (context == null) {
            resources = null;
        }
        else {
            resources = context.getResources();
        }
        // bottom padding for an on-screen navigation bar (no hardware back/home keys)
        int dimensionPixelSize;
        // Key codes 4 and 3 are KEYCODE_BACK and KEYCODE_HOME; with no resources, or with both
        // keys present, the bottom padding stays 0.
        if (resources != null && (!KeyCharacterMap.deviceHasKey(4) || !KeyCharacterMap.deviceHasKey(3))) {
            final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform has no such dimen, so the padding falls
            // back to 0.
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            }
            else {
                dimensionPixelSize = 0;
            }
        }
        else {
            dimensionPixelSize = 0;
        }
        view.setPadding(0, statusBarHeight, 0, dimensionPixelSize);
        final ProcessingDialogBinding binding = this.binding;
        TextView progressText;
        if (binding == null) {
            progressText = null;
        }
        else {
            progressText = binding.progressText;
        }
        if (progressText != null) {
            progressText.setText((CharSequence)text);
        }
        // Comparing against TRUE treats a null flag, as on an instance not made by the builder, as
        // false and leaves the cancel control as the layout defines it.
        if (Intrinsics.areEqual((Object)this.dismissOnCancel, (Object)Boolean.TRUE)) {
            final ProcessingDialogBinding binding2 = this.binding;
            View cancelView;
            if (binding2 == null) {
                cancelView = null;
            }
            else {
                cancelView = binding2.cancelLayout;
            }
            ViewExtensionsKt.makeVisible(cancelView);
            final ProcessingDialogBinding binding3 = this.binding;
            if (binding3 != null) {
                final LinearLayoutCompat cancelLayout = binding3.cancelLayout;
                if (cancelLayout != null) {
                    // Tapping cancel runs the stored callback, read at tap time, if one is set;
                    // any dismissing is left to that callback.
                    ViewExtensionsKt.setClickAction((View)cancelLayout, new kotlin.jvm.functions.Function0<Unit>() {
                        public final void onCancelClicked() {
                            final kotlin.jvm.functions.Function0<Unit> callback = ProgressDialogFragment.this.onCanceledCallback;
                            if (callback != null) {
                                callback.invoke();
                            }
                        }

                        @Override
                        public Unit invoke() {
                            this.onCancelClicked();
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    /**
     * Collects the three settings and copies them into a fresh fragment on each build call, so
     * every call returns a new instance.
     */
    public static final class ProgressDialogBuilder
    {
        private final int messageResId;
        private final kotlin.jvm.functions.Function0<Unit> onCanceledCallback;
        private final boolean dismissOnCancel;

        public ProgressDialogBuilder(final int messageResId, final kotlin.jvm.functions.Function0<Unit> onCanceledCallback, final boolean dismissOnCancel) {
            Intrinsics.checkNotNullParameter((Object)onCanceledCallback, "onCanceledCallback");
            this.messageResId = messageResId;
            this.onCanceledCallback = onCanceledCallback;
            this.dismissOnCancel = dismissOnCancel;
        }

        public final ProgressDialogFragment build() {
            final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.messageResId = Integer.valueOf(this.messageResId);
            progressDialogFragment.onCanceledCallback = this.onCanceledCallback;
            progressDialogFragment.dismissOnCancel = Boolean.valueOf(this.dismissOnCancel);
            return progressDialogFragment;
        }
    }
}
