/*
 * Checks and requests runtime permissions for the camera, audio and image storage. The has methods
 * read the current grant state from a Context. The request methods read it from the fragment's
 * Context and call Fragment.requestPermissions only when something is missing, so the result
 * arrives in that fragment's callback with the given request code. allGranted evaluates the grant
 * array from that callback.
 */
package com.zenvevel.threedshot.util;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

public abstract class PermissionUtils {
    public static final boolean hasCameraPermission(Context context) {
        return isPermissionGranted(context, "android.permission.CAMERA");
    }

    public static final boolean hasRecordAudioPermission(Context context) {
        return isPermissionGranted(context, "android.permission.RECORD_AUDIO");
    }

    public static final boolean hasStoragePermission(Context context) {
        return isPermissionGranted(context, getStoragePermission());
    }

    /**
     * API 33 and later use the media-images read permission; older releases use write access to
     * external storage.
     */
    private static final String getStoragePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    private static final boolean isPermissionGranted(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * True only if every entry is 0, and an empty array also returns true. For [0, -1] the loop
     * passes index 0 and stops at index 1, returning false.
     */
    public static final boolean allGranted(int[] grantResults) {
        boolean granted = false;
        int length = grantResults.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                granted = true;
                break;
            } else if (grantResults[i] == 0) {
                i++;
            } else {
                break;
            }
        }
        return granted;
    }

    /**
     * Requests both permissions together even if only one is missing; when the fragment has no
     * Context, nothing is requested.
     */
    public static final void requestStorageAndCamera(Fragment fragment, int requestCodeStorageAndCamera) {
        String[] permissionsToRequest = {getStoragePermission(), "android.permission.CAMERA"};
        Context context = fragment.getContext();
        boolean missingStorage = context != null && !hasStoragePermission(context);
        boolean missingCamera = context != null && !hasCameraPermission(context);
        if (missingStorage || missingCamera) {
            fragment.requestPermissions(permissionsToRequest, requestCodeStorageAndCamera);
        }
    }

    public static final void requestCamera(Fragment fragment, int requestCode) {
        String[] permissionsToRequest = {"android.permission.CAMERA"};
        Context context = fragment.getContext();
        if (context != null && !hasCameraPermission(context)) {
            fragment.requestPermissions(permissionsToRequest, requestCode);
        }
    }

    /**
     * Asks for storage as well as camera and audio, and sends all three when any one of them is
     * missing.
     */
    public static final void requestCameraAndAudio(Fragment fragment, int requestCode) {
        String[] permissionsToRequest = {getStoragePermission(), "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        Context context = fragment.getContext();
        if ((context != null && !hasStoragePermission(context))
                || (context != null && !hasCameraPermission(context))
                || (context != null && !hasRecordAudioPermission(context))) {
            fragment.requestPermissions(permissionsToRequest, requestCode);
        }
    }

    public static final void requestStorage(Fragment fragment, int requestCode) {
        String[] permissionsToRequest = {getStoragePermission()};
        Context context = fragment.getContext();
        if (context != null && !hasStoragePermission(context)) {
            fragment.requestPermissions(permissionsToRequest, requestCode);
        }
    }
}
