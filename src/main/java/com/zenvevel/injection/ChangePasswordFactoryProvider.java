/*
 * Supplies a new FragmentInjectorFactory built on the held AppComponent each time get is called,
 * never reusing one.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class ChangePasswordFactoryProvider implements Provider{


  final AppComponent component;

  ChangePasswordFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new FragmentInjectorFactory(component, null);
  }
}
