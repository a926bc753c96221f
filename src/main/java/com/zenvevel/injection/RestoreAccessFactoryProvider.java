/*
 * Supplies a new RestoreAccessInjectorFactory built on the held AppComponent each time get is
 * called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class RestoreAccessFactoryProvider implements Provider{


  final AppComponent component;

  RestoreAccessFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new RestoreAccessInjectorFactory(component, null);
  }
}
