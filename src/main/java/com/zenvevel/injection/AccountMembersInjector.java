package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.account.AccountFragment;

final class AccountMembersInjector implements Injector {


  final AppComponent component;

  AccountMembersInjector(AppComponent component, AccountFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to AccountFragment, so another type throws ClassCastException; the constructor's
   * fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final AccountFragment fragment = (AccountFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
