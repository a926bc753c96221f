/*
 * Observer for a LiveData of OneShot<Unit>, which is the type of the view model's exit event. When
 * take() yields a value, the fragment's nav controller navigates up; when it yields null, nothing
 * happens.
 */
package com.zenvevel.threedshot.ui.signup.details;

import androidx.lifecycle.Observer;

import com.zenvevel.once.OneShot;

public final class SignUpSuccessObserver implements Observer {
    public final SignUpDetailsFragment fragment;

    public SignUpSuccessObserver(SignUpDetailsFragment signUpDetailsFragment) {
        this.fragment = signUpDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentId = SignUpDetailsFragment.FLAG_NONE;
        SignUpDetailsFragment signUpDetailsFragment = this.fragment;
        if (((kotlin.Unit) ((OneShot) obj).take()) != null) {
            signUpDetailsFragment.getNavController().navigateUp();
        }
    }
}
