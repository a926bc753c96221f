/*
 * Two-argument error callback bound to a CaptureViewModel: it logs the numeric code and the
 * message, posts true through getIsReady and then toggles capture.
 */
package com.zenvevel.capturing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function2;
import kotlin.Unit;

final class LogErrorAction extends Lambda implements Function2 {
  final CaptureViewModel viewModel;

  public Object invoke(Object code, Object message) {
    int code_ = ((Number) code).intValue();
    String message_ = (String) message;

    Intrinsics.checkNotNullParameter(message_, "message");

    Log.d("Code", String.valueOf(code_));
    Log.d("Message", message_);
    // postValue may be called from any thread; the value reaches observers later on the main
    // thread.
    CaptureViewModel.getIsReady(viewModel).postValue(Boolean.TRUE);
    viewModel.toggleCapture();
    return Unit.INSTANCE;
  }

  LogErrorAction(CaptureViewModel viewModel) {
    super(2);
    this.viewModel = viewModel;
  }
}
