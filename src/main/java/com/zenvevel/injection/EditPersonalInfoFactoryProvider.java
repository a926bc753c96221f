/*
 * Supplies a new EditPersonalInfoInjectorFactory built on the held AppComponent each time get is
 * called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class EditPersonalInfoFactoryProvider implements Provider{


  final AppComponent component;

  EditPersonalInfoFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new EditPersonalInfoInjectorFactory(component, null);
  }
}
