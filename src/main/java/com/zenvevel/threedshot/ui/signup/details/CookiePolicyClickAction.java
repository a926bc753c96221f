package com.zenvevel.threedshot.ui.signup.details;

/**
 * Opens the cookie policy page through the view model, which navigates with a LinkClicked event.
 */
final class CookiePolicyClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final SignUpDetailsFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.getViewModel().openUrl("https://3d.vendor.example/policies/cookie");
        return kotlin.Unit.INSTANCE;
    }

    CookiePolicyClickAction(SignUpDetailsFragment signUpDetailsFragment) {
        super(0);
        this.fragment = signUpDetailsFragment;
    }
}
