/*
 * Fills a PrivacyPolicyFragment from the shared AppComponent: its Android injector comes from the
 * component's fragmentInjector, and its viewModelFactory from createViewModelFactory. Any other
 * instance type makes inject throw ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;
import com.zenvevel.ui.base.BaseFragment;

final class PrivacyPolicyInjector implements dagger.android.AndroidInjector {
  final AppComponent component;

  PrivacyPolicyInjector(AppComponent component, PrivacyPolicyFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    BaseFragment fragment = (PrivacyPolicyFragment)instance;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
