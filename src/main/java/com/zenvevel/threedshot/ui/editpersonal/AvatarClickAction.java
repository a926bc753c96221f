package com.zenvevel.threedshot.ui.editpersonal;

import android.widget.ImageView;

import com.zenvevel.binding.EditPersonalInfoBinding;

/**
 * Handles the avatar action by clicking the done view, so it goes through the same path as tapping
 * done.
 */
final class AvatarClickAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    final EditPersonalInfoFragment fragment;

    AvatarClickAction(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(0);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public final Object invoke() {
        EditPersonalInfoBinding binding = EditPersonalInfoFragment.getBinding(this.fragment);
        ImageView imageView = null;
        // Does nothing when the binding or the done view is null.
        if (!(binding == null || (imageView = binding.done) == null)) {
            imageView.performClick();
        }
        return com.zenvevel.hb.p.a;
    }
}
