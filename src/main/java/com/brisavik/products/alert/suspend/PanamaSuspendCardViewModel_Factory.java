package com.brisavik.products.alert.suspend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for PanamaSuspendCardViewModel, with empty scope and qualifier
 * metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaSuspendCardViewModel_Factory implements Factory<PanamaSuspendCardViewModel> {
  @Override
  public PanamaSuspendCardViewModel get() {
    throw null;
  }
}
