package com.zenvevel.locale;

import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

final class PrefsInitializer extends m implements a {
    final LocalePreferences owner;

    @Override
    public final Object invoke() {
        return LocalePreferences.getContext(this.owner).getSharedPreferences(LocalePreferences.PREFS_NAME, 0);
    }

    PrefsInitializer(LocalePreferences owner) {
        super(0);
        this.owner = owner;
    }
}
