/*
 * Callback run when an access row is picked. It first stores the picked AccessType as the view's
 * pending selection and then recomputes the done button; this order lets the comparison see the
 * new pick.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.model.AccessType;

final class AccessChangedListener extends Lambda implements Function1 {
  final AdvancedSettingsView settingsView;

  @Override
  public Object invoke(Object value) {
    AccessType access = (AccessType) value;
    Intrinsics.checkNotNullParameter(access, "it");
    AdvancedSettingsView.access$setSelectedAccess$p(settingsView, access);
    AdvancedSettingsView.access$refreshDoneButton(settingsView);
    return Unit.INSTANCE;
  }

  AccessChangedListener(AdvancedSettingsView settingsView) {
    super(1);
    this.settingsView = settingsView;
  }
}
