package com.brisavik.products.termsConditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain TermsConditionsViewModel only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsConditionsViewModel_Factory implements Factory<TermsConditionsViewModel> {
  @Override
  public final TermsConditionsViewModel get() {
    throw null;
  }
}
