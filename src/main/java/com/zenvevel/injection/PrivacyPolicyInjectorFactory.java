package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;

import java.util.Objects;

final class PrivacyPolicyInjectorFactory implements com.zenvevel.cb.a {
  final AppComponent component;

  PrivacyPolicyInjectorFactory(AppComponent component, LogInFragmentBuilderProvider presenterProvider) {
    this.component = component;
  }

  @Override
  public com.zenvevel.cb.b a(Object instance) {
    // A null instance passes this cast, so requireNonNull below rejects it with
    // NullPointerException before any injector exists.
    PrivacyPolicyFragment fragment = (PrivacyPolicyFragment)instance;
    Objects.requireNonNull(fragment);
    return new PrivacyPolicyInjector(this.component, fragment);
  }
}
