/*
 * The preferences file is opened only on the first isTutorShown or markTutorShown call, via
 * PrefsProvider, and the same instance is reused afterwards. Each CapturingType maps to one
 * boolean entry.
 */
package com.zenvevel.tutor;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared preference wrapper, storing fact of showing each tutor.
 */
public final class TutorPrefs implements TutorSource {

    private final Context context;

    private final Lazy prefs;

    public TutorPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = kotlin.LazyKt.lazy(new PrefsProvider(this));
    }

    public static final Context getContext(TutorPrefs tutorPrefs) {
        return tutorPrefs.context;
    }

    public boolean isTutorShown(CapturingType tutorType) {
        Intrinsics.checkNotNullParameter(tutorType, "tutorType");
        // Keys are the enum constant names, so renaming a constant orphans its stored flag; a
        // missing key reads as not shown.
        return ((SharedPreferences) this.prefs.getValue()).getBoolean(tutorType.name(), false);
    }

    /**
     * Stores true for the type; apply() updates the in-memory value at once and writes it to disk
     * asynchronously.
     */
    public void markTutorShown(CapturingType tutorType) {
        Intrinsics.checkNotNullParameter(tutorType, "tutorType");
        ((SharedPreferences) this.prefs.getValue()).edit().putBoolean(tutorType.name(), true).apply();
    }
}
