/*
 * Dialog fragment base that fetches the shared crash reporter at construction and, each time the
 * fragment starts, records a navigation breadcrumb named after the fragment's view.
 */
package com.zenvevel.bottomsheet;

import androidx.fragment.app.DialogFragment;

import com.zenvevel.analytics.BreadcrumbCategory;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.strings.Strings;

public abstract class SheetFragment extends DialogFragment {
    /**
     * Typed as ErrorReporter but cast to the Crashlytics implementation when logging, so only that
     * implementation works here.
     */
    private final ErrorReporter tracker;

    /**
     * Construction fails with UninitializedPropertyAccessException if the reporter instance is
     * still null when looked up a second time.
     */
    public SheetFragment() {
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }
        CrashlyticsErrorReporter instance = CrashlyticsErrorReporter.getInstance();
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        this.tracker = instance;
    }

    /**
     * Logs a navigation breadcrumb only after super.onStart() has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((CrashlyticsErrorReporter) this.tracker).logBreadcrumb(ViewExtensionsKt.viewIdName(getView()), BreadcrumbCategory.NAVIGATION);
    }
}
