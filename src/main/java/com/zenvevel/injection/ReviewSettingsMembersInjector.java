package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;

final class ReviewSettingsMembersInjector implements Injector {


  final AppComponent component;

  ReviewSettingsMembersInjector(AppComponent component, ReviewSettingsFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to ReviewSettingsFragment, so another type throws ClassCastException; the constructor's
   * fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final ReviewSettingsFragment fragment = (ReviewSettingsFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
