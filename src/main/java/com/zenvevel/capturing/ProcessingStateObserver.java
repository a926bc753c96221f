/*
 * Shows the fragment's tutorial dialog each time the observed Boolean is false; true values do
 * nothing.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.Observer;

/**
 * Notifies the fragment when the observed state becomes false.
 */
public final class ProcessingStateObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public ProcessingStateObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BaseCapturingFragment reference = fragment;
        Boolean val = (Boolean) it;
        // The emitted value is unboxed here, so it must not be null.
        if (!val) {
            reference.showTutorDialog();
        }
    }
}
