/*
 * Function reference whose invoke calls resetSubmitState on the view model given as receiver.
 * CropAndUploadCoroutine registers it as the first listener of the capture session. The name and
 * signature passed to super are what the reference reports about itself.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HideDialogReference extends FunctionReferenceImpl implements Function0 {
  @Override
  public Object invoke() {
    ModelProcessingViewModel.resetSubmitState((ModelProcessingViewModel)this.receiver);
    return Unit.INSTANCE;
  }

  HideDialogReference(Object receiver) {
    super(0, receiver, ModelProcessingViewModel.class, "hideProcessingDialog", "hideProcessingDialog()V", 0);
  }
}
