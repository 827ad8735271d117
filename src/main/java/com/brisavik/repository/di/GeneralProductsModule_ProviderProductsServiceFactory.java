package com.brisavik.repository.di;

import com.brisavik.repository.products.data.remote.api.ProductsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a ProductsApi instance, the type behind the ProductsService name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralProductsModule_ProviderProductsServiceFactory implements Factory<ProductsApi> {
  @Override
  public ProductsApi get() {
    throw null;
  }
}
