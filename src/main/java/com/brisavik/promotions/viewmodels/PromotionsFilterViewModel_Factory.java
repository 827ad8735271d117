/*
 * Builds PromotionsFilterViewModel for Dagger with no dependencies: get() delegates to
 * newInstance(), which calls the no-argument constructor, so each get() call yields a new view
 * model.
 */
package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsFilterViewModel_Factory implements Factory<PromotionsFilterViewModel> {
  public PromotionsFilterViewModel_Factory() {
  }

  @Override
  public PromotionsFilterViewModel get() {
    return newInstance();
  }

  /**
   * Returns a new factory on every call; the factory holds no state, so any two instances behave
   * the same.
   */
  public static PromotionsFilterViewModel_Factory create() {
    return new PromotionsFilterViewModel_Factory();
  }

  public static PromotionsFilterViewModel newInstance() {
    return new PromotionsFilterViewModel();
  }
}
