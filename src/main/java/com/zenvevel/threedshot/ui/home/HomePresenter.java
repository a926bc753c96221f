/*
 * Home screen view model that looks up, once in its constructor, whether the sensors-mode alert
 * should be shown, and exposes the answer as LiveData. LiveDataPostValueFunction posts the lookup
 * result into shouldDisplayAlert, and HomeErrorHandler routes failures to the inherited
 * handleError. setDoNotShowAlertAgain runs the delete use case.
 */
package com.zenvevel.threedshot.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.GetAlertUseCase;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.domain.entity.CaptureMode;
import com.zenvevel.usecase.UseCaseExtensionsKt;

public final class HomePresenter extends BaseViewModel<HomeRoute> {

    private final DeleteAlertUseCase setShouldDisplayAlert;
    /**
     * Starts at false, so observers see false until the lookup posts its result; postValue lets
     * that result arrive from a background thread.
     */
    private final MutableLiveData<Boolean> shouldDisplayAlert;

    public HomePresenter(HomeNavigator homenavigator, GetAlertUseCase getalertusecase, DeleteAlertUseCase deletealertusecase) {
        super(homenavigator);
        Intrinsics.checkNotNullParameter(homenavigator, "homeRouter");
        Intrinsics.checkNotNullParameter(getalertusecase, "getShouldDisplayAlert");
        Intrinsics.checkNotNullParameter(deletealertusecase, "setShouldDisplayAlert");
        setShouldDisplayAlert = deletealertusecase;
        shouldDisplayAlert = new MutableLiveData<>(Boolean.FALSE);
        getalertusecase.run(CaptureMode.SENSORS, new LiveDataPostValueFunction(shouldDisplayAlert), new HomeErrorHandler(this));
    }

    // Lets the error callback reach the inherited error handler.
    public static final void forwardError(HomePresenter presenter, Throwable throwable) {
        presenter.handleError(throwable);
    }

    /**
     * Returns the mutable field typed as LiveData, so callers cannot set it through this type.
     */
    public final LiveData<Boolean> getShouldDisplayAlert() {
        return shouldDisplayAlert;
    }

    public final void setDoNotShowAlertAgain() {
        // Must use the same CaptureMode as the lookup. This does not change shouldDisplayAlert, so
        // an open alert stays shown.
        UseCaseExtensionsKt.executeIgnoringErrors(setShouldDisplayAlert, CaptureMode.SENSORS);
    }
}
