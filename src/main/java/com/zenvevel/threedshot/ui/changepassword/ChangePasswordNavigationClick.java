/*
 * Action that clicks the fragment's done icon, so this path runs the same handler as a tap on
 * ivDone.
 */
package com.zenvevel.threedshot.ui.changepassword;

import android.widget.ImageView;

import com.zenvevel.binding.FragmentChangePasswordBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class ChangePasswordNavigationClick extends Lambda<Unit> implements Function0<Unit> {
    final ChangePasswordFragment fragment;

    ChangePasswordNavigationClick(ChangePasswordFragment changePasswordFragment) {
        super(0);
        this.fragment = changePasswordFragment;
    }

    @Override
    public Unit invoke() {
        FragmentChangePasswordBinding fragmentChangePasswordBinding = ChangePasswordFragment.getBinding(this.fragment);
        // If getBinding returns null, or the icon is null, nothing is clicked.
        if (fragmentChangePasswordBinding != null) {
            ImageView it = fragmentChangePasswordBinding.ivDone;
            if (it != null) {
                it.performClick();
            }
        }

        return Unit.INSTANCE;
    }
}
