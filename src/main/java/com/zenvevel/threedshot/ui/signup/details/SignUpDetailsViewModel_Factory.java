/*
 * Dagger factory that builds a new SignUpDetailsViewModel on every get() call. One value from each
 * of four providers goes into the constructor, in the order status use case, save use case,
 * validate use case, then mapper. The value from the fifth provider is assigned to the view
 * model's job field afterwards.
 */
package com.zenvevel.threedshot.ui.signup.details;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.signup3.SaveSignUpDetailsUseCase;
import com.zenvevel.signup3.SignUpStatusUseCase;
import com.zenvevel.signup3.ValidateSignUpUseCase;

public final class SignUpDetailsViewModel_Factory implements Factory {

    private final Provider<SignUpStatusUseCase> getDetailsUseCaseProvider;

    private final Provider<SaveSignUpDetailsUseCase> saveDetailsUseCaseProvider;

    private final Provider<ValidateSignUpUseCase> signUpUseCaseProvider;

    private final Provider<ViewEventNavigationMapper> routerProvider;

    private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public SignUpDetailsViewModel_Factory(
            Provider<SignUpStatusUseCase> getDetailsUseCaseProvider,
            Provider<SaveSignUpDetailsUseCase> saveDetailsUseCaseProvider,
            Provider<ValidateSignUpUseCase> signUpUseCaseProvider,
            Provider<ViewEventNavigationMapper> routerProvider,
            Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider) {

        this.getDetailsUseCaseProvider = getDetailsUseCaseProvider;
        this.saveDetailsUseCaseProvider = saveDetailsUseCaseProvider;
        this.signUpUseCaseProvider = signUpUseCaseProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        SignUpDetailsViewModel viewModel = new SignUpDetailsViewModel(
                getDetailsUseCaseProvider.get(),
                saveDetailsUseCaseProvider.get(),
                signUpUseCaseProvider.get(),
                routerProvider.get()
        );
        // The constructor has already started the sign-up status fetch before the job is assigned
        // here.
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
