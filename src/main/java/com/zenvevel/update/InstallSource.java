/*
 * Lists the install sources the updater tells apart, each paired with the installer package name
 * that getInstallSource compares against; UNKNOWN is the fallback.
 */
package com.zenvevel.update;

public enum InstallSource {
    UNKNOWN(""),

    GOOGLE_PLAY("com.android.vending");

    public static final InstallSourceCompanion Companion = new InstallSourceCompanion(null);

    public final String getPackageName() {
        return packageName;
    }

    private final String packageName;

    InstallSource(String packageName) {
        this.packageName = packageName;
    }

}
