/*
 * View model for restoring account access. It starts either a restore request or a resend of the
 * sign-up email, and exposes three LiveData flags for loading, resend success and resend-button
 * visibility. Each request posts loading true, then hands callbacks to a use case. Those
 * callbacks, defined in separate classes, reach the private state through the static helpers and
 * clear loading when they finish. A successful restore navigates to the success route. A 412 API
 * error reveals the resend button, and any other error goes to the base class's error handling.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.restoreaccess.RestoreParams;
import com.zenvevel.restoreaccess.ValidatedRestoreAccessUseCase;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.signup3.SignUpParams;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Objects;

public final class RestoreAccessViewModel extends BaseViewModel<RestoreAccessRoute> {
    private final ValidatedRestoreAccessUseCase restoreAccess;
    private final SendSignUpEmailUseCase resendEmail;
    /**
     * True while a restore or resend request is in flight; it has no value until the first
     * request.
     */
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> resendSuccess;
    /**
     * Starts as false so the resend button is hidden until a 412 restore failure.
     */
    private final MutableLiveData<Boolean> showResendButton;

    public RestoreAccessViewModel(ValidatedRestoreAccessUseCase restoreAccess, SendSignUpEmailUseCase resendEmail, RestoreAccessRouteMapper router) {
        super(router);
        Intrinsics.checkNotNullParameter(restoreAccess, "restoreAccess");
        Intrinsics.checkNotNullParameter(resendEmail, "resendEmail");
        Intrinsics.checkNotNullParameter(router, "router");
        this.restoreAccess = restoreAccess;
        this.resendEmail = resendEmail;
        loading = new MutableLiveData<>();
        resendSuccess = new MutableLiveData<>();
        showResendButton = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Static accessors let the callback classes in this package reach the private LiveData fields.
     */
    public static final MutableLiveData resendSuccessOf(RestoreAccessViewModel viewModel) {
        return viewModel.resendSuccess;
    }

    public static final MutableLiveData loadingOf(RestoreAccessViewModel viewModel) {
        return viewModel.loading;
    }

    public static final void reportResendFailure(RestoreAccessViewModel viewModel, Throwable throwable) {
        viewModel.handleError(throwable);
    }

    public static final void handleRestoreAccessFailure(RestoreAccessViewModel viewModel, Throwable throwable) {
        // Fails early on a null view model before any LiveData is touched.
        Objects.requireNonNull(viewModel);
        // an API error with code 412 shows the resend button instead of an error
        if (throwable instanceof ZenvevelApiException && ((ZenvevelApiException) throwable).getCode() == 412) {
            viewModel.showResendButton.postValue(Boolean.TRUE);
        } else {
            viewModel.handleError(throwable);
        }
        // Loading is cleared on both branches, so the spinner stops whether the button is shown or
        // an error is reported.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public static final void handleRestoreAccessSuccess(RestoreAccessViewModel viewModel) {
        // Navigation is requested before loading is cleared.
        viewModel.navigate(RestoreAccessSuccessRoute.instance);
        viewModel.loading.postValue(Boolean.FALSE);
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
        // Loading is posted before the use case starts, so it can be set even if the result
        // callback fires first; both use postValue, and the order of delivery follows the order of
        // posting.
        loading.postValue(Boolean.TRUE);
        UseCaseExtensionsKt.executeWithCallbacks(restoreAccess, new RestoreParams(emailOrUsername), new HandleRestoreAccessSuccessReference(this), new HandleRestoreAccessFailureReference(this));
    }

    public final void resendRestoreEmail(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        loading.postValue(Boolean.TRUE);
        // The username is wrapped in SignUpParams and the two callback lambdas update loading and
        // resendSuccess or report the error.
        resendEmail.run(new SignUpParams(username), new EmailResentLambda(this), new EmailResendFailureLambda(this));
    }
}
