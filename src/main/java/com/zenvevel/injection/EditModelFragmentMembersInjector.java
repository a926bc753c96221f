package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.editmodel.EditModelFragment;

final class EditModelFragmentMembersInjector implements Injector {


  final AppComponent component;

  EditModelFragmentMembersInjector(AppComponent component, EditModelFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to EditModelFragment, so another type throws ClassCastException; the constructor's
   * fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final EditModelFragment fragment = (EditModelFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
