package com.zenvevel.capturing;

import androidx.lifecycle.Observer;

import com.zenvevel.threedshot.domain.entity.ScanMessage;

/**
 * Receives scan warnings for the fragment's preview controller.
 */
public final class WarningObserver implements Observer {
    public final BaseCapturingFragment fragment;

    public WarningObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        ScanMessage warning = (ScanMessage) it;
        if (fragment.getCaptureController() != null) {
            // The controller's warning handler has no effect.
        }
    }
}
