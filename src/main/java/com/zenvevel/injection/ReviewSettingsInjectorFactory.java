package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;

import java.util.Objects;

final class ReviewSettingsInjectorFactory implements InjectorFactory {


  final AppComponent component;

  ReviewSettingsInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not a ReviewSettingsFragment throws
   * ClassCastException; the last constructor argument is not kept.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new ReviewSettingsMembersInjector(component, (ReviewSettingsFragment)fragment);
  }
}
