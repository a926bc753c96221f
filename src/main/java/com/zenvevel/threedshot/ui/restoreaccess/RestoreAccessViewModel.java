package com.zenvevel.threedshot.ui.restoreaccess;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.restoreaccess.RestoreParams;
import com.zenvevel.restoreaccess.ValidatedRestoreAccessUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.signup3.SignUpParams;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Objects;

/**
 * Drives the restore access screen. Each request sets loading to true, and every success or
 * failure path sets it back to false.
 */
public final class RestoreAccessViewModel extends BaseViewModel<RestoreAccessRoute> {
    private final ValidatedRestoreAccessUseCase restoreAccess;
    private final SendSignUpEmailUseCase resendEmail;
    private final c0<Boolean> loading;
    private final c0<Boolean> resendSuccess;
    private final c0<Boolean> showResendButton;

    public RestoreAccessViewModel(ValidatedRestoreAccessUseCase restoreAccess, SendSignUpEmailUseCase resendEmail, RestoreAccessRouteMapper router) {
        super(router);
        Intrinsics.checkNotNullParameter(restoreAccess, "restoreAccess");
        Intrinsics.checkNotNullParameter(resendEmail, "resendEmail");
        Intrinsics.checkNotNullParameter(router, "router");
        this.restoreAccess = restoreAccess;
        this.resendEmail = resendEmail;
        loading = new c0<>();
        resendSuccess = new c0<>();
        // Only the resend button flag starts with a value (FALSE). Loading and resend success
        // start empty.
        showResendButton = new c0<>(Boolean.FALSE);
    }

    /**
     * These static accessors give the callback classes in this package access to private state.
     */
    public static final c0 resendSuccessOf(RestoreAccessViewModel viewModel) {
        return viewModel.resendSuccess;
    }

    public static final c0 loadingOf(RestoreAccessViewModel viewModel) {
        return viewModel.loading;
    }

    public static final void reportResendFailure(RestoreAccessViewModel viewModel, Throwable throwable) {
        viewModel.handleError(throwable);
    }

    public static final void handleRestoreAccessFailure(RestoreAccessViewModel viewModel, Throwable throwable) {
        Objects.requireNonNull(viewModel);
        // an API error with code 412 shows the resend button instead of an error
        if (throwable instanceof ZenvevelApiException && ((ZenvevelApiException) throwable).getCode() == 412) {
            viewModel.showResendButton.l(Boolean.TRUE);
        } else {
            viewModel.handleError(throwable);
        }
        // Runs after both branches, so loading is cleared whether the resend button is shown or
        // the error is reported.
        viewModel.loading.l(Boolean.FALSE);
    }

    public static final void handleRestoreAccessSuccess(RestoreAccessViewModel viewModel) {
        // Navigation is requested before loading is cleared.
        viewModel.navigate(RestoreAccessSuccessRoute.instance);
        viewModel.loading.l(Boolean.FALSE);
    }

    public final LiveData<Boolean> getResendSuccess() {
        return resendSuccess;
    }

    public final LiveData<Boolean> getShowResendButton() {
        return showResendButton;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final void restoreAccessByEmail(String emailOrUsername) {
        Intrinsics.checkNotNullParameter(emailOrUsername, "emailOrUsername");
        // Set before the request starts. The success and failure references clear it.
        loading.l(Boolean.TRUE);
        UseCaseExtensionsKt.executeWithCallbacks(restoreAccess, new RestoreParams(emailOrUsername), new HandleRestoreAccessSuccessReference(this), new HandleRestoreAccessFailureReference(this));
    }

    public final void resendRestoreEmail(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        loading.l(Boolean.TRUE);
        // EmailResentLambda and EmailResendFailureLambda clear loading when the request ends.
        resendEmail.run(new SignUpParams(username), new EmailResentLambda(this), new EmailResendFailureLambda(this));
    }
}
