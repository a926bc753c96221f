package com.zenvevel.threedshot.ui.restoreaccess.success;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

/**
 * Router for a screen that has no outgoing actions; any mapping request is an error.
 */
public final class UnreachableCallback implements ActionMapper {
  @Override
  public NavDirections handle(Object value) {
    // A null case fails this check before the state exception is reached.
    Intrinsics.checkNotNullParameter((Void) value, "case");
    throw new IllegalStateException();
  }
}
