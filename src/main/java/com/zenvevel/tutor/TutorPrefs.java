package com.zenvevel.tutor;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.hb.e;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.collections.l;

/**
 * Shared preference wrapper, storing fact of showing each tutor.
 */
public final class TutorPrefs implements TutorSource {

    private final Context context;

    private final e prefs;

    public TutorPrefs(Context context) {
        l.e(context, "context");
        this.context = context;
        this.prefs = com.zenvevel.hb.a.b(new PrefsProvider(this));
    }

    public static final Context getContext(TutorPrefs tutorPrefs) {
        return tutorPrefs.context;
    }

    /**
     * The key is the enum constant's name, so renaming a constant loses its flag. Missing keys
     * read as false.
     */
    public boolean isTutorShown(CapturingType tutorType) {
        l.e(tutorType, "tutorType");
        return ((SharedPreferences) this.prefs.getValue()).getBoolean(tutorType.name(), false);
    }

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    public void markTutorShown(CapturingType tutorType) {
        l.e(tutorType, "tutorType");
        ((SharedPreferences) this.prefs.getValue()).edit().putBoolean(tutorType.name(), true).apply();
    }
}
