/*
 * Fills an AccountFragment's injected members from the AppComponent given at construction; inject
 * casts its argument, so other types fail with ClassCastException.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.account.AccountFragment;

final class AccountMembersInjector implements AndroidInjector {


  final AppComponent component;

  AccountMembersInjector(AppComponent component, AccountFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final AccountFragment fragment = (AccountFragment)instance;
    // The fragment's Android injector is set first, then its viewModelFactory is taken from
    // AppComponent.createViewModelFactory again on each inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
