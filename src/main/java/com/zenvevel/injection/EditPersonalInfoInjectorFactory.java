package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;

import java.util.Objects;

final class EditPersonalInfoInjectorFactory implements InjectorFactory {


  final AppComponent component;

  EditPersonalInfoInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not an EditPersonalInfoFragment throws
   * ClassCastException; the other constructor argument is unused.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new EditPersonalInfoMembersInjector(component, (EditPersonalInfoFragment)fragment);
  }
}
