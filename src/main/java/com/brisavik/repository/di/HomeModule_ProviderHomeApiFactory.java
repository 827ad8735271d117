/*
 * Dagger factory for HomeApi. get forwards to the static providerHomeApi, which asks the
 * HomeModule singleton for the API and converts a null into a NullPointerException through
 * checkNotNullFromProvides.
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
public final class HomeModule_ProviderHomeApiFactory implements Factory<com.brisavik.repository.carouselHome.data.api.HomeApi> {
  public HomeModule_ProviderHomeApiFactory() {
  }

  @Override
  public com.brisavik.repository.carouselHome.data.api.HomeApi get() {
    return providerHomeApi();
  }

  /**
   * Returns a new factory holding no fields.
   */
  public static HomeModule_ProviderHomeApiFactory create() {
    return new HomeModule_ProviderHomeApiFactory();
  }

  public static com.brisavik.repository.carouselHome.data.api.HomeApi providerHomeApi() {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providerHomeApi());
  }
}
