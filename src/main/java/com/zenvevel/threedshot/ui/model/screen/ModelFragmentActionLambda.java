/*
 * Wraps a ModelFragment in a no-argument callback that, when invoked, asks the fragment's view
 * model to open the editor.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModelFragmentActionLambda extends Lambda implements Function0 {
  final ModelFragment fragment;

  @Override
  public Object invoke() {
    fragment.getViewModel().openEditor();
    return Unit.INSTANCE;
  }

  ModelFragmentActionLambda(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
