package com.zenvevel.threedshot.ui.verify;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Navigation cases emitted by the verify screen.
public abstract class Route {
  /**
   * The marker argument is ignored; subclasses pass null.
   */
  public Route(DefaultConstructorMarker marker) {
  }
}
