package com.brisavik.repository.di;

import com.brisavik.repository.carouselHome.data.api.HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the HomeApi binding declared in HomeModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProviderHomeApiFactory implements Factory<HomeApi> {
  @Override
  public HomeApi get() {
    throw null;
  }
}
