/*
 * Stores camera calibration in SharedPreferences as six keys: two points and an image size.
 * saveCalibration writes them, and loadCalibration reads them back into a CalibrationData,
 * returning null when any value is absent.
 */
package com.zenvevel.camera3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Size;

import com.zenvevel.threedshot.domain.entity.CalibrationData;

public final class CameraParamsPrefs implements CameraParamsStore {
    private final SharedPreferences prefs;

    /**
     * When the mask bit is set, the prefs argument is replaced before the null check, so a null
     * prefs is accepted in that case.
     */
    public CameraParamsPrefs(Context context, SharedPreferences prefs, int defaults) {
        // Bit 2 of defaults selects the default camera preferences file
        prefs = (defaults & 2) != 0
                ? context.getSharedPreferences("camera_prefs", 0)
                : prefs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public CalibrationData loadCalibration() {
        // Each key falls back to its type's MIN_VALUE, which marks a value that was never written.
        float principalX = prefs.getFloat("principal_point_x", Float.MIN_VALUE);
        float principalY = prefs.getFloat("principal_point_y", Float.MIN_VALUE);
        float focalX = prefs.getFloat("focal_length_x", Float.MIN_VALUE);
        float focalY = prefs.getFloat("focal_length_y", Float.MIN_VALUE);
        int width = prefs.getInt("image_width", Integer.MIN_VALUE);
        int height = prefs.getInt("image_height", Integer.MIN_VALUE);
        // Missing or zero values mean no calibration has been stored
        if (principalX == Float.MIN_VALUE || principalY == Float.MIN_VALUE
                || focalX == Float.MIN_VALUE || focalY == Float.MIN_VALUE
                || width == Integer.MIN_VALUE || height == Integer.MIN_VALUE
                || width == 0 || height == 0) {
            return null;
        }
        // The principal point and focal length become PointF pairs, and the width and height
        // become a Size. For example, stored width 1920 and height 1080 give Size(1920, 1080),
        // while a height of 0 returns null above.
        return new CalibrationData(new PointF(principalX, principalY), new PointF(focalX, focalY), new Size(width, height));
    }

    public void saveCalibration(CalibrationData data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // All six values go through one editor under the same keys loadCalibration reads, so a
        // save with a non-zero size can be loaded back. apply writes to disk asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("principal_point_x", data.getPrincipalPoint().x).apply();
        editor.putFloat("principal_point_y", data.getPrincipalPoint().y).apply();
        editor.putFloat("focal_length_x", data.getFocalLength().x).apply();
        editor.putFloat("focal_length_y", data.getFocalLength().y).apply();
        editor.putInt("image_width", data.getImageSize().getWidth()).apply();
        editor.putInt("image_height", data.getImageSize().getHeight()).apply();
        editor.apply();
    }
}
