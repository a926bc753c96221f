package com.zenvevel.capturing;

import androidx.lifecycle.d0;

import com.zenvevel.threedshot.domain.entity.ScanMessage;

/**
 * Receives scan warnings for the fragment's preview controller.
 */
public final class WarningObserver implements d0 {
    public final BaseCapturingFragment fragment;

    public WarningObserver(BaseCapturingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        ScanMessage warning = (ScanMessage) it;
        if (fragment.getPreviewController() != null) {
            // The controller's warning handler has no effect.
        }
    }
}
