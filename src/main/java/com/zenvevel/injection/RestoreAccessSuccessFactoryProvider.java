/*
 * Supplies a new RestoreAccessSuccessInjectorFactory built on the held AppComponent each time get
 * is called, never reusing one.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class RestoreAccessSuccessFactoryProvider implements Provider{


  final AppComponent component;

  RestoreAccessSuccessFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new RestoreAccessSuccessInjectorFactory(component, null);
  }
}
