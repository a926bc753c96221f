/*
 * Fills an EditModelRotationModeFragment's injected members from the AppComponent given at
 * construction; inject casts its argument, so any other type fails with ClassCastException before
 * anything is set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeFragment;

final class EditModelRotationModeMembersInjector implements AndroidInjector {


  final AppComponent component;

  EditModelRotationModeMembersInjector(AppComponent component, EditModelRotationModeFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final EditModelRotationModeFragment fragment = (EditModelRotationModeFragment)instance;
    // Sets the fragment's Android injector from the component first, then assigns viewModelFactory
    // from AppComponent.createViewModelFactory, repeated on every inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
