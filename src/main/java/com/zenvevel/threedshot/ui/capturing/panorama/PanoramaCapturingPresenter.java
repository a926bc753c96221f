/*
 * Capture view model for panorama capturing that supplies a PanoramaLightCapture as its capture
 * controller.
 */
package com.zenvevel.threedshot.ui.capturing.panorama;

import com.zenvevel.capture3.ObjectCaptureController;
import com.zenvevel.capture3.PanoramaLightCapture;
import com.zenvevel.capturing.CapturingFragmentFactory;
import com.zenvevel.capturing.CaptureViewModel;

public final class PanoramaCapturingPresenter extends CaptureViewModel {
    /**
     * Created once per presenter; getCaptureController hands back this same instance on every
     * call.
     */
    private final PanoramaLightCapture model = new PanoramaLightCapture();

    public PanoramaCapturingPresenter(CapturingFragmentFactory router) {
        super(router);
    }

    @Override
    public ObjectCaptureController getCaptureController() {
        return this.model;
    }
}
