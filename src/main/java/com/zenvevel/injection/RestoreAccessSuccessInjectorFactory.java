/*
 * Builds a members injector for one RestoreAccessSuccessFragment: create throws
 * NullPointerException on a null argument, casts it and pairs it with the AppComponent held since
 * construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessFragment;

import java.util.Objects;

final class RestoreAccessSuccessInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  RestoreAccessSuccessInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Passing any object that is not a RestoreAccessSuccessFragment fails here with
    // ClassCastException.
    return new RestoreAccessSuccessMembersInjector(component, (RestoreAccessSuccessFragment)fragment);
  }
}
