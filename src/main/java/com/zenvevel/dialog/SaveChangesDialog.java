/*
 * Bottom sheet with three actions: cancel, save and discard. The save and discard callbacks are
 * both required at construction and checked non-null; cancel needs none. setupContent inflates the
 * layout and binds tvCancel, tvSave and tvDiscardChanges to their handlers. Save and discard
 * dismiss the sheet before calling their callback, while cancel only dismisses. The static getters
 * let those handlers, which live in separate classes, reach the private fields.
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

public final class SaveChangesDialog extends BottomSheet {
    private final Function0<Unit> onDiscardClicked;
    private final Function0<Unit> onSaveClicked;

    /**
     * Mind the parameter order: save comes before discard. Swapping two lambdas of the same type
     * still compiles, but wires each button to the other action.
     */
    public SaveChangesDialog(Context context, Function0<Unit> onSaveClicked, Function0<Unit> onDiscardClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSaveClicked, "onSaveClicked");
        Intrinsics.checkNotNullParameter(onDiscardClicked, "onDiscardClicked");
        this.onSaveClicked = onSaveClicked;
        this.onDiscardClicked = onDiscardClicked;
    }

    public static final Function0 getOnDiscardClicked(SaveChangesDialog dialog) {
        return dialog.onDiscardClicked;
    }

    public static final Function0 getOnSaveClicked(SaveChangesDialog dialog) {
        return dialog.onSaveClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        inflateLayout(R.layout.widget_change_password_dialog);
        View currentView = getCurrentView();
        // A button whose id is absent from the inflated view is left without a handler; the other
        // buttons are still bound.
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvCancel)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new SaveChangesCancelClick(this));
        }
        View currentView2 = getCurrentView();
        if (!(currentView2 == null || (textView = (AppCompatTextView) currentView2.findViewById(R.id.tvSave)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new SaveChangesSaveClick(this));
        }
        View currentView3 = getCurrentView();
        if (currentView3 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView3.findViewById(R.id.tvDiscardChanges);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new SaveChangesDiscardClick(this));
            }
        }
    }
}
