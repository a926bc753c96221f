/*
 * Builds a members injector for one EditModelFragment: create throws NullPointerException on a
 * null argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.editmodel.EditModelFragment;

import java.util.Objects;

final class EditModelFragmentInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  EditModelFragmentInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // An argument of any other type fails here with ClassCastException.
    return new EditModelFragmentMembersInjector(component, (EditModelFragment)fragment);
  }
}
