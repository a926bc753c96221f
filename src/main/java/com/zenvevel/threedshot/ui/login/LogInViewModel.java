/*
 * Holds the login screen's state and actions. It runs the login, resend-email and alert use cases
 * and exposes their outcomes as LiveData flags, while navigation events go to the mapper handed to
 * the base class. Construction already starts the stored-username lookup and the alert lookup for
 * the sensors capture mode, so observers may get those values before any user action. A login sets
 * the loading flag, and the success or failure callback then navigates or reports the error and
 * clears the flag. Static helpers let the separate callback objects reach its private fields.
 */
package com.zenvevel.threedshot.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.LogInParams;
import com.zenvevel.account.LoginUseCase;
import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelTotpRequiredException;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.locale.LocalePreferences;
import com.zenvevel.signup3.LoadSignUpDetailsUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.signup3.SignUpParams;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import com.zenvevel.threedshot.domain.entity.CaptureMode;
import com.zenvevel.once.OneShot;
import com.zenvevel.usecase.UseCaseExtensionsKt;

public final class LogInViewModel extends BaseViewModel<LogInEvent> {
    private final LoginUseCase logInUseCase;
    private final LocaleProvider localeDao;
    private final DeleteAlertUseCase setShouldDisplayAlertUseCase;
    /**
     * Starts false and receives the alert setting through postValue, so the update may come from a
     * background thread.
     */
    private final MutableLiveData<Boolean> shouldDisplayAlertLiveData;
    /**
     * Set only when the stored-username lookup returns a non-null value.
     */
    private final MutableLiveData<OneShot<String>> usernameEvent;

    public LogInViewModel(LoginUseCase loginUseCase, DeleteAlertUseCase deleteAlertUseCase, SendSignUpEmailUseCase sendSignUpEmailUseCase, LocaleProvider localeProvider, GetAlertUseCase getAlertUseCase, LoadSignUpDetailsUseCase loadSignUpDetailsUseCase, LogInNavigationMapper logInNavigationMapper) {
        super(logInNavigationMapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginUseCase, "logIn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteAlertUseCase, "setShouldDisplayAlert");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendSignUpEmailUseCase, "resendEmail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeProvider, "localeDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAlertUseCase, "getShouldDisplayAlert");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadSignUpDetailsUseCase, "getUsernameIfExist");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logInNavigationMapper, "router");
        this.logInUseCase = loginUseCase;
        this.setShouldDisplayAlertUseCase = deleteAlertUseCase;
        this.resendEmailUseCase = sendSignUpEmailUseCase;
        this.localeDao = localeProvider;
        this.isLoading = new MutableLiveData<>();
        this.usernameEvent = new MutableLiveData<>();
        // One Boolean instance seeds both the alert flag and the precondition flag with false. The
        // loading and resend-success fields start with no value.
        Boolean valueOf = Boolean.valueOf(false);
        this.shouldDisplayAlertLiveData = new MutableLiveData<>(valueOf);
        this.preconditionFailedLiveData = new MutableLiveData<>(valueOf);
        this.resendEmailSuccessLiveData = new MutableLiveData<>();
        // Both lookups start while the object is still being built, and their callbacks write into
        // the LiveData fields assigned above. Those assignments must therefore come first.
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(loadSignUpDetailsUseCase, new UsernameLoadedFunction(this));
        getAlertUseCase.run(CaptureMode.SENSORS, new PostValueFunction(this.shouldDisplayAlertLiveData), new ShouldDisplayAlertErrorHandler(this));
    }

    /**
     * Gives ResendEmailSuccessHandler access to the private resend-success field.
     */
    public static final MutableLiveData getResendEmailSuccessOf(LogInViewModel logInViewModel) {
        return logInViewModel.resendEmailSuccessLiveData;
    }

    public static final void handleError(LogInViewModel logInViewModel, Throwable th) {
        logInViewModel.handleError(th);
    }

    /**
     * A null result leaves the username event untouched.
     */
    public static final void handleGetUsernameIfExistSuccess(LogInViewModel logInViewModel, String str) {
        if (str != null) {
            logInViewModel.usernameEvent.setValue(new OneShot<>(str));
        }
    }

    /**
     * A TOTP-required exception opens verification. An API error with code 412 raises the
     * precondition flag. Any other failure goes to the base handleError. For example, a 500 API
     * error reaches handleError. In every case loading is then set back to false.
     */
    public static final void handleLogInFailure(LogInViewModel logInViewModel, Throwable th) {
        if (th instanceof ZenvevelTotpRequiredException) {
            logInViewModel.navigate(VerifyEvent.instance);
        } else if (th instanceof ZenvevelApiException) {
            // HTTP 412 Precondition Failed
            if (((ZenvevelApiException) th).getCode() == 412) {
                // postValue queues the update, unlike the setValue calls on the loading flag,
                // which take effect at once on the calling thread.
                logInViewModel.preconditionFailedLiveData.postValue(true);
            } else {
                logInViewModel.handleError(th);
            }
        } else {
            logInViewModel.handleError(th);
        }
        logInViewModel.isLoading.setValue(false);
    }

    public static final void handleLogInSuccess(LogInViewModel logInViewModel) {
        logInViewModel.navigate(HomeEvent.instance);
        logInViewModel.isLoading.setValue(false);
    }

    /**
     * setValue requires the main thread, so logIn must be called from it. The success and failure
     * callbacks reset the flag.
     */
    public final void logIn(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "password");
        this.isLoading.setValue(true);
        UseCaseExtensionsKt.executeWithCallbacks(this.logInUseCase, new LogInParams(str, str2), new LogInSuccessAction(this), new LogInFailureHandler(this));
    }

    public final void resendEmail(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "username");
        // Unlike logIn, this leaves the loading flag alone. Success posts true to the
        // resend-success field, and failures go to handleError.
        this.resendEmailUseCase.run(new SignUpParams(str), new ResendEmailSuccessHandler(this), new ResendEmailErrorHandler(this));
    }

    public final void navigateToSignUp() {
        navigate(SignUpEvent.instance);
    }

    public final void setDoNotShowAlertAgain() {
        // Errors are dropped, and the alert LiveData is not changed by this call.
        UseCaseExtensionsKt.executeIgnoringErrors(this.setShouldDisplayAlertUseCase, CaptureMode.SENSORS);
    }

    /**
     * The locale provider must be a LocalePreferences; any other implementation fails the cast
     * with ClassCastException.
     */
    public final void changeLocale(AppLocale appLocale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLocale, "newLocale");
        ((LocalePreferences) this.localeDao).setLocale(appLocale);
    }

    /**
     * Each getter returns a mutable field typed as LiveData for observers.
     */
    public final LiveData<Boolean> getResendEmailSuccessLiveData() {
        return this.resendEmailSuccessLiveData;
    }

    public final LiveData<Boolean> getPreconditionFailedLiveData() {
        return this.preconditionFailedLiveData;
    }

    public final LiveData<Boolean> getShouldDisplayAlertLiveData() {
        return this.shouldDisplayAlertLiveData;
    }

    public final LiveData<Boolean> getLoadingLiveData() {
        return this.isLoading;
    }

    public final LiveData<OneShot<String>> getUsernameEventLiveData() {
        return this.usernameEvent;
    }

    private final MutableLiveData<Boolean> resendEmailSuccessLiveData;
    private final SendSignUpEmailUseCase resendEmailUseCase;

    public final void navigateToRestoreAccess() {
        navigate(RestoreAccessEvent.instance);
    }

    private final MutableLiveData<Boolean> preconditionFailedLiveData;
    private final MutableLiveData<Boolean> isLoading;
}
