/*
 * Wraps another zero-argument function, held as the reference's receiver, and forwards each invoke
 * to it, returning Unit. The settings view uses it as the dialog's back action.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ActionReference extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
    ((Function0) receiver).invoke();
    return Unit.INSTANCE;
  }

  ActionReference(Object owner) {
    super(0, owner, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
  }
}
