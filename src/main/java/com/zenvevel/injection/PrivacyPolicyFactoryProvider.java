/*
 * Supplies a new PrivacyPolicyInjectorFactory built on the held AppComponent each time get is
 * called.
 */
package com.zenvevel.injection;

import javax.inject.Provider;

class PrivacyPolicyFactoryProvider implements Provider{


  final AppComponent component;

  PrivacyPolicyFactoryProvider(AppComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new PrivacyPolicyInjectorFactory(component, null);
  }
}
