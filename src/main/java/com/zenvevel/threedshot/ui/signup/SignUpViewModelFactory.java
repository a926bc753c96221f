package com.zenvevel.threedshot.ui.signup;

import com.zenvevel.account.UsernameLookupUseCase;
import com.zenvevel.gb.a;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SignUpUseCase;

/**
 * Builds a SignUpViewModel from five injected sources. Each get() call creates a new view model
 * rather than reusing one.
 */
public final class SignUpViewModelFactory implements com.zenvevel.eb.c {

    private final a<SignUpUseCase> getDetailsUseCaseProvider;

    private final a<RequestConfirmationUseCase> saveDetailsUseCaseProvider;

    private final a<UsernameLookupUseCase> signUpUseCaseProvider;

    private final a<EnterSignUpInfoSuccessMapper> routerProvider;

    private final a<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public SignUpViewModelFactory(
            a<SignUpUseCase> getDetailsUseCaseProvider,
            a<RequestConfirmationUseCase> saveDetailsUseCaseProvider,
            a<UsernameLookupUseCase> signUpUseCaseProvider,
            a<EnterSignUpInfoSuccessMapper> routerProvider,
            a<kotlinx.coroutines.CompletableJob> dispatcherProvider) {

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
        // The dispatcher is a field assigned after construction, not a constructor argument, so
        // the constructor body never sees it set.
        viewModel.dispatcher = dispatcherProvider.get();
        return viewModel;
    }
}
