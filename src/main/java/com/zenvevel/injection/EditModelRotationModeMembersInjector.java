package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeFragment;

final class EditModelRotationModeMembersInjector implements Injector {


  final AppComponent component;

  EditModelRotationModeMembersInjector(AppComponent component, EditModelRotationModeFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to EditModelRotationModeFragment, so another type throws ClassCastException; the
   * constructor's fragment is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final EditModelRotationModeFragment fragment = (EditModelRotationModeFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
