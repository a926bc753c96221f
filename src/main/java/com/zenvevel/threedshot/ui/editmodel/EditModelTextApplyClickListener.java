/*
 * On click, trims surrounding whitespace from the name and SKU fields and writes the trimmed text
 * back into each field. It then asks the fragment's EditModelPresenter to save. Both fields are
 * rewritten before save is called.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvevel.ui.base.BaseFragment;
import com.zenvevel.binding.EditModelBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditModelTextApplyClickListener implements View.OnClickListener {
    public final EditModelBinding binding;
    public final EditModelFragment fragment;

    public EditModelTextApplyClickListener(EditModelBinding binding, EditModelFragment editModelFragment) {
        this.binding = binding;
        this.fragment = editModelFragment;
    }

    @Override
    public final void onClick(View view) {
        EditModelBinding binding = this.binding;
        BaseFragment baseFragment = this.fragment;
        int defaultValue = EditModelFragment.defaultValue;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        AppCompatEditText modelNameEditText = binding.name;
        // For example, "  Boot 3 " becomes "Boot 3"; only leading and trailing whitespace is
        // removed, and inner spaces are kept.
        modelNameEditText.setText(StringsKt.trim(String.valueOf(modelNameEditText.getText())).toString());
        AppCompatEditText skuEditText = binding.sku;
        // The SKU field gets the same treatment, and save runs only after both fields have been
        // rewritten.
        skuEditText.setText(StringsKt.trim(String.valueOf(skuEditText.getText())).toString());
        ((EditModelPresenter) baseFragment.getViewModel()).save();
    }
}
