/*
 * Callback that clears the upload state, reports the upload as canceled, clears the outputs and
 * navigates up, then runs the given onDone function.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetAndRunAction extends Lambda<Unit> implements Function0<Unit> {
  final ModelProcessingFragment fragment;
  final Function0<Unit> onDone;

  @Override
  public Unit invoke() {
    this.fragment.getViewModel().resetUploadState();
    this.fragment.getViewModel().onUploadCanceled();
    this.fragment.getViewModel().clearOutputs();
    this.fragment.getNavController().navigateUp();
    // onDone runs only after all view-model resets and the navigation have been issued.
    this.onDone.invoke();
    return Unit.INSTANCE;
  }

  ResetAndRunAction(ModelProcessingFragment fragment, Function0<Unit> onDone) {
    super(0);
    this.fragment = fragment;
    this.onDone = onDone;
  }
}
