package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so nothing caches the result; each request builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsFilterViewModel_Factory implements Factory<PromotionsFilterViewModel> {
  @Override
  public PromotionsFilterViewModel get() {
    return new PromotionsFilterViewModel();
  }

  public static final class InstanceHolder {
  }
}
