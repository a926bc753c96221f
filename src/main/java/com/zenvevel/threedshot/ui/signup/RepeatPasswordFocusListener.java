/*
 * Forwards each focus change of its view to SignUpFragment.onPasswordFocusChanged, passing only
 * whether the view now has focus.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.View;

public final class RepeatPasswordFocusListener
implements View.OnFocusChangeListener {
    final SignUpFragment fragment;

    public RepeatPasswordFocusListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        SignUpFragment.onPasswordFocusChanged(this.fragment, bl);
    }
}
