/*
 * Bound, no-argument function that calls onDeleteModelClicked on the ModelViewModel given at
 * construction and returns Unit; a receiver of another type fails the cast when invoked.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class DeleteModelClickRef extends FunctionReference implements Function0 {
  DeleteModelClickRef(Object p) {
    super(0, p, ModelViewModel.class, "onDeleteModelClicked", "onDeleteModelClicked()V", 0);
  }

  @Override // com.zenvevel.functions.Function0
  public Object invoke() {
    ((ModelViewModel) this.receiver).onDeleteModelClicked();
    return Unit.INSTANCE;
  }
}
