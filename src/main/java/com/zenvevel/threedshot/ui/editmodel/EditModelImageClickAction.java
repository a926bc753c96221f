/*
 * When invoked, clicks the save view of the fragment's binding if both the binding and the save
 * view exist, then marks the fragment to navigate back on save.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.widget.ImageView;

import com.zenvevel.binding.EditModelBinding;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class EditModelImageClickAction extends Lambda implements Function0 {
    final EditModelFragment fragment;

    EditModelImageClickAction(EditModelFragment editModelFragment) {
        super(0);
        this.fragment = editModelFragment;
    }

    @Override
    public Object invoke() {
        EditModelBinding binding = EditModelFragment.getBinding(this.fragment);
        ImageView imageView;
        // The click is skipped when the binding or its save view is null, but the navigate-back
        // flag below is still set to true.
        if (!(binding == null || (imageView = binding.save) == null)) {
            imageView.performClick();
        }
        EditModelFragment.setNavigateBackOnSave(this.fragment, true);
        return Unit.INSTANCE;
    }
}
