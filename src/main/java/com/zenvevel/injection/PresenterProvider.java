/*
 * Returns a new CropCoverFragmentInjectorFactory on every get, built from the shared component
 * with null as its second argument.
 */
package com.zenvevel.injection;

class PresenterProvider implements javax.inject.Provider {
  final AppComponent component;

  PresenterProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CropCoverFragmentInjectorFactory(this.component, null);
  }
}
