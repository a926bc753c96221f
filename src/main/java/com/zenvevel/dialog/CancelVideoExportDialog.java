/*
 * Bottom sheet with a confirm action and a cancel action. setupContent inflates the confirmation
 * layout, binds tvConfirm to ConfirmCancelExportClick and binds tvCancel to
 * CancelExportCancelClick. The confirm callback is supplied through setOnConfirmClicked, which
 * stores it and then shows the sheet, so a callback is in place before the user can tap.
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

public final class CancelVideoExportDialog extends BottomSheet {
    /**
     * Null until setOnConfirmClicked runs; ConfirmCancelExportClick checks for null before calling
     * it.
     */
    private Function0<Unit> onConfirmClicked;

    public CancelVideoExportDialog(Context context) {
        super(context);
    }

    public static final Function0 getOnConfirmClicked(CancelVideoExportDialog dialog) {
        return dialog.onConfirmClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        inflateLayout(R.layout.widget_cancel_video_export_confirmation);
        View currentView = getCurrentView();
        // Each button is bound only when the current view exists and contains that id. A missing
        // view or id leaves that button without a handler.
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvConfirm)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new ConfirmCancelExportClick(this));
        }
        View currentView2 = getCurrentView();
        if (currentView2 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView2.findViewById(R.id.tvCancel);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new CancelExportCancelClick(this));
            }
        }
    }

    /**
     * A null callback is rejected before anything is stored or shown.
     */
    public final void setOnConfirmClicked(Function0<Unit> onConfirmClickedCallback) {
        Intrinsics.checkNotNullParameter(onConfirmClickedCallback, "onConfirmClickedCallback");
        this.onConfirmClicked = onConfirmClickedCallback;
        show();
    }
}
