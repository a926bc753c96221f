package com.zenvevel.capturing;

import androidx.lifecycle.d0;

/**
 * Notifies the fragment when the observed state becomes false.
 */
public final class ProcessingStateObserver implements d0 {
    public final BaseCapturingFragment fragment;

    public ProcessingStateObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        BaseCapturingFragment reference = fragment;
        Boolean val = (Boolean) it;
        if (!val) {
            reference.onProcessingStopped();
        }
    }
}
