/*
 * Provider that builds a new HomePresenter on each get from three providers and then sets its job
 * from a fourth, asking every provider again on each call. The constructor takes providers in the
 * order navigator, GetAlertUseCase, DeleteAlertUseCase, job, which differs from the field order.
 * alertActionProvider holds the GetAlertUseCase and setShouldDisplayAlertProvider the
 * DeleteAlertUseCase.
 */
package com.zenvevel.threedshot.ui.home;

import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import javax.inject.Provider;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class HomePresenterFactory
    implements Provider
{

    private final Provider<GetAlertUseCase> alertActionProvider;
    private final Provider<HomeNavigator> routerProvider;
    private final Provider<CompletableJob> scopeProvider;
    private final Provider<DeleteAlertUseCase> setShouldDisplayAlertProvider;

    public HomePresenterFactory(Provider<HomeNavigator> provider, Provider<GetAlertUseCase> provider1, Provider<DeleteAlertUseCase> provider2, Provider<CompletableJob> provider3)
    {
        routerProvider = provider;
        alertActionProvider = provider1;
        setShouldDisplayAlertProvider = provider2;
        scopeProvider = provider3;
    }

    @Override
    public Object get()
    {
        HomePresenter homepresenter = new HomePresenter(routerProvider.get(), alertActionProvider.get(), setShouldDisplayAlertProvider.get());
        homepresenter.job = scopeProvider.get();
        return homepresenter;
    }

}
