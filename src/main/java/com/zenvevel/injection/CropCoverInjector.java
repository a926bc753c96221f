package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.cropcover.CropCoverFragment;
import com.zenvevel.ui.base.BaseFragment;

final class CropCoverInjector implements com.zenvevel.cb.b {
  final AppComponent component;

  CropCoverInjector(AppComponent component, CropCoverFragment fragment) {
    this.component = component;
  }

  @Override
  public void a(Object instance) {
    // The cast throws ClassCastException for anything but a CropCoverFragment; the field is then
    // set through BaseFragment.
    BaseFragment fragment = (CropCoverFragment)instance;
    com.zenvevel.db.a.a(fragment, this.component.fragmentInjector());
    // A new view model factory is built from the component on every injection.
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
