/*
 * Capture view model for horizontal capturing that supplies a RoundWalkCapture as its capture
 * controller.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

import com.zenvevel.capture3.ObjectCaptureController;
import com.zenvevel.capture3.RoundWalkCapture;
import com.zenvevel.capturing.CapturingFragmentFactory;
import com.zenvevel.capturing.CaptureViewModel;

public final class HorizontalCapturingPresenter extends CaptureViewModel {
    /**
     * Created once per presenter; getCaptureController returns this same instance on every call.
     */
    private final RoundWalkCapture model = new RoundWalkCapture();

    public HorizontalCapturingPresenter(CapturingFragmentFactory router) {
        super(router);
    }

    @Override
    public ObjectCaptureController getCaptureController() {
        return this.model;
    }
}
