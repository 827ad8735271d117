/*
 * Factory for SplashViewModel, which takes no dependencies. create returns the single instance
 * held by InstanceHolder, while each get builds a new view model through newInstance.
 */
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
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  public static final class InstanceHolder {
    static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}
