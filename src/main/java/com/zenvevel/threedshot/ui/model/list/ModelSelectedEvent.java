/*
 * A navigation action carrying one selected Model. Equality and hash depend only on that model, so
 * events for equal models are interchangeable. toString gives, for example,
 * ModelSelected(model=m), where m is the model's own text.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import com.zenvevel.strings.Strings;

public final class ModelSelectedEvent extends ModelListEvent {
   private final Model model;

   public ModelSelectedEvent(Model model) {
      super(null);
      // A null model throws here, so getModel never returns null.
      Intrinsics.checkNotNullParameter(model, "model");
      this.model = model;
   }

   public final Model getModel() {
      return this.model;
   }

   @Override
   public int hashCode() {
      return this.model.hashCode();
   }

   @Override
   public String toString() {
      return Strings.newBuilder("ModelSelected(model=").append(this.model).append(')').toString();
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ModelSelectedEvent)) {
         return false;
      } else {
         ModelSelectedEvent other = (ModelSelectedEvent) object;
         return Intrinsics.areEqual(this.model, other.model);
      }
   }
}
