package com.zenvevel.threedshot.ui.changepassword;

import com.zenvevel.account.ChangePasswordUseCase;
import com.zenvevel.internal.Provider;

import kotlinx.coroutines.CompletableJob;

/**
 * Builds a new ChangePasswordPresenter per call, taking a fresh value from each provider.
 */
public final class ChangePasswordPresenterFactory implements Provider {
    private final com.zenvevel.inject.Provider<ChangePasswordTransitions> routerProvider;
    private final com.zenvevel.inject.Provider<ChangePasswordUseCase> changePasswordProvider;
    private final com.zenvevel.inject.Provider<CompletableJob> schedulerProvider;

    public ChangePasswordPresenterFactory(com.zenvevel.inject.Provider<ChangePasswordTransitions> routerProvider,
                                          com.zenvevel.inject.Provider<ChangePasswordUseCase> changePasswordProvider,
                                          com.zenvevel.inject.Provider<CompletableJob> schedulerProvider) {
        this.routerProvider = routerProvider;
        this.changePasswordProvider = changePasswordProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        ChangePasswordPresenter changePasswordPresenter = new ChangePasswordPresenter(this.routerProvider.get(), this.changePasswordProvider.get());
        // The job field is assigned after construction, so the presenter constructor cannot rely
        // on it.
        changePasswordPresenter.job = this.schedulerProvider.get();

        return changePasswordPresenter;
    }
}
