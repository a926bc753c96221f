package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.ui.base.BaseFragment;

final class FragmentMembersInjector implements AndroidInjector {
  final AppComponent component;

  FragmentMembersInjector(AppComponent component, BaseFragment fragment) {
    this.component = component;
  }

  /**
   * Fills the passed fragment's injector and view-model factory.
   */
  @Override
  public void inject(Object instance) {
    final BaseFragment fragment = (BaseFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
