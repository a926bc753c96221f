/*
 * Fills a RestoreAccessSuccessFragment's injected members from the AppComponent given at
 * construction; inject casts its argument, so any other type fails with ClassCastException before
 * anything is set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessFragment;

final class RestoreAccessSuccessMembersInjector implements AndroidInjector {


  final AppComponent component;

  RestoreAccessSuccessMembersInjector(AppComponent component, RestoreAccessSuccessFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final RestoreAccessSuccessFragment fragment = (RestoreAccessSuccessFragment)instance;
    // Sets the fragment's Android injector from the component first, then assigns viewModelFactory
    // from AppComponent.createViewModelFactory, repeated on every inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
