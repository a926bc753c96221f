package com.zenvevel.threedshot.ui.signup.details;

/**
 * Opens the privacy policy page through the view model, which navigates with a LinkClicked event.
 */
final class PrivacyPolicyClickAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    final SignUpDetailsFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.getViewModel().openUrl("https://3d.vendor.example/policies/privacy");
        return com.zenvevel.hb.p.a;
    }

    PrivacyPolicyClickAction(SignUpDetailsFragment signUpDetailsFragment) {
        super(0);
        this.fragment = signUpDetailsFragment;
    }
}
