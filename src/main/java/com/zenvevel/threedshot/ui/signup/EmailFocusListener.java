/*
 * Forwards each focus change of its view to SignUpFragment.onUsernameFocusChanged, passing only
 * whether the view now has focus.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.View;

public final class EmailFocusListener
implements View.OnFocusChangeListener {
    final SignUpFragment fragment;

    public EmailFocusListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        SignUpFragment.onUsernameFocusChanged(this.fragment, bl);
    }
}
