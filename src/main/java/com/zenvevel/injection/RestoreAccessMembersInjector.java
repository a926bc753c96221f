/*
 * Fills a RestoreAccessFragment's injected members from the AppComponent given at construction;
 * inject casts its argument, so any other type fails with ClassCastException before anything is
 * set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;

final class RestoreAccessMembersInjector implements AndroidInjector {


  final AppComponent component;

  RestoreAccessMembersInjector(AppComponent component, RestoreAccessFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final RestoreAccessFragment fragment = (RestoreAccessFragment)instance;
    // Sets the fragment's Android injector first, then assigns viewModelFactory from
    // AppComponent.createViewModelFactory on each inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
