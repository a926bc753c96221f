/*
 * Action that simulates a tap on the binding's done image view, so it runs whatever click listener
 * that view has. It does nothing when the fragment has no binding or the view is null, and invoke
 * always returns Unit.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import android.widget.ImageView;

import com.zenvevel.binding.EditPersonalInfoBinding;

final class AvatarClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final EditPersonalInfoFragment fragment;

    AvatarClickAction(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(0);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        EditPersonalInfoBinding binding = EditPersonalInfoFragment.getBinding(this.fragment);
        ImageView imageView = null;
        if (!(binding == null || (imageView = binding.done) == null)) {
            imageView.performClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}
