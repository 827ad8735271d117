package com.brisavik.showCvv.ui.cardNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CardNumberViewModel, registered through Hilt's view model bindings.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CardNumberViewModel_Factory implements Factory<CardNumberViewModel> {
  @Override
  public final CardNumberViewModel get() {
    throw null;
  }
}
