/*
 * Resolves a fixed hidden directory under the app's files directory. getCrashlyticsDir creates the
 * directory when it is missing and returns null if creation fails. getCrashlyticsPath returns the
 * same path without touching the disk.
 */
package com.zenvevel.files;

import android.content.Context;

import java.io.File;

public class CrashlyticsFileStore {
    private final Context context;

    public CrashlyticsFileStore(Context context) {
        this.context = context;
    }

    public File getCrashlyticsDir() {
        File crashlyticsDir = new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDir.exists()) {
            if (!crashlyticsDir.mkdirs()) {
                android.util.Log.w("FirebaseCrashlytics", "Couldn't create file");
                // A failed mkdirs yields null, so callers must null-check the result.
                crashlyticsDir = null;
            }
        }

        return crashlyticsDir;
    }

    public String getCrashlyticsPath() {
        File crashlyticsDir = new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics");
        return crashlyticsDir.getPath();
    }
}
