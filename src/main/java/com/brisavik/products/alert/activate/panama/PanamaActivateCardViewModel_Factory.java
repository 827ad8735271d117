package com.brisavik.products.alert.activate.panama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for PanamaActivateCardViewModel, reached through Factory.get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaActivateCardViewModel_Factory implements Factory<PanamaActivateCardViewModel> {
  @Override
  public final PanamaActivateCardViewModel get() {
    throw null;
  }
}
