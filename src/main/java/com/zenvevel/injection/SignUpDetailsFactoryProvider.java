/*
 * Supplies a new FragmentInjectorFactory built on the held AppComponent each time get is called,
 * never reusing one.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class SignUpDetailsFactoryProvider implements Provider{


  final AppComponent component;

  SignUpDetailsFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new FragmentInjectorFactory(component, null);
  }
}
