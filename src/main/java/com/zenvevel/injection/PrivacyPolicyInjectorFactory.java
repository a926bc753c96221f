/*
 * Creates a separate PrivacyPolicyInjector, bound to the one shared AppComponent, for each
 * PrivacyPolicyFragment passed in. A null instance throws NullPointerException, and any other type
 * throws ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;

import java.util.Objects;

final class PrivacyPolicyInjectorFactory implements dagger.android.AndroidInjector.Factory {
  final AppComponent component;

  PrivacyPolicyInjectorFactory(AppComponent component, LogInFragmentBuilderProvider presenterProvider) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    PrivacyPolicyFragment fragment = (PrivacyPolicyFragment)instance;
    Objects.requireNonNull(fragment);
    return new PrivacyPolicyInjector(this.component, fragment);
  }
}
