/*
 * Holds the state of the sign-up success screen: a loading flag and a one-shot resend result, both
 * exposed as read-only LiveData. endSession runs the confirmation use case, and its success
 * callback navigates through the router with EndSignUpEvent. resendEmail raises loading, runs the
 * send use case and routes the result to handleResendEmailSuccess or handleResendEmailFailure.
 * Both of those handlers lower loading again. The static handlers are reached through the three
 * callback classes, each of which is bound to this instance.
 */
package com.zenvevel.threedshot.ui.signup.success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.once.OneShot;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.signup3.SignUpParams;

public final class SignUpSuccessViewModel extends BaseViewModel<SignUpSuccessEvent> {
    private final RequestConfirmationUseCase endSession;
    private final MutableLiveData<Boolean> loading;
    private final SendSignUpEmailUseCase resendEmail;
    /**
     * Set only when a resend succeeds, and each time to a new OneShot wrapping Unit.
     */
    private final MutableLiveData<OneShot<Unit>> resendSuccess;

    public SignUpSuccessViewModel(RequestConfirmationUseCase endSession, SendSignUpEmailUseCase resendEmail, SignUpSuccessActionMapper router) {
        super(router);
        Intrinsics.checkNotNullParameter(endSession, "endSession");
        Intrinsics.checkNotNullParameter(resendEmail, "resendEmail");
        Intrinsics.checkNotNullParameter(router, "router");
        this.endSession = endSession;
        this.resendEmail = resendEmail;
        this.loading = new MutableLiveData<>();
        this.resendSuccess = new MutableLiveData<>();
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<OneShot<Unit>> getResendSuccess() {
        return this.resendSuccess;
    }

    public final void endSession() {
        // Only a success callback is passed here, so no code in this class runs when this use case
        // fails.
        UseCaseExtensionsKt.executeUnitIgnoringErrors(this.endSession, new HandleEndSignUpSuccessAction(this));
    }

    public final void resendEmail() {
        // Raised before the use case starts. Both resend callbacks set it back to false, so it
        // reads true until one of them has run.
        this.loading.setValue(Boolean.TRUE);
        UseCaseExtensionsKt.executeWithCallbacks(this.resendEmail, new SignUpParams(null, 1), new HandleResendEmailSuccessAction(this), new HandleResendEmailFailureAction(this));
    }

    public static final void handleEndSignUpSuccess(SignUpSuccessViewModel viewModel) {
        viewModel.navigate(EndSignUpEvent.instance);
    }

    public static final void handleResendEmailSuccess(SignUpSuccessViewModel viewModel) {
        viewModel.resendSuccess.setValue(new OneShot<>(Unit.INSTANCE));
        viewModel.loading.setValue(Boolean.FALSE);
    }

    public static final void handleResendEmailFailure(SignUpSuccessViewModel viewModel, Throwable t) {
        viewModel.handleError(t);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
