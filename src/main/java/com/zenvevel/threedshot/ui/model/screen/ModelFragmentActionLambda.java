package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Zero-argument callback that asks the fragment's view model to open the editor.
 */
final class ModelFragmentActionLambda extends m implements a {
  final ModelFragment fragment;

  @Override
  public Object invoke() {
    fragment.getViewModel().openEditor();
    return p.a;
  }

  ModelFragmentActionLambda(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
