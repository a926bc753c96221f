/*
 * Runs the passcode check for the verify screen. onConfirmClick marks loading, wraps the code in
 * PassCodeParams and hands the login use case two function references. On success the view model
 * emits the VerifySuccess route, which VerifyNavigationMapper turns into the home action. On
 * failure the error goes to the base class error handling. Both outcomes clear loading, so the
 * flag spans the time a check is running.
 */
package com.zenvevel.threedshot.ui.verify;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.PassCodeLoginUseCase;
import com.zenvevel.account.PassCodeParams;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelTotpInvalidException;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.R;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Objects;

public final class VerifyViewModel extends BaseViewModel<Route> {
  /**
   * Progress flag for the UI; it has no value until the first confirm and is written only from
   * this class.
   */
  private final MutableLiveData<Boolean> loading;

  private final PassCodeLoginUseCase verifyUseCase;

  private final Resources resources;

  // An invalid passcode is reported with a localized message instead of the raw exception.
  public static final void handleVerifyFailure(VerifyViewModel verifyViewModel, Throwable th) {
    Objects.requireNonNull(verifyViewModel);
    if (th instanceof ZenvevelTotpInvalidException) {
      verifyViewModel.handleError(new Throwable(verifyViewModel.resources.getString(R.string.threedshot_messages_invalid_passcode)));
    } else {
      verifyViewModel.handleError(th);
    }
    // The reset comes after the error is reported, on both branches.
    verifyViewModel.loading.setValue(Boolean.FALSE);
  }

  public static final void handleVerifySuccess(VerifyViewModel verifyViewModel) {
    verifyViewModel.navigate(VerifySuccess.INSTANCE);
    verifyViewModel.loading.setValue(Boolean.FALSE);
  }

  public final LiveData<Boolean> getLoading() {
    return this.loading;
  }

  public final void onConfirmClick(String str) {
    // Set before the call starts so progress shows until one of the callbacks clears it.
    this.loading.setValue(Boolean.TRUE);
    PassCodeParams passCodeParams = new PassCodeParams(str);
    PassCodeLoginUseCase passCodeLoginUseCase = this.verifyUseCase;
    HandleVerifySuccessRef handleVerifySuccessRef = new HandleVerifySuccessRef(this);
    HandleVerifyFailureRef handleVerifyFailureRef = new HandleVerifyFailureRef(this);
    UseCaseExtensionsKt.executeWithCallbacks(passCodeLoginUseCase, passCodeParams, handleVerifySuccessRef, handleVerifyFailureRef);
  }

  public VerifyViewModel(PassCodeLoginUseCase passCodeLoginUseCase, VerifyNavigationMapper verifyNavigationMapper, Resources resources) {
    super(verifyNavigationMapper);
    Intrinsics.checkNotNullParameter(passCodeLoginUseCase, "verify");
    Intrinsics.checkNotNullParameter(verifyNavigationMapper, "router");
    Intrinsics.checkNotNullParameter(resources, "resources");
    this.verifyUseCase = passCodeLoginUseCase;
    this.resources = resources;
    // Created empty, so observers receive nothing before the first check.
    this.loading = new MutableLiveData<>();
  }
}
