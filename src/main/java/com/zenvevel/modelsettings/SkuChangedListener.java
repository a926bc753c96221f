/*
 * Text callback for the SKU field, wrapped in a TextChangedWatcher. It ignores the new text apart
 * from a null check and recomputes the done button from the field's current contents.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SkuChangedListener extends Lambda implements Function1 {
  final AdvancedSettingsView settingsView;

  @Override
  public Object invoke(Object value) {
    Intrinsics.checkNotNullParameter((String) value, "it");
    AdvancedSettingsView.access$refreshDoneButton(settingsView);
    return Unit.INSTANCE;
  }

  SkuChangedListener(AdvancedSettingsView settingsView) {
    super(1);
    this.settingsView = settingsView;
  }
}
