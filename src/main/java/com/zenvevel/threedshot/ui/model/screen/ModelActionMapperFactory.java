/*
 * getInstance returns one shared factory, but each get call builds a new ModelActionMapper.
 */
package com.zenvevel.threedshot.ui.model.screen;

import dagger.internal.Factory;

public final class ModelActionMapperFactory implements Factory {
  private static final ModelActionMapperFactory INSTANCE = new ModelActionMapperFactory();

  public static ModelActionMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return new ModelActionMapper();
  }
}
