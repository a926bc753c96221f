// Stand-in for the phone's camera service (camera2 CameraManager): it lists the stand-in back camera.
package com.zenvevel.device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraManager;

/**
 * Robolectric's camera manager, which opens devices and sessions, with the stand-in camera added
 * the first time the app asks about cameras. A test that adds its own cameras first keeps only those.
 */
@Implements(value = CameraManager.class)
public class ShadowCameraManagerStandIn extends ShadowCameraManager {

    @Implementation
    @Override
    protected String[] getCameraIdList() throws CameraAccessException {
        ensureCamera();
        return super.getCameraIdList();
    }

    @Implementation
    @Override
    protected CameraCharacteristics getCameraCharacteristics(String cameraId) {
        ensureCamera();
        return super.getCameraCharacteristics(cameraId);
    }

    private void ensureCamera() {
        try {
            if (super.getCameraIdList().length == 0) addCamera(CameraStandIn.BACK_ID, CameraStandIn.characteristics());
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
