package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;

final class RestoreAccessMembersInjector implements Injector {


  final AppComponent component;

  RestoreAccessMembersInjector(AppComponent component, RestoreAccessFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to RestoreAccessFragment, so another type throws ClassCastException; the constructor's
   * fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final RestoreAccessFragment fragment = (RestoreAccessFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
