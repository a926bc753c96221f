/*
 * Observer that mirrors one of the view model's boolean error flags onto an EditText: true moves
 * focus to the field and gives it the error background, and false restores the normal background.
 */
package com.zenvevel.threedshot.ui.signup;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.api.AnalyticsApi;

public final class ValidationErrorObserver implements Observer {
    public final EditText editText;

    public ValidationErrorObserver(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onChanged(Object obj) {
        EditText editText = this.editText;
        Boolean isIncorrect = (Boolean) obj;
        int i = SignUpFragment.CLASS_INIT;
        // A null value fails this check, so the observed flag must never hold null; the view model
        // starts each flag at false.
        Intrinsics.checkNotNullExpressionValue(isIncorrect, "isIncorrect");
        if (isIncorrect) {
            // With a null EditText every branch does nothing.
            if (editText != null) {
                editText.requestFocus();
            }
            if (editText != null) {
                AnalyticsApi.Helpers.setErrorBackground(editText);
                return;
            }
            return;
        }
        if (editText != null) {
            AnalyticsApi.Helpers.setNormalBackground(editText);
        }
    }
}
