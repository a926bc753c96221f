/*
 * No-argument callback that opens the fragment's action sheet and passes it a
 * ModelFragmentNavigateAction for the same fragment.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ShowDeleteDialogAction extends Lambda implements Function0 {
  final ModelFragment fragment;

  ShowDeleteDialogAction(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    ModelFragment.showActionSheet(this.fragment, new ModelFragmentNavigateAction(this.fragment));
    return Unit.INSTANCE;
  }
}
