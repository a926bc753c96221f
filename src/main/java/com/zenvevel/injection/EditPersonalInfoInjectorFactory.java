/*
 * Builds a members injector for one EditPersonalInfoFragment: create throws NullPointerException
 * on a null argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;

import java.util.Objects;

final class EditPersonalInfoInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  EditPersonalInfoInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Passing any object that is not an EditPersonalInfoFragment fails here with
    // ClassCastException.
    return new EditPersonalInfoMembersInjector(component, (EditPersonalInfoFragment)fragment);
  }
}
