package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProcessingDialogVisibilityAction extends Lambda implements Function0 {
  final boolean visible;
  final ModelProcessingFragment fragment;

  @Override
  public Object invoke() {
    // Only hiding has an effect: it locks the settings. Showing does nothing, and a missing panel
    // is skipped.
    if (!this.visible) {
      ModelProcessingPanel panel = ModelProcessingFragment.access$getModelView$p(this.fragment);
      if (panel != null) {
        panel.setSettingsInteractive(false);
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
