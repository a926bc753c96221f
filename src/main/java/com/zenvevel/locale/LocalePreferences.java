/*
 * Stores the chosen app locale by its enum name in a private SharedPreferences file. The file is
 * opened lazily on first read or write through PrefsInitializer, which reaches the context via the
 * static getContext accessor. getLocale maps the stored name back to an AppLocale, and setLocale
 * writes it asynchronously with apply.
 */
package com.zenvevel.locale;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persistently stores the name of the locale chosen for the app.
 */
@SuppressWarnings("SameParameterValue")
public final class LocalePreferences implements LocaleProvider {
    private static final String ARG_LOCALE = "arg_locale";
    static final String PREFS_NAME = "locale_prefs";
    /**
     * A Lazy wrapper, so the preferences file is not opened until first use; each access casts its
     * value to SharedPreferences.
     */
    private final Lazy preferences;
    private final Context context;

    public LocalePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = kotlin.LazyKt.lazy(new PrefsInitializer(this));
    }

    /**
     * Returns null when no locale is stored; an unknown stored name falls back to English.
     */
    public final AppLocale getLocale() {
        String name = ((SharedPreferences)this.preferences.getValue()).getString(ARG_LOCALE, (String)null);
        if (name == null) {
            return null;
        }
        // Matching uses exact enum names. For example, a stored "GERMAN" gives GERMAN, while a
        // lowercase "german" or any name not listed falls through to ENGLISH.
        AppLocale locale = Intrinsics.areEqual(name, AppLocale.ENGLISH.name()) ? AppLocale.ENGLISH : Intrinsics.areEqual(name, AppLocale.CHINESE.name()) ? AppLocale.CHINESE : Intrinsics.areEqual(name, AppLocale.GERMAN.name()) ? AppLocale.GERMAN : Intrinsics.areEqual(name, AppLocale.SPANISH.name()) ? AppLocale.SPANISH : Intrinsics.areEqual(name, AppLocale.FRENCH.name()) ? AppLocale.FRENCH : Intrinsics.areEqual(name, AppLocale.ITALIAN.name()) ? AppLocale.ITALIAN : Intrinsics.areEqual(name, AppLocale.RUSSIAN.name()) ? AppLocale.RUSSIAN : Intrinsics.areEqual(name, AppLocale.JAPANESE.name()) ? AppLocale.JAPANESE : Intrinsics.areEqual(name, AppLocale.KOREAN.name()) ? AppLocale.KOREAN : AppLocale.ENGLISH;
        return locale;
    }

    public final void setLocale(AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        ((SharedPreferences)this.preferences.getValue()).edit().putString(ARG_LOCALE, locale.name()).apply();
    }

    /**
     * A static accessor that lets PrefsInitializer read the private context.
     */
    public static final Context getContext(LocalePreferences $this) {
        return $this.context;
    }
}
