// Stand-in for the phone's recording profiles (CamcorderProfile) of the stand-in back camera.
package com.zenvevel.device;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;

/**
 * Robolectric's profile table, holding for the stand-in back camera what a phone's does for it:
 * QUALITY_LOW, QUALITY_HIGH and QUALITY_720P, each 1280x720 H.264 at 30 fps in MPEG-4 with AAC
 * stereo sound. Profiles a test adds stay as added.
 */
@Implements(value = CamcorderProfile.class)
public class ShadowCamcorderProfileStandIn extends ShadowCamcorderProfile {

    @Implementation
    protected static boolean hasProfile(int cameraId, int quality) {
        ensureProfile(cameraId, quality);
        return ShadowCamcorderProfile.hasProfile(cameraId, quality);
    }

    @Implementation
    protected static CamcorderProfile get(int cameraId, int quality) {
        ensureProfile(cameraId, quality);
        return ShadowCamcorderProfile.get(cameraId, quality);
    }

    private static void ensureProfile(int cameraId, int quality) {
        boolean standIn = cameraId == Integer.parseInt(CameraStandIn.BACK_ID) && (quality == CamcorderProfile.QUALITY_LOW
                || quality == CamcorderProfile.QUALITY_HIGH || quality == CamcorderProfile.QUALITY_720P);
        if (!standIn || ShadowCamcorderProfile.hasProfile(cameraId, quality)) return;
        addProfile(cameraId, quality, createProfile(30, quality, MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.VideoEncoder.H264, 12_000_000, 30, 1280, 720,
                MediaRecorder.AudioEncoder.AAC, 96_000, 48_000, 2));
    }
}
