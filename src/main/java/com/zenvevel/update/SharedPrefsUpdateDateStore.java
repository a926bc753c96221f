/*
 * The last update time is stored as epoch milliseconds under the key "DATE" in SharedPreferences.
 * getOrCreate lazily creates one shared store that every caller then reuses. setInstance can
 * replace that store with any UpdateDateStore.
 */
package com.zenvevel.update;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class SharedPrefsUpdateDateStore implements UpdateDateStore {

    private final SharedPreferences prefs;

    SharedPrefsUpdateDateStore(Context context) {
        this(context, null);
    }

    SharedPrefsUpdateDateStore(Context context, SharedPreferences prefs) {
        // Injected preferences take priority; otherwise the private "app_updating_info_prefs" file
        // is used.
        this.prefs = prefs != null ? prefs : context.getSharedPreferences("app_updating_info_prefs", Context.MODE_PRIVATE);
    }

    public void setLastUpdateDate(Calendar calendar) {
        prefs.edit()
                .putLong("DATE", calendar.getTimeInMillis())
                .apply();
    }

    public Calendar getLastUpdateDate() {
        // The default of 0 means nothing was stored; zero or negative times give null instead of a
        // Calendar.
        long time = prefs.getLong("DATE", 0);
        if (time > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(time));
            return calendar;
        }
        return null;
    }

    /**
     * Shared store returned by getOrCreate; null until first created or set.
     */
    private static UpdateDateStore instance;

    public static final UpdateDateStore getInstance() {
        return SharedPrefsUpdateDateStore.instance;
    }

    public static final void setInstance(UpdateDateStore instance) {
        SharedPrefsUpdateDateStore.instance = instance;
    }

    public static final UpdateDateStore getOrCreate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The store is created only when none exists, so an instance passed to setInstance earlier
        // is kept.
        if (getInstance() == null) {
            setInstance(new SharedPrefsUpdateDateStore(context));
        }
        UpdateDateStore instance = getInstance();
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return instance;
    }
}
