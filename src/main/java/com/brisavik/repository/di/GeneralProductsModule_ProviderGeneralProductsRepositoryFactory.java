package com.brisavik.repository.di;

import com.brisavik.repository.products.domain.repository.GeneralProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the GeneralProductsRepository binding declared in
 * GeneralProductsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralProductsModule_ProviderGeneralProductsRepositoryFactory implements Factory<GeneralProductsRepository> {
  @Override
  public GeneralProductsRepository get() {
    throw null;
  }
}
