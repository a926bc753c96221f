/*
 * Bottom sheet offering share, logout and cancel actions. Both callbacks start as shared no-op
 * instances, so the handlers can invoke them without null checks even if no setter is ever called.
 * setupContent binds tvCancel, tvShare and tvLogout to their handlers. The share and logout
 * handlers dismiss the sheet first and then run whichever callback the setter last stored at tap
 * time.
 */
package com.zenvevel.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.R;

public final class ModelListAccountDialog extends BottomSheet {
    private Function0<Unit> onShareClicked;
    private Function0<Unit> onLogoutClicked;

    public ModelListAccountDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The defaults are NoOpShareCallback and NoOpLogoutCallback. A tap before the setters run
        // just dismisses the sheet.
        this.onShareClicked = NoOpShareCallback.INSTANCE;
        this.onLogoutClicked = NoOpLogoutCallback.INSTANCE;
    }

    public static final Function0 getOnLogoutClicked(ModelListAccountDialog dialog) {
        return dialog.onLogoutClicked;
    }

    public static final Function0 getOnShareClicked(ModelListAccountDialog dialog) {
        return dialog.onShareClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        inflateLayout(R.layout.widget_model_list_account_dialog);
        View currentView = getCurrentView();
        // Each of the three bindings is skipped on its own if the view or its id is missing.
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvCancel)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new ModelListCancelClick(this));
        }
        View currentView2 = getCurrentView();
        if (!(currentView2 == null || (textView = (AppCompatTextView) currentView2.findViewById(R.id.tvShare)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new ModelListShareClick(this));
        }
        View currentView3 = getCurrentView();
        if (currentView3 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView3.findViewById(R.id.tvLogout);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new ModelListLogoutClick(this));
            }
        }
    }

    /**
     * Replaces the share callback. The handler reads the field at tap time, so calling this after
     * setupContent still takes effect.
     */
    public final void setOnShareClicked(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onShareClicked = callback;
    }

    /**
     * Works like setOnShareClicked, but for logout; a null callback is rejected.
     */
    public final void setOnLogoutClicked(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onLogoutClicked = callback;
    }
}
