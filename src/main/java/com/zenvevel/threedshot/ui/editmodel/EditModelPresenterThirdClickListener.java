/*
 * Forwards each click to navigateToNext on the fragment's view model, which is expected to be an
 * EditModelPresenter.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.view.View;

import com.zenvevel.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditModelPresenterThirdClickListener implements View.OnClickListener {
    public final EditModelFragment fragment;

    public EditModelPresenterThirdClickListener(EditModelFragment editModelFragment) {
        this.fragment = editModelFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int defaultValue = EditModelFragment.defaultValue;
        // If getViewModel returns something other than an EditModelPresenter, the cast that
        // follows throws before navigateToNext runs.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((EditModelPresenter) baseFragment.getViewModel()).navigateToNext();
    }
}
