/*
 * Creates a new AppComponent from a Context on every createComponent call, throwing
 * NullPointerException before construction when the context is null.
 */
package com.zenvevel.injection;

import android.content.Context;

import java.util.Objects;

final class ComponentFactoryImpl implements ComponentFactory {

  ComponentFactoryImpl(LogInFragmentBuilderProvider appModule) {
  }

  @Override
  public AppComponent createComponent(Context context) {
    Objects.requireNonNull(context);
    return new AppComponent(context, null);
  }
}
