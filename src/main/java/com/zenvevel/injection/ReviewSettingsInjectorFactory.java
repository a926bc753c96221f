/*
 * Builds a members injector for one ReviewSettingsFragment: create throws NullPointerException on
 * a null argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;

import java.util.Objects;

final class ReviewSettingsInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  ReviewSettingsInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Passing any object that is not a ReviewSettingsFragment fails here with ClassCastException.
    return new ReviewSettingsMembersInjector(component, (ReviewSettingsFragment)fragment);
  }
}
