/*
 * Base for dialog sheets: the constructor builds an AppBottomSheetDialog around a shared container
 * layout, finds its message container and then calls the subclass's setupContent, which can call
 * inflateLayout to place one content view there. show displays the dialog once, logs a navigation
 * breadcrumb named after the current view and limits the window width in wide landscape. dismiss
 * and close both dismiss the dialog, so the class works with try-with-resources. With a null
 * context the dialog, container and current view stay null, and every dialog call is skipped.
 */
package com.zenvevel.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.zenvevel.analytics.BreadcrumbCategory;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.strings.Strings;

public abstract class BottomSheet implements AutoCloseable {

    private final Context context;
    private final ErrorReporter tracker;
    /**
     * Null when the sheet was built without a context.
     */
    private AppBottomSheetDialog dialog;
    /**
     * The messageContainer view inside the dialog layout; content views are added to it.
     */
    private LinearLayout container;
    /**
     * The view most recently inflated by inflateLayout, used to name the breadcrumb in show.
     */
    private View currentView;

    public BottomSheet(Context context) {
        this.context = context;
        CrashlyticsErrorReporter reporter = CrashlyticsErrorReporter.getInstance();
        if (reporter == null) {
            Strings.enqueue(null);
        }
        // The reporter is looked up a second time after the first check; if it is still null,
        // construction stops with UninitializedPropertyAccessException.
        CrashlyticsErrorReporter instance = CrashlyticsErrorReporter.getInstance();
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        this.tracker = instance;
        // Without a context no dialog is built and setupContent is never called.
        if (context != null) {
            this.dialog = new AppBottomSheetDialog(context);
            this.dialog.setContentView(R.layout.widget_bottom_sheet_container);
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setSoftInputMode(16);
                }
            }
            AppCompatDialog bottomSheet = this.dialog;
            // findViewById yields null when the layout has no messageContainer, so container stays
            // null and inflated content is never added.
            this.container = bottomSheet != null ? (LinearLayout) bottomSheet.findViewById(R.id.messageContainer) : null;
            // setupContent runs inside this base constructor, before any subclass field
            // initializers or constructor body, so subclass fields are still unset here.
            this.setupContent();
        }
    }

    /**
     * Tries to remove all children from container except first one
     * so that we can show only one inflated content.
     */
    private void removeExtraViews() {
        // A null container counts as zero children, so the loop is skipped; viewCount is read
        // once, before any removal.
        int viewCount = container == null ? 0 : container.getChildCount();
        int viewNumber = 1;

        while (viewNumber < viewCount) {
            if (container != null) {
                container.removeViewAt(viewNumber);
            }
            viewNumber++;
        }
    }

    /**
     * Inflates given layout resource id and sets it as a content of the
     * bottom sheet, removing any existing view except the first one.
     */
    protected final BottomSheet inflateLayout(int resourceId) {
        removeExtraViews();

        // Inflating with a null parent drops the root's layout attributes; addView then gives the
        // view the container's default layout params.
        View viewToInflate = View.inflate(context, resourceId, null);

        currentView = viewToInflate;
        removeExtraViews();

        if (container != null) {
            // With no container the view is still inflated and stored as currentView, but it is
            // never shown.
            container.addView(viewToInflate);
        }

        currentView = viewToInflate;

        // Returns this so calls can be chained.
        return this;
    }

    /**
     * Show dialog with the content set using setupContent function.
     */
    public void show() {
        Dialog dialog = this.dialog;
        // Returning while the dialog is already showing also skips a second breadcrumb.
        boolean isShown = dialog != null && dialog.isShowing();
        if (isShown) {
            return;
        } else {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }

        ((CrashlyticsErrorReporter) this.tracker).logBreadcrumb(ViewExtensionsKt.viewIdName(currentView), BreadcrumbCategory.NAVIGATION);
        Resources resources;
        Context context = this.context;
        // A null anywhere in the context, resources, configuration chain ends show after the
        // breadcrumb has been logged.
        Configuration configuration = context != null ? (resources = context.getResources()) != null ? resources.getConfiguration() : null : null;

        if (configuration == null) {
            return;
        }

        // Only landscape screens wider than 400 dp are narrowed: the width becomes 400 dp in
        // pixels at system density, e.g. 400 × 2.0 = 800 px, and the height is -1 (MATCH_PARENT).
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && configuration.screenWidthDp > 400) {
            Window dialogWindow = this.dialog != null ? this.dialog.getWindow() : null;

            if (dialogWindow != null) {
                Window window = this.dialog != null ? this.dialog.getWindow() : null;

                if (window != null) {
                    window.setLayout((int) (400 * Resources.getSystem().getDisplayMetrics().density), -1);
                }
            }
        }
    }

    public final void dismiss() {
        AppCompatDialog bottomSheet = this.dialog;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    /**
     * Does the same as dismiss, so a try-with-resources block dismisses the sheet when it ends.
     */
    @Override
    public void close() {
        AppCompatDialog bottomSheet = this.dialog;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    /**
     * Called once from the constructor, and only when a context was given; subclasses build their
     * content here.
     */
    protected abstract void setupContent();

    /**
     * Null until inflateLayout has run.
     */
    public final View getCurrentView() {
        return currentView;
    }

    protected final void setWidthFraction(Float widthFraction) {
        Window window;
        WindowManager windowManager = (dialog != null ? dialog.getWindow() : null) != null ? dialog.getWindow().getWindowManager() : null;
        // Keeps the starting value of -1 when the dialog has no window manager.
        int realDisplayWidth = -1;

        if (windowManager == null) {
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(windowMetrics, "windowManager.currentWindowMetrics");

            Insets windowInsets = windowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(windowInsets, "windowMetrics.windowInse\u2026Insets.Type.systemBars())");

            realDisplayWidth = windowMetrics.getBounds()
                .width() - windowInsets.left - windowInsets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            realDisplayWidth = displayMetrics.widthPixels;
        }
        Dialog localDialog = this.dialog;

        if (localDialog != null) {
            window = localDialog.getWindow();
        } else {
            window = null;
        }

        if (window != null) {
            // A null fraction gives -2 (WRAP_CONTENT); otherwise, e.g., 0.9 × 1080 = 972 px, with
            // the cast truncating any remainder; the height is always MATCH_PARENT.
            int width = widthFraction == null ? -2 : (int) (widthFraction.floatValue() * realDisplayWidth);
            window.setLayout(width, -1);
        }
    }
}
