/*
 * Forwards each focus change of its view to SignUpFragment.onRepeatFocusChanged, passing only
 * whether the view now has focus.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.View;

public final class UsernameFocusListener
implements View.OnFocusChangeListener {
    final SignUpFragment fragment;

    public UsernameFocusListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        SignUpFragment.onRepeatFocusChanged(this.fragment, bl);
    }
}
