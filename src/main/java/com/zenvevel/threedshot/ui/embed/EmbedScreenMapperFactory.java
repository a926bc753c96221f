/*
 * A single stateless factory shared through create(); each get() still returns a new
 * EmbedScreenMapper.
 */
package com.zenvevel.threedshot.ui.embed;

import dagger.internal.Factory;

public final class EmbedScreenMapperFactory implements Factory {
  private static final EmbedScreenMapperFactory INSTANCE = new EmbedScreenMapperFactory();

  @Override
  public Object get() {
    return new EmbedScreenMapper();
  }

  public static EmbedScreenMapperFactory create() {
    return INSTANCE;
  }
}
