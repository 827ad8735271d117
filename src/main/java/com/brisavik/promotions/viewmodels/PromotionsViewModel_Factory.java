package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: nothing caches the result, so every request reaches get() again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  @Override
  public PromotionsViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
