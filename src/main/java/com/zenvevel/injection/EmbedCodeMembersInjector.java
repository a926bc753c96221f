package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;

final class EmbedCodeMembersInjector implements Injector {


  final AppComponent component;

  EmbedCodeMembersInjector(AppComponent component, EmbedCodeFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to EmbedCodeFragment, so another type throws ClassCastException; the constructor's
   * fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final EmbedCodeFragment fragment = (EmbedCodeFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
