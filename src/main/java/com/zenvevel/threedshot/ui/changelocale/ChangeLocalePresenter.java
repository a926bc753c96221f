/*
 * Holds the locale screen's one action, saving a chosen AppLocale through the injected provider.
 * It keeps no screen data of its own and hands the router to BaseViewModel.
 */
package com.zenvevel.threedshot.ui.changelocale;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.locale.LocalePreferences;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.domain.entity.AppLocale;

public final class ChangeLocalePresenter extends BaseViewModel<ChangeLocaleState> {
    private final LocaleProvider localeDao;

    public ChangeLocalePresenter(ChangeLocaleTransitions router, LocaleProvider localeProvider) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(localeProvider, "localeDao");

        this.localeDao = localeProvider;
    }

    /**
     * The injected provider must be a LocalePreferences, or the cast below throws
     * ClassCastException when a locale is saved.
     */
    public final void saveLocale(AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "newLocale");
        ((LocalePreferences) this.localeDao).setLocale(appLocale);
    }
}
