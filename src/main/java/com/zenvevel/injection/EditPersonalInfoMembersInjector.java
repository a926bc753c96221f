/*
 * Fills an EditPersonalInfoFragment's injected members from the AppComponent given at
 * construction; inject casts its argument, so any other type fails with ClassCastException before
 * anything is set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;

final class EditPersonalInfoMembersInjector implements AndroidInjector {


  final AppComponent component;

  EditPersonalInfoMembersInjector(AppComponent component, EditPersonalInfoFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final EditPersonalInfoFragment fragment = (EditPersonalInfoFragment)instance;
    // Sets the fragment's Android injector from the component first, then assigns viewModelFactory
    // from AppComponent.createViewModelFactory on every inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
