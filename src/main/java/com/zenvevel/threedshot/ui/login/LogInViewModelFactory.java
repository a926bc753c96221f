package com.zenvevel.threedshot.ui.login;

import com.zenvevel.account.LoginUseCase;
import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import com.zenvevel.eb.c;
import com.zenvevel.gb.a;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.signup3.LoadSignUpDetailsUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;

/**
 * Builds a LogInViewModel from the injected sources and then sets its dispatcher.
 */
public final class LogInViewModelFactory implements c {
    private final a<DeleteAlertUseCase> setShouldDisplayAlertProvider;

    public LogInViewModelFactory(a<LoginUseCase> logInProvider, a<DeleteAlertUseCase> setShouldDisplayAlertProvider, a<SendSignUpEmailUseCase> resendEmailProvider, a<LocaleProvider> localeDaoProvider, a<GetAlertUseCase> getShouldDisplayAlertProvider, a<LoadSignUpDetailsUseCase> getUsernameIfExistProvider, a<LogInNavigationMapper> routerProvider, a<kotlinx.coroutines.CompletableJob> dispatcherProvider) {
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
        // Each call creates a new view model and calls get on every source; the argument order
        // must match the LogInViewModel constructor.
        LogInViewModel logInViewModel = new LogInViewModel(this.logInProvider.get(), this.setShouldDisplayAlertProvider.get(), this.resendEmailProvider.get(), this.localeDaoProvider.get(), this.getShouldDisplayAlertProvider.get(), this.getUsernameIfExistProvider.get(), this.routerProvider.get());
        // The dispatcher is assigned only after the constructor returns, so the two loads started
        // in the constructor begin before it is set.
        logInViewModel.dispatcher = this.dispatcherProvider.get();
        return logInViewModel;
    }

    private final a<LogInNavigationMapper> routerProvider;
    private final a<kotlinx.coroutines.CompletableJob> dispatcherProvider;
    private final a<GetAlertUseCase> getShouldDisplayAlertProvider;
    private final a<LoadSignUpDetailsUseCase> getUsernameIfExistProvider;
    private final a<SendSignUpEmailUseCase> resendEmailProvider;
    private final a<LoginUseCase> logInProvider;
    private final a<LocaleProvider> localeDaoProvider;
}
