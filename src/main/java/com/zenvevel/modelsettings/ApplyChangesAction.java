/*
 * Apply action of the save-changes dialog. It sets closeWhenDone before submitting, so that if
 * validation passes and applyAccessChanges later runs, the view calls onBack after applying.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ApplyChangesAction extends Lambda implements Function0 {
  final AdvancedSettingsView settingsView;

  @Override
  public Object invoke() {
    AdvancedSettingsView.access$setCloseWhenDone$p(settingsView, true);
    AdvancedSettingsView.access$submitSettings(settingsView);
    return Unit.INSTANCE;
  }

  ApplyChangesAction(AdvancedSettingsView settingsView) {
    super(0);
    this.settingsView = settingsView;
  }
}
