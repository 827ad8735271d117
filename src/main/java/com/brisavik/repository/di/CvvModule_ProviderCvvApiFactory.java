/*
 * Dependency-free Dagger factory for CvvApi. Both get and providerCvvApi end at
 * CvvModule.INSTANCE.providerCvvApi, whose result must be non-null or checkNotNullFromProvides
 * throws.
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
public final class CvvModule_ProviderCvvApiFactory implements Factory<com.brisavik.repository.cvv.data.api.CvvApi> {
  public CvvModule_ProviderCvvApiFactory() {
  }

  @Override
  public com.brisavik.repository.cvv.data.api.CvvApi get() {
    return providerCvvApi();
  }

  /**
   * Factories returned here are stateless and interchangeable.
   */
  public static CvvModule_ProviderCvvApiFactory create() {
    return new CvvModule_ProviderCvvApiFactory();
  }

  public static com.brisavik.repository.cvv.data.api.CvvApi providerCvvApi() {
    return Preconditions.checkNotNullFromProvides(CvvModule.INSTANCE.providerCvvApi());
  }
}
