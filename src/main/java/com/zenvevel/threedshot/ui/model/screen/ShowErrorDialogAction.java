/*
 * Shows the fragment's delete dialog, creating it first only when the fragment holds none, so
 * repeated calls reuse one dialog.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.dialog2.CenteredAlertDialogFragment;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.util.AppUtils;

final class ShowErrorDialogAction extends Lambda implements Function0 {
  final ModelFragment fragment;

  ShowErrorDialogAction(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    if (ModelFragment.getDeleteDialog(this.fragment) == null) {
      ModelFragment.showDeleteDialog(this.fragment);
    }
    CenteredAlertDialogFragment dialog = ModelFragment.getDeleteDialog(this.fragment);
    // If creation left no dialog, nothing is shown.
    if (dialog != null) {
      androidx.fragment.app.FragmentActivity host = this.fragment.N();
      // With no host activity the fragment manager passed on is null; the fragment's lifecycle
      // scope and the true flag go to AppUtils.showDialog unchanged.
      AppUtils.showDialog(dialog, host == null ? null : host.getSupportFragmentManager(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), true);
    }
    return Unit.INSTANCE;
  }
}
