/*
 * Click handler that asks the fragment's view model to open the privacy policy page. openUrl wraps
 * the address in a LinkClicked event, which the mapper routes to the policy screen.
 */
package com.zenvevel.threedshot.ui.signup.details;

final class PrivacyPolicyClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final SignUpDetailsFragment fragment;

    @Override
    public kotlin.Unit invoke() {
        this.fragment.getViewModel().openUrl("https://3d.vendor.example/policies/privacy");
        return kotlin.Unit.INSTANCE;
    }

    PrivacyPolicyClickAction(SignUpDetailsFragment signUpDetailsFragment) {
        super(0);
        this.fragment = signUpDetailsFragment;
    }
}
