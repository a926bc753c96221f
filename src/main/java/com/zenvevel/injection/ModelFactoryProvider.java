/*
 * Supplies a new FragmentInjectorFactory built on the held AppComponent each time get is called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class ModelFactoryProvider implements Provider{


  final AppComponent component;

  ModelFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new FragmentInjectorFactory(component, null);
  }
}
