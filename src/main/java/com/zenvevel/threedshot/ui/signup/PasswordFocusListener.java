/*
 * Forwards each focus change of its view to SignUpFragment.onEmailFocusChanged, passing only
 * whether the view now has focus.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.View;

public final class PasswordFocusListener
implements View.OnFocusChangeListener {
    final SignUpFragment fragment;

    public PasswordFocusListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        SignUpFragment.onEmailFocusChanged(this.fragment, bl);
    }
}
