package com.brisavik.products.alert.block.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MexicoBlockCardViewModel, with no scope and no qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoBlockCardViewModel_Factory implements Factory<MexicoBlockCardViewModel> {
  @Override
  public final MexicoBlockCardViewModel get() {
    throw null;
  }
}
