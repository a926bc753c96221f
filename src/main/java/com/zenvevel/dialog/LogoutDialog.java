/*
 * Bottom sheet with a logout action and a cancel action. The logout callback is fixed at
 * construction and checked non-null, so the handlers can call it without a null check.
 * setupContent inflates the logout layout, binds tvLogout to LogoutConfirmClick and binds tvCancel
 * to LogoutCancelClick.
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

public final class LogoutDialog extends BottomSheet {
    private final Function0<Unit> onLogoutClicked;

    public LogoutDialog(Context context, Function0<Unit> onLogoutClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(onLogoutClicked, "onLogoutClicked");
        this.onLogoutClicked = onLogoutClicked;
    }

    /**
     * Static accessor that lets the click handlers in this package reach the private callback.
     */
    public static final Function0 getOnLogoutClicked(LogoutDialog dialog) {
        return dialog.onLogoutClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        inflateLayout(R.layout.widget_logout);
        View currentView = getCurrentView();
        // If the view is absent or has no tvLogout, no logout handler is attached; the cancel
        // binding below is still attempted.
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvLogout)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new LogoutConfirmClick(this));
        }
        View currentView2 = getCurrentView();
        if (currentView2 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView2.findViewById(R.id.tvCancel);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new LogoutCancelClick(this));
            }
        }
    }
}
