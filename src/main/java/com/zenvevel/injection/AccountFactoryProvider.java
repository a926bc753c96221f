/*
 * Supplies a new AccountInjectorFactory built on the held AppComponent on every get call, so no
 * factory instance is reused between calls.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class AccountFactoryProvider implements Provider{


  final AppComponent component;

  AccountFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new AccountInjectorFactory(component, null);
  }
}
