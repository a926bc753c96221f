/*
 * A Function0 that the lazy in LocalePreferences invokes to open its preferences file in private
 * mode (0).
 */
package com.zenvevel.locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrefsInitializer extends Lambda implements Function0 {
    final LocalePreferences owner;

    @Override
    public final Object invoke() {
        return LocalePreferences.getContext(this.owner).getSharedPreferences(LocalePreferences.PREFS_NAME, 0);
    }

    PrefsInitializer(LocalePreferences owner) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = owner;
    }
}
