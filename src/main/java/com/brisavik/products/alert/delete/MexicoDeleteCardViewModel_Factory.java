package com.brisavik.products.alert.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for MexicoDeleteCardViewModel, with empty scope and qualifier
 * metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoDeleteCardViewModel_Factory implements Factory<MexicoDeleteCardViewModel> {
  @Override
  public MexicoDeleteCardViewModel get() {
    throw null;
  }
}
