/*
 * Returns a new ReviewInjectorFactory on every get, built from the shared component with null as
 * its second argument.
 */
package com.zenvevel.injection;

class ProcessorProvider implements javax.inject.Provider {
  final AppComponent component;

  ProcessorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ReviewInjectorFactory(this.component, null);
  }
}
