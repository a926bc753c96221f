/*
 * Observer of the view model's sign-up result that navigates the fragment up one level when the
 * one-shot event yields a value.
 */
package com.zenvevel.threedshot.ui.signup;

import androidx.lifecycle.Observer;

import com.zenvevel.ui.base.BaseFragment;
import kotlin.Unit;
import com.zenvevel.once.OneShot;

import java.util.Objects;

public final class SignUpSuccessObserver
implements Observer {
    public final SignUpFragment fragment;

    public SignUpSuccessObserver(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onChanged(Object object) {
        BaseFragment signUpFragment = this.fragment;
        OneShot oneShot = (OneShot)object;
        int n = SignUpFragment.CLASS_INIT;
        // Fails with NullPointerException if the observer was built with a null fragment.
        Objects.requireNonNull(signUpFragment);
        // take is called once per change, and a null result causes no navigation.
        if ((Unit)oneShot.take() != null) {
            signUpFragment.getNavController().navigateUp();
        }
    }
}
