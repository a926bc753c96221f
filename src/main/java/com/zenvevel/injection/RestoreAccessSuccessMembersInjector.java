package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessFragment;

final class RestoreAccessSuccessMembersInjector implements Injector {


  final AppComponent component;

  RestoreAccessSuccessMembersInjector(AppComponent component, RestoreAccessSuccessFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to RestoreAccessSuccessFragment, so another type throws ClassCastException; the
   * constructor's fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final RestoreAccessSuccessFragment fragment = (RestoreAccessSuccessFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
