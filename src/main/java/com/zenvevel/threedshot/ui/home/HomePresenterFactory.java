package com.zenvevel.threedshot.ui.home;

import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import com.zenvevel.di.Provider;
import com.zenvevel.inject.Supplier;

import kotlinx.coroutines.CompletableJob;

public final class HomePresenterFactory
    implements Provider
{

    private final Supplier<GetAlertUseCase> alertActionProvider;
    private final Supplier<HomeNavigator> routerProvider;
    private final Supplier<CompletableJob> scopeProvider;
    private final Supplier<DeleteAlertUseCase> setShouldDisplayAlertProvider;

    /**
     * The argument order (router, get, delete, scope) differs from the field order; callers must
     * follow the parameter list.
     */
    public HomePresenterFactory(Supplier<HomeNavigator> provider, Supplier<GetAlertUseCase> provider1, Supplier<DeleteAlertUseCase> provider2, Supplier<CompletableJob> provider3)
    {
        routerProvider = provider;
        alertActionProvider = provider1;
        setShouldDisplayAlertProvider = provider2;
        scopeProvider = provider3;
    }

    @Override
    public Object get()
    {
        // Each get() builds a new presenter, and so starts a new alert lookup.
        HomePresenter homepresenter = new HomePresenter(routerProvider.get(), alertActionProvider.get(), setShouldDisplayAlertProvider.get());
        // job is assigned after the constructor returns, so the alert lookup started in the
        // constructor runs before job is set.
        homepresenter.job = scopeProvider.get();
        return homepresenter;
    }

}
