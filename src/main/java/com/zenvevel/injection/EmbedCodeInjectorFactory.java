/*
 * Builds a members injector for one EmbedCodeFragment: create throws NullPointerException on a
 * null argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;

import java.util.Objects;

final class EmbedCodeInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  EmbedCodeInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Any argument that is not an EmbedCodeFragment fails here with ClassCastException.
    return new EmbedCodeMembersInjector(component, (EmbedCodeFragment)fragment);
  }
}
