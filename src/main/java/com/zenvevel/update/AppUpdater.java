/*
 * Whether an in-app update is possible is decided from the package that installed the app, and a
 * PlayUpdateManager is started only when that installer matches GOOGLE_PLAY. The static
 * initializer binds the Crashlytics reporter that logs each installer lookup as a breadcrumb.
 * install() first classifies the source with getInstallSource, then repeats the same lookup inline
 * before creating the manager. Every failure is reported through onResultAction with false and a
 * message. INSTANCE is null, so all access goes through the static methods.
 */
package com.zenvevel.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zenvevel.analytics.BreadcrumbCategory;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import com.zenvevel.strings.Strings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.updater.PlayUpdateManager;

public abstract class AppUpdater {

    public static final AppUpdater INSTANCE = null;

    /**
     * Holds the Crashlytics reporter; each lookup casts it back to CrashlyticsErrorReporter to log
     * breadcrumbs.
     */
    private static final ErrorReporter updateManager;

    static {
        // If the reporter is still missing after Strings.enqueue(null), the throw below makes
        // class initialization fail, and no method of this class can run.
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }
        CrashlyticsErrorReporter crashlyticsErrorReporter = CrashlyticsErrorReporter.getInstance();
        if (crashlyticsErrorReporter != null) {
            updateManager = crashlyticsErrorReporter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    // Only installs coming from Google Play can be updated in-app
    public static final void install(Context context, Function2<? super Boolean, ? super String, kotlin.Unit> onResultAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onResultAction, "onResultAction");
        // Classifies the installer once here; the GOOGLE_PLAY branch then repeats the same lookup,
        // so a Play install logs the package-name breadcrumb twice.
        InstallSource currentInstallSource = getInstallSource(context);
        switch (currentInstallSource) {
            case GOOGLE_PLAY:
                PlayUpdateManager curManager = null;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");

                String packageName;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // From API 30 the installer comes from getInstallSourceInfo; older versions
                    // use getInstallerPackageName. Any Throwable leaves the name null, which maps
                    // to UNKNOWN.
                    if (Build.VERSION.SDK_INT >= 30) {
                        packageName = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
                    } else {
                        packageName = packageManager.getInstallerPackageName(context.getPackageName());
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    packageName = null;
                }

                ((CrashlyticsErrorReporter) updateManager).logBreadcrumb(Intrinsics.stringPlus("Package Name = ", packageName), BreadcrumbCategory.APP_UPDATING);
                InstallSource installSource = InstallSource.GOOGLE_PLAY;
                // areEqual tolerates null, and a null installer name never matches the Play
                // package, so it becomes UNKNOWN.
                if (!Intrinsics.areEqual(packageName, installSource.getPackageName())) {
                    installSource = InstallSource.UNKNOWN;
                }

                switch (installSource) {
                    case GOOGLE_PLAY:
                        curManager = new PlayUpdateManager();
                        break;
                    default:
                        break;
                }

                // curManager stays null only if the inline lookup disagrees with the first one.
                if (curManager == null) {
                    onResultAction.invoke(false, "Update manager is null, maybe cause app is not from Google play");
                    return;
                }

                // The update manager receives the caller's callback and reports the outcome
                // through it.
                curManager.startUpdate(context, onResultAction);
                return;

            case UNKNOWN:
            default:
                // Any source other than GOOGLE_PLAY ends here with a false result.
                onResultAction.invoke(false, "Unknown package type, install is not supported");
        }
    }

    /**
     * Reads the installer package name, logs it as a breadcrumb, and returns GOOGLE_PLAY only on
     * an exact match with that entry's package name, otherwise UNKNOWN.
     */
    public static final InstallSource getInstallSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String packageName;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                packageName = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                packageName = packageManager.getInstallerPackageName(context.getPackageName());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            packageName = null;
        }

        ((CrashlyticsErrorReporter) updateManager).logBreadcrumb(Intrinsics.stringPlus("Package Name = ", packageName), BreadcrumbCategory.APP_UPDATING);
        InstallSource googlePlay = InstallSource.GOOGLE_PLAY;
        if (!Intrinsics.areEqual(packageName, googlePlay.getPackageName())) {
            googlePlay = InstallSource.UNKNOWN;
        }

        return googlePlay;
    }


}
