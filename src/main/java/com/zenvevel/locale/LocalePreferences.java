package com.zenvevel.locale;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.hb.e;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import com.zenvevel.collections.l;

/**
 * Persistently stores the name of the locale chosen for the app.
 */
@SuppressWarnings("SameParameterValue")
public final class LocalePreferences implements LocaleProvider {
    private static final String ARG_LOCALE = "arg_locale";
    static final String PREFS_NAME = "locale_prefs";
    private final e preferences;
    private final Context context;

    public LocalePreferences(Context context) {
        l.e(context, "context");
        this.context = context;
        this.preferences = com.zenvevel.hb.a.b(new PrefsInitializer(this));
    }

    /**
     * Returns null when no locale is stored; an unknown stored name falls back to English.
     */
    public final AppLocale getLocale() {
        String name = ((SharedPreferences)this.preferences.getValue()).getString(ARG_LOCALE, (String)null);
        if (name == null) {
            return null;
        }
        AppLocale locale = l.a(name, AppLocale.ENGLISH.name()) ? AppLocale.ENGLISH : l.a(name, AppLocale.CHINESE.name()) ? AppLocale.CHINESE : l.a(name, AppLocale.GERMAN.name()) ? AppLocale.GERMAN : l.a(name, AppLocale.SPANISH.name()) ? AppLocale.SPANISH : l.a(name, AppLocale.FRENCH.name()) ? AppLocale.FRENCH : l.a(name, AppLocale.ITALIAN.name()) ? AppLocale.ITALIAN : l.a(name, AppLocale.RUSSIAN.name()) ? AppLocale.RUSSIAN : l.a(name, AppLocale.JAPANESE.name()) ? AppLocale.JAPANESE : l.a(name, AppLocale.KOREAN.name()) ? AppLocale.KOREAN : AppLocale.ENGLISH;
        return locale;
    }

    public final void setLocale(AppLocale locale) {
        l.e(locale, "locale");
        ((SharedPreferences)this.preferences.getValue()).edit().putString(ARG_LOCALE, locale.name()).apply();
    }

    public static final Context getContext(LocalePreferences $this) {
        return $this.context;
    }
}
