package com.zenvevel.modeselector;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

/**
 * Keeps the model's VIN in the shown processing info in step with the VIN field. Before showState has
 * given the view an info, edits are not stored.
 */
final class VinTextListener implements TextWatcher {
    final ModeOptionsView view;

    VinTextListener(ModeOptionsView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ModelProcessingInfo info = ModeOptionsView.getInfo(this.view);
        if (info != null) {
            info.setModelVin(s.toString());
        }
    }
}
