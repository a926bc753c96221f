/*
 * Singleton Dagger factory whose get() builds a new, field-free ModelSelectedActionMapper on each
 * call instead of sharing one.
 */
package com.zenvevel.threedshot.ui.model.search;

public final class ActionMapperProvider implements dagger.internal.Factory {
   private static final ActionMapperProvider INSTANCE = new ActionMapperProvider();

   public static ActionMapperProvider getInstance() {
      return INSTANCE;
   }

   @Override
   public Object get() {
      return new ModelSelectedActionMapper();
   }
}
