package com.brisavik.consumers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public final SplashViewModel get() {
    // Returns a new SplashViewModel on each call; the constructor takes no arguments.
    return new SplashViewModel();
  }

  public static final class InstanceHolder {
  }
}
