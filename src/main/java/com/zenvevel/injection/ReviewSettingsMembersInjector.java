/*
 * Fills a ReviewSettingsFragment's injected members from the AppComponent given at construction;
 * inject casts its argument, so any other type fails with ClassCastException before anything is
 * set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;

final class ReviewSettingsMembersInjector implements AndroidInjector {


  final AppComponent component;

  ReviewSettingsMembersInjector(AppComponent component, ReviewSettingsFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final ReviewSettingsFragment fragment = (ReviewSettingsFragment)instance;
    // Sets the fragment's Android injector first, then assigns viewModelFactory from
    // AppComponent.createViewModelFactory on each inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
