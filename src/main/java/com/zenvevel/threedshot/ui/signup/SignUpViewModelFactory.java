/*
 * Dagger factory that builds a new SignUpViewModel on each get() call. It takes one instance from
 * each of the first four providers and passes them to the constructor in field order. It then
 * assigns the value from the fifth provider to the view model's job field.
 */
package com.zenvevel.threedshot.ui.signup;

import com.zenvevel.account.UsernameLookupUseCase;
import javax.inject.Provider;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SignUpUseCase;

public final class SignUpViewModelFactory implements dagger.internal.Factory {

    /**
     * Holds the SignUpUseCase provider, whose value is the first constructor argument; the other
     * provider fields likewise follow the constructor's parameter order, whatever their names say.
     */
    private final Provider<SignUpUseCase> getDetailsUseCaseProvider;

    private final Provider<RequestConfirmationUseCase> saveDetailsUseCaseProvider;

    private final Provider<UsernameLookupUseCase> signUpUseCaseProvider;

    private final Provider<EnterSignUpInfoSuccessMapper> routerProvider;

    private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public SignUpViewModelFactory(
            Provider<SignUpUseCase> getDetailsUseCaseProvider,
            Provider<RequestConfirmationUseCase> saveDetailsUseCaseProvider,
            Provider<UsernameLookupUseCase> signUpUseCaseProvider,
            Provider<EnterSignUpInfoSuccessMapper> routerProvider,
            Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider) {

        this.getDetailsUseCaseProvider = getDetailsUseCaseProvider;
        this.saveDetailsUseCaseProvider = saveDetailsUseCaseProvider;
        this.signUpUseCaseProvider = signUpUseCaseProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        SignUpViewModel viewModel = new SignUpViewModel(
                getDetailsUseCaseProvider.get(),
                saveDetailsUseCaseProvider.get(),
                signUpUseCaseProvider.get(),
                routerProvider.get()
        );
        // The job is attached only after the constructor has returned, so any work the constructor
        // starts begins before the view model has its job.
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
