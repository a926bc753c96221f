/*
 * Supplies a new FragmentInjectorFactory built on the held AppComponent each time get is called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class HomeFactoryProvider implements Provider{


  final AppComponent component;

  HomeFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new FragmentInjectorFactory(component, null);
  }
}
