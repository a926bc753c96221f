/*
 * Navigation directions from the search model list to the search model screen, carrying a required
 * Model and an optional isAllowedToChange flag in a private map. The constructor stores only the
 * model and rejects null. getArguments turns the map into a Bundle for the action that getActionId
 * names. equals, hashCode and toString all read through the same getters, so they agree with what
 * the Bundle would carry.
 */
package com.zenvevel.threedshot.ui.model.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchModelListFragmentToSearchModelFragment implements NavDirections {
   /**
    * Keyed by argument name; whether a key is present, not just its value, matters to getArguments
    * and equals.
    */
   private final HashMap arguments = new HashMap();

   @SuppressWarnings({"unchecked", "CheckResult"})
   @Override
   public Bundle getArguments() {
      Bundle __result;
      __result = new Bundle();
      if(this.arguments.containsKey("isAllowedToChange")) {
         boolean isAllowedToChange = ((Boolean)this.arguments.get("isAllowedToChange")).booleanValue();
         __result.putBoolean("isAllowedToChange", isAllowedToChange);
      } else {
         // An absent flag is written as false, so the destination always receives this key.
         __result.putBoolean("isAllowedToChange", false);
      }

      if(this.arguments.containsKey("model")) {
         Model model;
         model = (Model)this.arguments.get("model");
         // The branch depends on Model's class, not on the instance, so a given build always takes
         // the same path; a null model would go through putParcelable as a null value.
         if(Parcelable.class.isAssignableFrom(Model.class) || model == null) {
            __result.putParcelable("model", Parcelable.class.cast(model));
         } else if(Serializable.class.isAssignableFrom(Model.class)) {
            __result.putSerializable("model", Serializable.class.cast(model));
         } else {
            StringBuilder message = new StringBuilder();
            message.append(Model.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            // Reached only when Model is neither Parcelable nor Serializable, in which case
            // building the arguments always fails.
            throw new UnsupportedOperationException(message.toString());
         }
      }

      return __result;
   }

   @Override
   public int getActionId() {
      return R.id.action_searchModelListFragment_to_searchModelFragment;
   }

@SuppressWarnings("unchecked")
   public boolean isAllowedToChange() {
      // A missing key reads as false, which matches the default that getArguments writes.
      return this.arguments.containsKey("isAllowedToChange") && ((Boolean)this.arguments.get("isAllowedToChange")).booleanValue();
   }

   @SuppressWarnings("unchecked")
   public Model getModel() {
      return (Model)this.arguments.get("model");
   }

   @Override
   @SuppressWarnings("unchecked")
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && (this.getClass() == object.getClass())) {
         ActionSearchModelListFragmentToSearchModelFragment that = (ActionSearchModelListFragmentToSearchModelFragment)object;
         // Two instances differ if one holds a key the other lacks, even before their values are
         // compared.
         if(this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
         } else {
         if(this.getModel()!= null) {
            if(!this.getModel().equals(that.getModel())) {
               return false;
            }
         } else if(that.getModel() != null) {
            return false;
         }

         if(this.arguments.containsKey("isAllowedToChange") != that.arguments.containsKey("isAllowedToChange")) {
            return false;
         } else if(this.isAllowedToChange() != that.isAllowedToChange()) {
            return false;
         } else {
            return true;
         }
         }
      } else {
         return false;
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public int hashCode() {
      int result = 31;
      int modelHash = 0;
      if(this.getModel() != null) {
         modelHash = this.getModel().hashCode();
      }

      // For a model hashing to 5 with the flag false: (31 + 5) * 31 = 1116, then (1116 + 0) * 31 =
      // 34596, and the action id is added to that.
      int hash = (result + modelHash) * 31;
      byte allowedHash;
      if(this.isAllowedToChange()) {
         allowedHash = 1;
      } else {
         allowedHash = 0;
      }

      return ((hash + allowedHash) * 31 + this.getActionId());
   }

   @Override
   @SuppressWarnings("unchecked")
   public String toString() {
      StringBuilder __result;
      __result = new StringBuilder("ActionSearchModelListFragmentToSearchModelFragment(actionId=").append(this.getActionId()).append("){");
      __result.append("model=");
      __result.append(this.getModel());
      __result.append(", ");
      __result.append("isAllowedToChange=");
      __result.append(this.isAllowedToChange());
      __result.append("}");

      return __result.toString();
   }

// The second parameter is never read; callers pass null.
ActionSearchModelListFragmentToSearchModelFragment(Model model, SearchModelListFragmentDirections directions) {
   // The model is required, so null fails here rather than later, when the Bundle is built.
   if(model == null) {
       throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
   } else {
       arguments.put("model", model);
   }
}
}
