/*
 * Initializer for the lazy preferences of TutorPrefs: on first use it opens the shared-preferences
 * file "tutor_info_prefs" in mode 0, MODE_PRIVATE, through the owner's context.
 */
package com.zenvevel.tutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrefsProvider extends Lambda implements Function0 {
    final TutorPrefs owner;

    PrefsProvider(TutorPrefs tutorPrefs) {
        super(0);
        this.owner = tutorPrefs;
    }

    @Override
    public Object invoke() {
        return TutorPrefs.getContext(this.owner).getSharedPreferences("tutor_info_prefs", 0);
    }
}
