/*
 * Immutable action that records which Model was picked from the list; equality and hashing follow
 * the wrapped model, so two selections of equal models compare and hash alike.
 */
package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.action.Action;
import com.zenvevel.common.entity.Model;

public final class ModelSelectedAction implements Action {
   private final Model model;

   public ModelSelectedAction(Model model) {
      // Rejecting null up front lets hashCode call model.hashCode without a null check.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
      this.model = model;
   }

   public final Model getModel() {
      return this.model;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ModelSelectedAction)) {
         return false;
      } else {
         ModelSelectedAction that = (ModelSelectedAction)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.model, that.model);
      }
   }

   @Override
   public int hashCode() {
      return this.model.hashCode();
   }

   @Override
   public String toString() {
      // The text starts with ModelSelected rather than the class name.
      StringBuilder builder = new StringBuilder("ModelSelected(model=");
      builder.append(this.model);
      builder.append(')');
      return builder.toString();
   }
}
