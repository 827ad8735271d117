package com.brisavik.products.alert.activate.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for MexicoActivateCardViewModel; it holds no provider fields, so get takes no inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoActivateCardViewModel_Factory implements Factory<MexicoActivateCardViewModel> {
  @Override
  public final MexicoActivateCardViewModel get() {
    throw null;
  }
}
