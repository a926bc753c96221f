package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import com.zenvevel.ui.base.BaseFragment;
import java.util.Objects;

final class FragmentInjectorFactory implements AndroidInjector.Factory {
  final AppComponent component;

  FragmentInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not a BaseFragment throws ClassCastException.
   */
  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new FragmentMembersInjector(component, (BaseFragment) fragment);
  }
}
