package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for CommercesSharedViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesSharedViewModel_Factory implements Factory<CommercesSharedViewModel> {
  @Override
  public final CommercesSharedViewModel get() {
    throw null;
  }
}
