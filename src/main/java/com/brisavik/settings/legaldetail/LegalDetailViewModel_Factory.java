package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the component asks for LegalDetailViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalDetailViewModel_Factory implements Factory<LegalDetailViewModel> {
  @Override
  public final LegalDetailViewModel get() {
    throw null;
  }
}
