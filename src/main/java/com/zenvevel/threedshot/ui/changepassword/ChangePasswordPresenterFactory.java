/*
 * Creates a new ChangePasswordPresenter on each get call from the router, use-case and job
 * providers.
 */
package com.zenvevel.threedshot.ui.changepassword;

import com.zenvevel.account.ChangePasswordUseCase;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class ChangePasswordPresenterFactory implements Provider {
    private final javax.inject.Provider<ChangePasswordTransitions> routerProvider;
    private final javax.inject.Provider<ChangePasswordUseCase> changePasswordProvider;
    private final javax.inject.Provider<CompletableJob> schedulerProvider;

    public ChangePasswordPresenterFactory(javax.inject.Provider<ChangePasswordTransitions> routerProvider,
                                          javax.inject.Provider<ChangePasswordUseCase> changePasswordProvider,
                                          javax.inject.Provider<CompletableJob> schedulerProvider) {
        this.routerProvider = routerProvider;
        this.changePasswordProvider = changePasswordProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        ChangePasswordPresenter changePasswordPresenter = new ChangePasswordPresenter(this.routerProvider.get(), this.changePasswordProvider.get());
        // The job is set after construction, so the constructor, which already wires the validity
        // mediator, cannot use it. Each get asks every provider again, so whether instances are
        // shared depends on those providers.
        changePasswordPresenter.job = this.schedulerProvider.get();

        return changePasswordPresenter;
    }
}
