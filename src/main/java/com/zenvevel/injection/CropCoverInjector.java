/*
 * Fills a CropCoverFragment from the shared AppComponent: its Android injector comes from the
 * component's fragmentInjector, and its viewModelFactory from createViewModelFactory. Any other
 * instance type makes inject throw ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.cropcover.CropCoverFragment;
import com.zenvevel.ui.base.BaseFragment;

final class CropCoverInjector implements dagger.android.AndroidInjector {
  final AppComponent component;

  CropCoverInjector(AppComponent component, CropCoverFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    BaseFragment fragment = (CropCoverFragment)instance;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
