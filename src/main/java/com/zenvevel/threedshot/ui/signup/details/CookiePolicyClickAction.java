package com.zenvevel.threedshot.ui.signup.details;

/**
 * Opens the cookie policy page through the view model, which navigates with a LinkClicked event.
 */
final class CookiePolicyClickAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    final SignUpDetailsFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.getViewModel().openUrl("https://3d.vendor.example/policies/cookie");
        return com.zenvevel.hb.p.a;
    }

    CookiePolicyClickAction(SignUpDetailsFragment signUpDetailsFragment) {
        super(0);
        this.fragment = signUpDetailsFragment;
    }
}
