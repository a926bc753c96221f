/*
 * Supplies a new ReviewSettingsInjectorFactory built on the held AppComponent each time get is
 * called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class ReviewSettingsFactoryProvider implements Provider{


  final AppComponent component;

  ReviewSettingsFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new ReviewSettingsInjectorFactory(component, null);
  }
}
