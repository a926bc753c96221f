/*
 * One shared factory instance whose get builds a fresh BrowseEventMapper on each call, so mappers
 * are not shared.
 */
package com.zenvevel.threedshot.ui.browse;

import dagger.internal.Factory;

public final class BrowseEventMapperFactory implements Factory {

  private static final BrowseEventMapperFactory INSTANCE = new BrowseEventMapperFactory();

  public static BrowseEventMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return new BrowseEventMapper();
  }
}
