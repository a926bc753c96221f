package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.cropcover.CropCoverFragment;

import java.util.Objects;

final class CropCoverFragmentInjectorFactory implements AndroidInjector.Factory {
  final AppComponent component;

  CropCoverFragmentInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new CropCoverInjector(component, (CropCoverFragment)fragment);
  }
}
