/*
 * Typed holder for the search model list's navigation arguments, read from a Bundle. The
 * constructor is private, so only fromBundle creates instances, and it returns one only after
 * storing a non-null owner string; every instance it produces therefore carries that key. equals,
 * hashCode and toString all go through getOwner.
 */
package com.zenvevel.threedshot.ui.model.search;

import android.os.Bundle;

import java.util.HashMap;

public class SearchModelListFragmentArgs implements androidx.navigation.NavArgs {
   private final HashMap arguments = new HashMap<>();

   @SuppressWarnings("unchecked")
   private SearchModelListFragmentArgs() {}

   @SuppressWarnings("unchecked")
   public static SearchModelListFragmentArgs fromBundle(Bundle bundle) {
      SearchModelListFragmentArgs __result = new SearchModelListFragmentArgs();
      // Setting the loader before any read makes parcelled values in the bundle unmarshal with
      // this class's loader.
      bundle.setClassLoader(SearchModelListFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("owner")) {
         String owner;
         owner = bundle.getString("owner");
         // A key that is present but holds null is rejected just like a missing key, and both
         // cases throw IllegalArgumentException.
         if(owner == null) {
            throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
         } else {
            __result.arguments.put("owner", owner);
            return __result;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue");
      }
   }

   @SuppressWarnings("unchecked")
   public String getOwner() {
      return (String)this.arguments.get("owner");
   }

   @Override
   @SuppressWarnings("unchecked")
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && (this.getClass() == object.getClass())) {
         SearchModelListFragmentArgs that = (SearchModelListFragmentArgs)object;
         // Key presence is compared first; the owners are then compared, with null equal only to
         // null.
         if(this.arguments.containsKey("owner") != that.arguments.containsKey("owner")) {
            return false;
         } else {
         if(getOwner() != null) {
            if(!getOwner().equals(that.getOwner())) {
               return false;
            }
         } else if(that.getOwner() != null) {
            return false;
         }
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public int hashCode() {
      int result = 31;
      int ownerHash;
      if(this.getOwner() != null) {
         ownerHash = this.getOwner().hashCode();
      } else {
         ownerHash = 0;
      }

      // For example, owner "a" hashes to 97, giving 31 + 97 = 128, and a null owner gives 31.
      return result + ownerHash;
   }

   @Override
   @SuppressWarnings("unchecked")
   public String toString() {
      StringBuilder builder;
      builder = new StringBuilder("SearchModelListFragmentArgs{owner=").append(this.getOwner());
      builder.append("}");
      return builder.toString();
   }
}
