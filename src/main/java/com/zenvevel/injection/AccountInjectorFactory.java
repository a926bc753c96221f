/*
 * Builds a members injector for one AccountFragment: create rejects a null argument with
 * NullPointerException, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.account.AccountFragment;

import java.util.Objects;

final class AccountInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  AccountInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Any argument that is not an AccountFragment fails here with ClassCastException.
    return new AccountMembersInjector(component, (AccountFragment)fragment);
  }
}
