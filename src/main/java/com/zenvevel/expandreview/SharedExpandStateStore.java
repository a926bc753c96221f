/*
 * Keeps one boolean, whether the review should expand, in shared preferences under "shouldExpand",
 * and reads false when nothing was stored. The preferences object is opened on first read or write
 * by a PrefsProvider, which gets the context back through the static getContext accessor.
 */
package com.zenvevel.expandreview;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Implementation of [ExpandStateStore] storing state in shared preferences.
 */
public final class SharedExpandStateStore implements ExpandStateStore {
    
    private final Context context;
    private final Lazy prefs;

    public static final Context getContext(SharedExpandStateStore store) {
        return store.context;
    }

    public boolean getShouldExpand() {
        return ((SharedPreferences) this.prefs.getValue()).getBoolean("shouldExpand", false);
    }

    /**
     * apply() writes to disk asynchronously, but the in-memory value changes at once, so a
     * following getShouldExpand already sees it.
     */
    public void setShouldExpand(boolean shouldExpand) {
        ((SharedPreferences) this.prefs.getValue()).edit().putBoolean("shouldExpand", shouldExpand).apply();
    }

    public SharedExpandStateStore(Context context) {
        
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = LazyKt.lazy(new PrefsProvider(this));
    }
}
