package com.brisavik.products.alert.block.colombia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ColombiaBlockViewModel, with no scope and no qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColombiaBlockViewModel_Factory implements Factory<ColombiaBlockViewModel> {
  @Override
  public final ColombiaBlockViewModel get() {
    throw null;
  }
}
