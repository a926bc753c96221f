/*
 * Callback that switches the fragment's loader off by calling initLoader with false, and returns
 * Unit.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisableLoadingAction extends Lambda<Unit> implements Function0<Unit> {
  final ModelProcessingFragment fragment;

  @Override
  public Unit invoke() {
    ModelProcessingFragment.initLoader(this.fragment, false);
    return Unit.INSTANCE;
  }

  DisableLoadingAction(ModelProcessingFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
