/*
 * No-argument callback bound to a CaptureViewModel: it clears the image storage outputs, then
 * posts true through getIsBusy, so it may run on any thread.
 */
package com.zenvevel.capturing;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ResetSessionAction extends Lambda implements Function0 {
  final CaptureViewModel viewModel;

  public Object invoke() {
    CaptureViewModel.getImageStorage(viewModel).clearOutputs();
    CaptureViewModel.getIsBusy(viewModel).postValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }

  ResetSessionAction(CaptureViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }
}
