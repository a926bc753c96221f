package com.zenvevel.injection;

import javax.inject.Provider;

/**
 * Each get() call returns a new FragmentInjectorFactory bound to this component, for the screens
 * that need nothing but their view-model factory.
 */
class FragmentInjectorProvider implements Provider {
  final AppComponent component;

  FragmentInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FragmentInjectorFactory(component, null);
  }
}
