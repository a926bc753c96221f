/*
 * Builds a RestoreAccessViewModel from the restore use case, the resend use case and the route
 * mapper providers, then assigns the provided CompletableJob to the view model's job field. Each
 * get call queries all four providers again, so whether the dependencies are shared depends on how
 * those providers are scoped.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import javax.inject.Provider;
import com.zenvevel.restoreaccess.ValidatedRestoreAccessUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class RestoreAccessViewModelFactory implements Provider {
    private final javax.inject.Provider<ValidatedRestoreAccessUseCase> restoreAccessProvider;
    private final javax.inject.Provider<SendSignUpEmailUseCase> resendEmailProvider;
    private final javax.inject.Provider<RestoreAccessRouteMapper> routerProvider;
    private final javax.inject.Provider<CompletableJob> dispatcherProvider;

    public RestoreAccessViewModelFactory(javax.inject.Provider<ValidatedRestoreAccessUseCase> restoreAccessProvider, javax.inject.Provider<SendSignUpEmailUseCase> resendEmailProvider, javax.inject.Provider<RestoreAccessRouteMapper> routerProvider, javax.inject.Provider<CompletableJob> dispatcherProvider) {
        this.restoreAccessProvider = restoreAccessProvider;
        this.resendEmailProvider = resendEmailProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new RestoreAccessViewModel(restoreAccessProvider.get(), resendEmailProvider.get(), routerProvider.get());
        // The job is set after construction, so the view model's constructor cannot rely on it.
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
