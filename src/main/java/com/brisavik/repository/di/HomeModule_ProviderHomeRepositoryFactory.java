package com.brisavik.repository.di;

import com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a HomeCarouselRepository, the type behind the HomeRepository name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProviderHomeRepositoryFactory implements Factory<HomeCarouselRepository> {
  @Override
  public HomeCarouselRepository get() {
    throw null;
  }
}
