/*
 * Dagger factory for the commerces API. get delegates to the static providerCommercesApi, which
 * calls the CommercesModule singleton and, through checkNotNullFromProvides, throws
 * NullPointerException rather than returning null.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class CommercesModule_ProviderCommercesApiFactory implements Factory<com.brisavik.repository.commerces.data.api.CommercesApi> {
  public CommercesModule_ProviderCommercesApiFactory() {
  }

  @Override
  public com.brisavik.repository.commerces.data.api.CommercesApi get() {
    return providerCommercesApi();
  }

  /**
   * No arguments are needed because the module method takes no dependencies.
   */
  public static CommercesModule_ProviderCommercesApiFactory create() {
    return new CommercesModule_ProviderCommercesApiFactory();
  }

  public static com.brisavik.repository.commerces.data.api.CommercesApi providerCommercesApi() {
    return Preconditions.checkNotNullFromProvides(CommercesModule.INSTANCE.providerCommercesApi());
  }
}
