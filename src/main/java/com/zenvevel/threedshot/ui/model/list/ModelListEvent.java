/*
 * Base for model-list actions. The ignored marker argument lets subclasses pass null.
 */
package com.zenvevel.threedshot.ui.model.list;

import com.zenvevel.action.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModelListEvent implements Action {
   public ModelListEvent(DefaultConstructorMarker marker) {
   }
}
