/*
 * Dagger factory for PromotionsApi with no inputs. get delegates to providerPromotionsApi, which
 * calls PromotionsModule.INSTANCE.providerPromotionsApi and relies on checkNotNullFromProvides to
 * throw rather than return null.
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
public final class PromotionsModule_ProviderPromotionsApiFactory implements Factory<com.brisavik.repository.promotions.data.api.PromotionsApi> {
  public PromotionsModule_ProviderPromotionsApiFactory() {
  }

  @Override
  public com.brisavik.repository.promotions.data.api.PromotionsApi get() {
    return providerPromotionsApi();
  }

  /**
   * Creates a field-free factory; repeated calls give equivalent instances.
   */
  public static PromotionsModule_ProviderPromotionsApiFactory create() {
    return new PromotionsModule_ProviderPromotionsApiFactory();
  }

  public static com.brisavik.repository.promotions.data.api.PromotionsApi providerPromotionsApi() {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.INSTANCE.providerPromotionsApi());
  }
}
