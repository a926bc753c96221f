package com.zenvevel.injection;

class PresenterProvider implements com.zenvevel.gb.a {
  final AppComponent component;

  PresenterProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() call builds a new factory; nothing is cached here.
    return new CropCoverFragmentInjectorFactory(this.component, null);
  }
}
