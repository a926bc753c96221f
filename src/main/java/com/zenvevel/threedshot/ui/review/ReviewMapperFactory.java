/*
 * Dagger factory with one shared factory instance, built in the static initializer; each call to
 * get returns a new ModelSettingsMapper.
 */
package com.zenvevel.threedshot.ui.review;

import dagger.internal.Factory;

public final class ReviewMapperFactory implements Factory {
  private static final ReviewMapperFactory INSTANCE;

  public static ReviewMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    // A fresh mapper per call; the mapper keeps no state, so separate instances behave the same.
    final ModelSettingsMapper result = new ModelSettingsMapper();
    return result;
  }

  static {
    final ReviewMapperFactory result = new ReviewMapperFactory();
    INSTANCE = result;

  }
}
