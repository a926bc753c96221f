/*
 * Remembers which one-time alerts were dismissed, keyed by name, in an app-private
 * SharedPreferences file that is opened lazily on first use; a name stays showable until dismiss
 * writes false for it.
 */
package com.zenvevel.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AlertsPreferences implements AlertsPreferencesApi {
    public AlertsPreferences(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = LazyKt.lazy(new SharedPrefsProvider(this));
    }

    /**
     * Static accessor through which SharedPrefsProvider reaches the private context.
     */
    public static final Context getContext(AlertsPreferences $this) {
        return $this.context;
    }

    public boolean shouldShow(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences value = (SharedPreferences) prefs.getValue();
        // Names never dismissed default to true, so new alerts show without setup.
        return value.getBoolean(name, true);
    }

    public void dismiss(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
        // apply updates memory at once and writes to disk in the background, so a following
        // shouldShow already sees false.
        edit.putBoolean(name, false)
                .apply();
    }

    private final Context context;
    private final Lazy prefs;
}
