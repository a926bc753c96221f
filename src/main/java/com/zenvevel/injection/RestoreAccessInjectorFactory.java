/*
 * Builds a members injector for one RestoreAccessFragment: create throws NullPointerException on a
 * null argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;

import java.util.Objects;

final class RestoreAccessInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  RestoreAccessInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Passing any object that is not a RestoreAccessFragment fails here with ClassCastException.
    return new RestoreAccessMembersInjector(component, (RestoreAccessFragment)fragment);
  }
}
