package com.brisavik.products.fragments.mexico.addcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateInfoMexViewModel_Factory implements Factory<ValidateInfoMexViewModel> {
  @Override
  public final ValidateInfoMexViewModel get() {
    return new ValidateInfoMexViewModel();
  }

  /**
   * Empty holder; no shared instance is kept.
   */
  public static final class InstanceHolder {
  }
}
