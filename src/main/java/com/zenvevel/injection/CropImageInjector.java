package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.cropimage.CropImageFragment;
import com.zenvevel.ui.base.BaseFragment;

final class CropImageInjector implements com.zenvevel.cb.b {
  final AppComponent component;

  CropImageInjector(AppComponent component, CropImageFragment fragment) {
    this.component = component;
  }

  @Override
  public void a(Object instance) {
    // The cast throws ClassCastException for anything but a CropImageFragment; the field is then
    // set through BaseFragment.
    BaseFragment fragment = (CropImageFragment)instance;
    com.zenvevel.db.a.a(fragment, this.component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
