/*
 * Opens the fragment's action sheet with a bound call to the view model's
 * onCancelVideoProcessingClicked, which cancels the running muxer.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ShowVideoProcessingDialogAction extends Lambda implements Function0 {
  final ModelFragment fragment;

  ShowVideoProcessingDialogAction(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    // The view model is fetched each time this runs, not when the callback is created.
    ModelFragment.showActionSheet(this.fragment, new CancelVideoProcessingRef(this.fragment.getViewModel()));
    return Unit.INSTANCE;
  }
}
