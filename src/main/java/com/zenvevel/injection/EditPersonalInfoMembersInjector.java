package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;

final class EditPersonalInfoMembersInjector implements Injector {


  final AppComponent component;

  EditPersonalInfoMembersInjector(AppComponent component, EditPersonalInfoFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to EditPersonalInfoFragment, so another type throws ClassCastException; the
   * constructor's fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final EditPersonalInfoFragment fragment = (EditPersonalInfoFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
