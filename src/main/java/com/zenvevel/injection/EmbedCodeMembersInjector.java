/*
 * Fills an EmbedCodeFragment's injected members from the AppComponent given at construction;
 * inject casts its argument, so other types fail with ClassCastException.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;

final class EmbedCodeMembersInjector implements AndroidInjector {


  final AppComponent component;

  EmbedCodeMembersInjector(AppComponent component, EmbedCodeFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final EmbedCodeFragment fragment = (EmbedCodeFragment)instance;
    // Sets the fragment's Android injector first, then assigns viewModelFactory from
    // AppComponent.createViewModelFactory on each inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
