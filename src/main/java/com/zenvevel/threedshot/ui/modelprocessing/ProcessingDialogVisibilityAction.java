package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProcessingDialogVisibilityAction extends Lambda<Unit> implements Function0<Unit> {
  final boolean visible;
  final ModelProcessingFragment fragment;

  @Override
  public Unit invoke() {
    // Only hiding has an effect: settings loading stops. Showing does nothing, and a missing panel
    // is skipped.
    if (!this.visible) {
      ModelProcessingPanel panel = ModelProcessingFragment.getModelView(this.fragment);
      if (panel != null) {
        panel.setLoading(false);
      }
    }

    return Unit.INSTANCE;
  }

  ProcessingDialogVisibilityAction(boolean visible, ModelProcessingFragment fragment) {
    super(0);
    this.visible = visible;
    this.fragment = fragment;
  }
}
