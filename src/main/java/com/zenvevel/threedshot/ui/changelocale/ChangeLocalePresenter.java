package com.zenvevel.threedshot.ui.changelocale;

import com.zenvevel.collections.Intrinsics;
import com.zenvevel.locale.LocalePreferences;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.domain.entity.AppLocale;

/**
 * Adds only saveLocale on top of BaseViewModel.
 */
public final class ChangeLocalePresenter extends BaseViewModel<ChangeLocaleState> {
    private final LocaleProvider localeDao;

    public ChangeLocalePresenter(ChangeLocaleTransitions router, LocaleProvider localeProvider) {
        super(router);
        Intrinsics.e(router, "router");
        Intrinsics.e(localeProvider, "localeDao");

        this.localeDao = localeProvider;
    }

    /**
     * The provider is cast to LocalePreferences, so it must also implement that type or this
     * throws ClassCastException.
     */
    public final void saveLocale(AppLocale appLocale) {
        Intrinsics.e(appLocale, "newLocale");
        ((LocalePreferences) this.localeDao).setLocale(appLocale);
    }
}
