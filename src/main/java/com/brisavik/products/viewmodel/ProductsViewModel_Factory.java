package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain ProductsViewModel only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  @Override
  public final ProductsViewModel get() {
    throw null;
  }
}
