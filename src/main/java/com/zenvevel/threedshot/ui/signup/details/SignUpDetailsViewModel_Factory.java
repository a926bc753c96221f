package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.eb.c;
import com.zenvevel.gb.a;
import com.zenvevel.signup3.SaveSignUpDetailsUseCase;
import com.zenvevel.signup3.SignUpStatusUseCase;
import com.zenvevel.signup3.ValidateSignUpUseCase;

/**
 * Builds a new SignUpDetailsViewModel on each get(), from four constructor dependencies plus a
 * dispatcher.
 */
public final class SignUpDetailsViewModel_Factory implements c {

    private final a<SignUpStatusUseCase> getDetailsUseCaseProvider;

    private final a<SaveSignUpDetailsUseCase> saveDetailsUseCaseProvider;

    private final a<ValidateSignUpUseCase> signUpUseCaseProvider;

    private final a<ViewEventNavigationMapper> routerProvider;

    private final a<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public SignUpDetailsViewModel_Factory(
            a<SignUpStatusUseCase> getDetailsUseCaseProvider,
            a<SaveSignUpDetailsUseCase> saveDetailsUseCaseProvider,
            a<ValidateSignUpUseCase> signUpUseCaseProvider,
            a<ViewEventNavigationMapper> routerProvider,
            a<kotlinx.coroutines.CompletableJob> dispatcherProvider) {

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
        // The dispatcher is assigned only after the constructor returns. The constructor, which
        // already starts the stored-details lookup, therefore cannot see it.
        viewModel.dispatcher = dispatcherProvider.get();
        return viewModel;
    }
}
