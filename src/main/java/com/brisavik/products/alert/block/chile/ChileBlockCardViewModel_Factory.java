package com.brisavik.products.alert.block.chile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for ChileBlockCardViewModel, reached through Factory.get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChileBlockCardViewModel_Factory implements Factory<ChileBlockCardViewModel> {
  @Override
  public final ChileBlockCardViewModel get() {
    throw null;
  }
}
