/*
 * Dependency-injection factory that builds a LogInViewModel from eight providers, drawing a fresh
 * value from each one on every get call. Seven providers feed the constructor in its parameter
 * order. The eighth supplies a CompletableJob, which is written into the view model's job field
 * after construction. Because the constructor already starts the username and alert lookups, those
 * calls begin before job is assigned.
 */
package com.zenvevel.threedshot.ui.login;

import com.zenvevel.account.LoginUseCase;
import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.signup3.LoadSignUpDetailsUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;

public final class LogInViewModelFactory implements Factory {
    private final Provider<DeleteAlertUseCase> setShouldDisplayAlertProvider;

    public LogInViewModelFactory(Provider<LoginUseCase> logInProvider, Provider<DeleteAlertUseCase> setShouldDisplayAlertProvider, Provider<SendSignUpEmailUseCase> resendEmailProvider, Provider<LocaleProvider> localeDaoProvider, Provider<GetAlertUseCase> getShouldDisplayAlertProvider, Provider<LoadSignUpDetailsUseCase> getUsernameIfExistProvider, Provider<LogInNavigationMapper> routerProvider, Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider) {
        this.logInProvider = logInProvider;
        this.setShouldDisplayAlertProvider = setShouldDisplayAlertProvider;
        this.resendEmailProvider = resendEmailProvider;
        this.localeDaoProvider = localeDaoProvider;
        this.getShouldDisplayAlertProvider = getShouldDisplayAlertProvider;
        this.getUsernameIfExistProvider = getUsernameIfExistProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the LogInViewModel constructor: the mapper goes last, and
        // the job provider is not passed here.
        LogInViewModel logInViewModel = new LogInViewModel(this.logInProvider.get(), this.setShouldDisplayAlertProvider.get(), this.resendEmailProvider.get(), this.localeDaoProvider.get(), this.getShouldDisplayAlertProvider.get(), this.getUsernameIfExistProvider.get(), this.routerProvider.get());
        // job belongs to the base view model. It is set only after the constructor returns, so
        // nothing in the constructor sees this value.
        logInViewModel.job = this.dispatcherProvider.get();
        return logInViewModel;
    }

    private final Provider<LogInNavigationMapper> routerProvider;
    private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;
    private final Provider<GetAlertUseCase> getShouldDisplayAlertProvider;
    private final Provider<LoadSignUpDetailsUseCase> getUsernameIfExistProvider;
    private final Provider<SendSignUpEmailUseCase> resendEmailProvider;
    private final Provider<LoginUseCase> logInProvider;
    private final Provider<LocaleProvider> localeDaoProvider;
}
