/*
 * Fills a CropImageFragment from the shared AppComponent: its Android injector comes from the
 * component's fragmentInjector, and its viewModelFactory from createViewModelFactory. Any other
 * instance type throws ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.cropimage.CropImageFragment;
import com.zenvevel.ui.base.BaseFragment;

final class CropImageInjector implements dagger.android.AndroidInjector {
  final AppComponent component;

  CropImageInjector(AppComponent component, CropImageFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    BaseFragment fragment = (CropImageFragment)instance;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
