/*
 * Abstract base of the navigation actions ModelViewModel emits; subclasses pass null for the
 * ignored marker.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModelAction {
  public ModelAction(DefaultConstructorMarker defaultConstructorMarker) {
  }
}
