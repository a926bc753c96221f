package com.zenvevel.capturing;

import androidx.lifecycle.d0;

/**
 * Navigates up whenever a value is observed.
 */
public final class ControllerObserver implements d0 {
    public final BaseCapturingFragment fragment;

    public ControllerObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        fragment.getNavigator().navigateUp();
    }
}
