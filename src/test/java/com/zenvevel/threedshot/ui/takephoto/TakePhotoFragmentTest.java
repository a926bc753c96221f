package com.zenvevel.threedshot.ui.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import com.zenvevel.threedshot.Host;
import com.zenvevel.threedshot.Launcher;
import com.zenvevel.threedshot.ui.ScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A photo taken with the camera for the avatar, cropped, uploaded and shown; or the camera refused. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoFragmentTest extends ScreenTest {

    @Test
    public void photoForTheAvatarIsCroppedUploadedAndShown() throws Exception {
        Host.phone();
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");
        tap("ivUserImage");
        tap("tvTake");
        assertTrue(until(() -> view("ivCapture") != null, 20_000));
        tap("ivCapture");
        // Crashed on the camera thread ("Cannot invoke setValue on a background thread"); then the crop returned to the camera.
        avatarCroppedAndUploaded();
    }

    @Test
    public void refusedCameraReturnsToTheAccount() {
        signIn("alice", "secret123");
        start();
        tap("account_nav_graph");
        tap("ivUserImage");
        tap("tvTake");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        Launcher.settle(1500);

        // The screen is left at once (the settings alert it shows goes with it: its releaser closes the dialogs it holds).
        assertNull(view("ivCapture"));
        assertNotNull(view("ivUserImage"));
    }
}
