/*
 * Fills an EditModelFragment's injected members from the AppComponent given at construction;
 * inject casts its argument, so other types fail with ClassCastException.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.editmodel.EditModelFragment;

final class EditModelFragmentMembersInjector implements AndroidInjector {


  final AppComponent component;

  EditModelFragmentMembersInjector(AppComponent component, EditModelFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final EditModelFragment fragment = (EditModelFragment)instance;
    // Sets the fragment's Android injector from the component first, then assigns viewModelFactory
    // from AppComponent.createViewModelFactory, repeated on every inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
