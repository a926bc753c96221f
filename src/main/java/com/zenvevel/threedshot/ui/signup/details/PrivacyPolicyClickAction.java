package com.zenvevel.threedshot.ui.signup.details;

/**
 * Opens the privacy policy page through the view model, which navigates with a LinkClicked event.
 */
final class PrivacyPolicyClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final SignUpDetailsFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.getViewModel().openUrl("https://3d.vendor.example/policies/privacy");
        return kotlin.Unit.INSTANCE;
    }

    PrivacyPolicyClickAction(SignUpDetailsFragment signUpDetailsFragment) {
        super(0);
        this.fragment = signUpDetailsFragment;
    }
}
