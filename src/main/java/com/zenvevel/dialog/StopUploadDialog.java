/*
 * Bottom sheet with an action under tvAbortAndExit and a cancel action under tvCancel. The
 * required callback is stored at construction and exposed through a static getter for code in this
 * package. setupContent inflates the layout, binds tvAbortAndExit to a DeleteClick and binds
 * tvCancel to a DismissDeleteClick, each given this dialog.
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

public final class StopUploadDialog extends BottomSheet {
    private final Function0<Unit> onStopUploadClicked;

    /**
     * Both arguments are checked non-null, so a null argument throws from the constructor.
     */
    public StopUploadDialog(Context context, Function0<Unit> onStopUploadClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onStopUploadClicked, "onStopUploadClicked");
        this.onStopUploadClicked = onStopUploadClicked;
    }

    public static final Function0 getOnStopUploadClicked(StopUploadDialog dialog) {
        return dialog.onStopUploadClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        inflateLayout(R.layout.widget_stop_upload_confrimation_dialog);
        View currentView = getCurrentView();
        // A missing view or id skips only this binding; the tvCancel binding below is attempted
        // regardless.
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvAbortAndExit)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new DeleteClick(this));
        }
        View currentView2 = getCurrentView();
        if (currentView2 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView2.findViewById(R.id.tvCancel);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new DismissDeleteClick(this));
            }
        }
    }
}
