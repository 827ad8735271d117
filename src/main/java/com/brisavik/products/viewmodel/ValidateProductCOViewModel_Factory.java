/*
 * Supplies ValidateProductCOViewModel instances to Dagger: get and the static newInstance both
 * call the no-argument constructor, and create hands out one shared factory.
 */
package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateProductCOViewModel_Factory implements Factory<ValidateProductCOViewModel> {
  @Override
  public final ValidateProductCOViewModel get() {
    // Builds a new view model on every call; nothing is cached.
    return new ValidateProductCOViewModel();
  }

  public static ValidateProductCOViewModel_Factory create() {
    // The holder class is initialized on first access, so the shared factory is created lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateProductCOViewModel newInstance() {
    return new ValidateProductCOViewModel();
  }

  public static final class InstanceHolder {
    static final ValidateProductCOViewModel_Factory INSTANCE = new ValidateProductCOViewModel_Factory();
  }
}
