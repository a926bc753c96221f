package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;

import java.util.Objects;

final class RestoreAccessInjectorFactory implements InjectorFactory {


  final AppComponent component;

  RestoreAccessInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not a RestoreAccessFragment throws
   * ClassCastException.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new RestoreAccessMembersInjector(component, (RestoreAccessFragment)fragment);
  }
}
