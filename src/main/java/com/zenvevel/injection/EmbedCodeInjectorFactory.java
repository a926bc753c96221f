package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;

import java.util.Objects;

final class EmbedCodeInjectorFactory implements InjectorFactory {


  final AppComponent component;

  EmbedCodeInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not an EmbedCodeFragment throws
   * ClassCastException.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new EmbedCodeMembersInjector(component, (EmbedCodeFragment)fragment);
  }
}
