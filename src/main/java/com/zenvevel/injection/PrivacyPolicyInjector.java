package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;
import com.zenvevel.ui.base.BaseFragment;

final class PrivacyPolicyInjector implements com.zenvevel.cb.b {
  final AppComponent component;

  PrivacyPolicyInjector(AppComponent component, PrivacyPolicyFragment fragment) {
    this.component = component;
  }

  @Override
  public void a(Object instance) {
    // The cast throws ClassCastException for anything but a PrivacyPolicyFragment; the field is
    // then set through BaseFragment.
    BaseFragment fragment = (PrivacyPolicyFragment)instance;
    com.zenvevel.db.a.a(fragment, this.component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(this.component);
  }
}
