package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain ContentStackViewModel only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentStackViewModel_Factory implements Factory<ContentStackViewModel> {
  @Override
  public final ContentStackViewModel get() {
    throw null;
  }
}
