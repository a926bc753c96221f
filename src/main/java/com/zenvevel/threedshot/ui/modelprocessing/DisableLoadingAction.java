package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the fragment's loader off through initLoader(false).
 */
final class DisableLoadingAction extends Lambda implements Function0 {
  final ModelProcessingFragment fragment;

  @Override
  public Object invoke() {
    ModelProcessingFragment.initLoader(this.fragment, false);
    return Unit.INSTANCE;
  }

  DisableLoadingAction(ModelProcessingFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
