package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for CommercesOnlinePromotedViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesOnlinePromotedViewModel_Factory implements Factory<CommercesOnlinePromotedViewModel> {
  @Override
  public final CommercesOnlinePromotedViewModel get() {
    throw null;
  }
}
