// Stand-in for the phone's camera as the legacy camera API (android.hardware.Camera) sees it: the same back camera, id 0.
package com.zenvevel.device;

import android.hardware.Camera;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * Robolectric's legacy camera (its parameters list still sizes 320x240 to 800x600), told about the
 * stand-in back camera the first time the app counts or describes cameras, so the platform code
 * that walks cameras (CamcorderProfile.get, for one) finds it. Cameras a test adds first stay alone.
 */
@Implements(value = Camera.class)
public class ShadowLegacyCameraStandIn extends ShadowCamera {

    @Implementation
    protected static int getNumberOfCameras() {
        ensureCamera();
        return ShadowCamera.getNumberOfCameras();
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        ensureCamera();
        ShadowCamera.getCameraInfo(cameraId, info);
    }

    private static void ensureCamera() {
        if (ShadowCamera.getNumberOfCameras() > 0) return;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        addCameraInfo(Integer.parseInt(CameraStandIn.BACK_ID), back);
    }
}
