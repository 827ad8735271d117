/*
 * Factory that builds a new RateUsViewModel on each get(), using the no-argument constructor with
 * no dependencies.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  @Override
  public RateUsViewModel get() {
    return new RateUsViewModel();
  }

  public static final class InstanceHolder {
  }
}
