package com.zenvevel.injection;

class ProcessorProvider implements com.zenvevel.gb.a {
  final AppComponent component;

  ProcessorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() call builds a new factory; nothing is cached here.
    return new ReviewInjectorFactory(this.component, null);
  }
}
