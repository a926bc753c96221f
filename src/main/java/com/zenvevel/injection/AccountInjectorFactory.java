package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.account.AccountFragment;

import java.util.Objects;

final class AccountInjectorFactory implements InjectorFactory {


  final AppComponent component;

  AccountInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not an AccountFragment throws ClassCastException.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new AccountMembersInjector(component, (AccountFragment)fragment);
  }
}
