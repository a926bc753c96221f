/*
 * Builds a members injector for one EditModelRotationModeFragment: create throws
 * NullPointerException on a null argument, casts it and pairs it with the AppComponent held since
 * construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeFragment;

import java.util.Objects;

final class EditModelRotationModeInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  EditModelRotationModeInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Passing any object that is not an EditModelRotationModeFragment fails here with
    // ClassCastException.
    return new EditModelRotationModeMembersInjector(component, (EditModelRotationModeFragment)fragment);
  }
}
