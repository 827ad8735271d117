package com.brisavik.consumers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The body is empty, so calling it leaves the instance unchanged.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
  }
}
