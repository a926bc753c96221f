/*
 * Abstract base for the events BrowseViewModel navigates with and BrowseEventMapper routes.
 */
package com.zenvevel.threedshot.ui.browse;

public abstract class BrowseEvent {

  public BrowseEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
  }
}
