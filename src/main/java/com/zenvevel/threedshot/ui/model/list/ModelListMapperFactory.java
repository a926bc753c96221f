/*
 * Dagger factory with one shared instance. Each get call builds a new
 * ModelSelectedToDirectionMapper.
 */
package com.zenvevel.threedshot.ui.model.list;

public final class ModelListMapperFactory implements dagger.internal.Factory {
   private static final ModelListMapperFactory INSTANCE = new ModelListMapperFactory();

   public static ModelListMapperFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public Object get() {
      return new ModelSelectedToDirectionMapper();
   }
}
