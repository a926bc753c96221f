/*
 * Builds SignUpSuccessViewModel instances, drawing each dependency from its Provider only when get
 * is called, not when the factory is constructed. After the constructor runs, get stores a job
 * from dispatcherProvider in the view model's job field. The object is therefore fully set up only
 * once get returns.
 */
package com.zenvevel.threedshot.ui.signup.success;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;

import kotlinx.coroutines.CompletableJob;

public final class SignUpSuccessViewModel_Factory implements Factory {
    private final Provider<CompletableJob> dispatcherProvider;
    private final Provider<RequestConfirmationUseCase> endSessionProvider;
    private final Provider<SendSignUpEmailUseCase> resendEmailProvider;
    private final Provider<SignUpSuccessActionMapper> routerProvider;

    public SignUpSuccessViewModel_Factory(Provider<RequestConfirmationUseCase> endSessionProvider, Provider<SendSignUpEmailUseCase> resendEmailProvider, Provider<SignUpSuccessActionMapper> routerProvider, Provider<CompletableJob> dispatcherProvider) {
        this.endSessionProvider = endSessionProvider;
        this.resendEmailProvider = resendEmailProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new SignUpSuccessViewModel(this.endSessionProvider.get(), this.resendEmailProvider.get(), this.routerProvider.get());
        // Assigned after construction because the view model constructor takes no job. Each get
        // asks the provider again.
        viewModel.job = this.dispatcherProvider.get();
        return viewModel;
    }
}
