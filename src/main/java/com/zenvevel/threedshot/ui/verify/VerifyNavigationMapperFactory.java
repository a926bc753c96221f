/*
 * Dagger factory kept as one shared instance; each get call builds a fresh VerifyNavigationMapper,
 * which has no fields.
 */
package com.zenvevel.threedshot.ui.verify;

import dagger.internal.Factory;

public final class VerifyNavigationMapperFactory implements Factory<VerifyNavigationMapper> {
  private static final VerifyNavigationMapperFactory INSTANCE = new VerifyNavigationMapperFactory();

  public static VerifyNavigationMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public VerifyNavigationMapper get() {
    return new VerifyNavigationMapper();
  }
}
