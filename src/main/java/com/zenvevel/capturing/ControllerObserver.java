/*
 * On every emitted value, whatever it is and including null, the fragment's NavController
 * navigates up one destination, so any emission leaves the current screen.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.Observer;

/**
 * Navigates up whenever a value is observed.
 */
public final class ControllerObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public ControllerObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        fragment.getNavController().navigateUp();
    }
}
