/*
 * Logs a click breadcrumb for the tapped view and then runs a supplied callback. The constructor
 * chooses the error reporter: either the one passed in or the shared CrashlyticsErrorReporter
 * instance. onClick uses that reporter on every click, before it invokes onClicked.
 */
package com.zenvevel.datepicker;

import android.view.View;

import com.zenvevel.analytics.BreadcrumbCategory;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.strings.Strings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    private final ErrorReporter crashesManager;
    private final Function0<Unit> onClicked;

    @Override
    public void onClick(View v) {
        ((CrashlyticsErrorReporter) this.crashesManager).logBreadcrumb(ViewExtensionsKt.viewIdName(v), BreadcrumbCategory.BUTTON_CLICK);
        this.onClicked.invoke();
    }

    // mask bit 2 selects the shared crash reporter instance
    public ButtonClickListener(Function0 onClicked, ErrorReporter crashesManager, int mask) {
        ErrorReporter instance = crashesManager;
        // When the bit is set, the crashesManager argument is discarded, so it may be null. If
        // getInstance still returns null after the enqueue call, an
        // UninitializedPropertyAccessException is thrown and nothing is assigned.
        if ((mask & 2) != 0) {
            if (CrashlyticsErrorReporter.getInstance() == null) {
                Strings.enqueue(null);
            }
            instance = CrashlyticsErrorReporter.getInstance();
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }

        // The null checks run after the substitution, so they test the reporter that is actually
        // stored.
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Intrinsics.checkNotNullParameter(instance, "crashesManager");
        this.onClicked = onClicked;
        this.crashesManager = instance;
    }
}
