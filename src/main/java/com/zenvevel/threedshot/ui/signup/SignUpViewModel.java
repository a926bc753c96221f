/*
 * Drives the sign-up form. signUp clears the field error flags, sets loading and asks whether the
 * username exists; CheckUserExistResultHandler then either reports the taken name or runs the
 * sign-up use case, whose success emits EnterSignUpInfoSuccess toward the details screen. Every
 * failure from the lookup or the sign-up reaches handleContinueError, which raises the flag of the
 * field at fault and, through handleError, clears loading. exitSignUp ends the session and posts a
 * one-shot result that SignUpSuccessObserver turns into navigating up. The LiveData getters expose
 * loading and the field flags for the fragment to observe.
 */
package com.zenvevel.threedshot.ui.signup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.UsernameLookupUseCase;
import com.zenvevel.account.UsernameParams;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelAccountValidationException;
import com.zenvevel.common.exception.ZenvevelAccountValidationMultiDotsException;
import com.zenvevel.common.exception.ZenvevelEmailValidationException;
import com.zenvevel.common.exception.ZenvevelIllegalAccountLengthException;
import com.zenvevel.common.exception.ZenvevelIllegalEmailLengthException;
import com.zenvevel.common.exception.ZenvevelIllegalPasswordLengthException;
import com.zenvevel.common.exception.ZenvevelPasswordsMismatchException;
import kotlin.Unit;
import com.zenvevel.once.OneShot;
import com.zenvevel.functions.Function1;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SignUpUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Objects;

public final class SignUpViewModel extends BaseViewModel<EnterSignUpInfoSuccess> {
    private final SignUpUseCase continueSignUp;
    private final RequestConfirmationUseCase endSession;
    private final UsernameLookupUseCase checkUserExist;
    /**
     * Carries each exit result wrapped in a OneShot, which SignUpSuccessObserver reads with take.
     */
    private final MutableLiveData<OneShot<Unit>> signUpResult;
    /**
     * Set true when signUp starts, and set false by the lookup result handler, handleError and
     * showError.
     */
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> usernameError;
    /**
     * Per-field flags where true marks the field as invalid; all start false.
     */
    private final MutableLiveData<Boolean> accountError;
    private final MutableLiveData<Boolean> emailError;
    private final MutableLiveData<Boolean> passwordError;
    private final MutableLiveData<Boolean> passwordsMismatchError;
    /**
     * Built once in the constructor and bound to this view model, so its failures are shown
     * through showError.
     */
    private final Function1<String, Boolean> usernameValidator;

    public SignUpViewModel(SignUpUseCase signUpUseCase, RequestConfirmationUseCase requestConfirmationUseCase, UsernameLookupUseCase usernameLookupUseCase, EnterSignUpInfoSuccessMapper enterSignUpInfoSuccessMapper) {
        super(enterSignUpInfoSuccessMapper);
        Intrinsics.checkNotNullParameter(signUpUseCase, "continueSignUp");
        Intrinsics.checkNotNullParameter(requestConfirmationUseCase, "endSession");
        Intrinsics.checkNotNullParameter(usernameLookupUseCase, "checkUserExist");
        Intrinsics.checkNotNullParameter(enterSignUpInfoSuccessMapper, "router");
        this.continueSignUp = signUpUseCase;
        this.endSession = requestConfirmationUseCase;
        this.checkUserExist = usernameLookupUseCase;
        this.signUpResult = new MutableLiveData<>();
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.usernameError = new MutableLiveData<>(Boolean.FALSE);
        this.accountError = new MutableLiveData<>(Boolean.FALSE);
        this.emailError = new MutableLiveData<>(Boolean.FALSE);
        this.passwordError = new MutableLiveData<>(Boolean.FALSE);
        this.passwordsMismatchError = new MutableLiveData<>(Boolean.FALSE);
        this.usernameValidator = new UsernameValidator(this);
    }

    /**
     * These static accessors let the callback classes in this package reach private fields.
     */
    public static final SignUpUseCase getContinueSignUp(SignUpViewModel viewModel) {
        return viewModel.continueSignUp;
    }

    public static final MutableLiveData getLoading(SignUpViewModel viewModel) {
        return viewModel.loading;
    }

    /**
     * Checks the throwable against the exception groups in order and raises only the first
     * matching flag; an exception in none of the groups sets no flag but still goes to
     * handleError.
     */
    public static final void handleContinueError(SignUpViewModel viewModel, Throwable throwable) {
        Objects.requireNonNull(viewModel);
        boolean bl = throwable instanceof ZenvevelAccountValidationMultiDotsException || throwable instanceof ZenvevelIllegalAccountLengthException || throwable instanceof ZenvevelAccountValidationException;
        if (bl) {
            viewModel.accountError.setValue(Boolean.TRUE);
        } else if (throwable instanceof ZenvevelIllegalEmailLengthException || throwable instanceof ZenvevelEmailValidationException) {
            viewModel.emailError.setValue(Boolean.TRUE);
        } else if (throwable instanceof ZenvevelIllegalPasswordLengthException) {
            viewModel.passwordError.setValue(Boolean.TRUE);
        } else if (throwable instanceof ZenvevelPasswordsMismatchException) {
            viewModel.passwordsMismatchError.setValue(Boolean.TRUE);
        }
        // Runs after the flag is set; the override clears loading before the base handling.
        viewModel.handleError(throwable);
    }

    public static final void handleExitSignUpSuccess(SignUpViewModel viewModel) {
        // Each call wraps Unit in a new OneShot, so every successful exit posts a fresh event.
        viewModel.signUpResult.setValue(new OneShot<Unit>(Unit.INSTANCE));
    }

    public static final void emitEnterSignUpInfoSuccess(SignUpViewModel viewModel, String string) {
        Objects.requireNonNull(viewModel);
        // navigate receives an EnterSignUpInfoSuccess, the type that EnterSignUpInfoSuccessMapper
        // maps to the sign-up details action.
        viewModel.navigate(new EnterSignUpInfoSuccess(string));
    }

    public final LiveData<Boolean> getUsernameError() {
        return this.usernameError;
    }

    public final LiveData<Boolean> getAccountError() {
        return this.accountError;
    }

    public final void exitSignUp() {
        // Passes endSession and a callback that posts the one-shot exit result to the shared
        // use-case helper.
        UseCaseExtensionsKt.executeUnitIgnoringErrors(this.endSession, new ExitSignUpSuccessFunction(this));
    }

    public final void signUp(String username, String email, String password, String repeatPassword) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        // The four flags are cleared before each attempt so that errors from an earlier attempt do
        // not linger.
        this.accountError.setValue(Boolean.FALSE);
        this.emailError.setValue(Boolean.FALSE);
        this.passwordError.setValue(Boolean.FALSE);
        this.passwordsMismatchError.setValue(Boolean.FALSE);
        // Loading stays true until the lookup result handler or an error path sets it false.
        this.loading.setValue(Boolean.TRUE);
        UsernameLookupUseCase usernameLookupUseCase = this.checkUserExist;
        UsernameParams params = new UsernameParams(username, true);
        Function1 onSuccess = new CheckUserExistResultHandler(this, username, email, password, repeatPassword);
        Function1 onError = new CheckUserExistErrorHandler(this);
        // The outcome arrives through the two callbacks rather than as a return value.
        usernameLookupUseCase.run(params, onSuccess, onError);
    }

    @Override
    protected void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.loading.setValue(Boolean.FALSE);
        super.handleError(throwable);
    }

    @Override
    protected void showError(Throwable throwable, boolean showToast, boolean isFatal) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.loading.setValue(Boolean.FALSE);
        super.showError(throwable, showToast, isFatal);
    }

    public final LiveData<OneShot<Unit>> getSignUpResult() {
        return this.signUpResult;
    }

    public final Function1<String, Boolean> getUsernameValidator() {
        return this.usernameValidator;
    }

    public final LiveData<Boolean> getEmailError() {
        return this.emailError;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Boolean> getPasswordError() {
        return this.passwordError;
    }

    public final LiveData<Boolean> getPasswordsMismatchError() {
        return this.passwordsMismatchError;
    }
}
