/*
 * Dagger factory that builds UpdateAccessTokenUseCase around a JalsadexConnectHelper; create wraps
 * the helper's provider, and each get asks it once before calling newInstance.
 */
package com.brisavik.products.useCases.googlePay;

import com.brisavik.consumers.auth.JalsadexConnectHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAccessTokenUseCase_Factory implements Factory<UpdateAccessTokenUseCase> {
  /**
   * Kept as a provider, so whether each use case gets a new or a shared helper depends on how that
   * provider is scoped.
   */
  private final Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider;

  public UpdateAccessTokenUseCase_Factory(Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider) {
    this.jalsadexConnectHelperProvider = jalsadexConnectHelperProvider;
  }

  @Override
  public UpdateAccessTokenUseCase get() {
    return newInstance(jalsadexConnectHelperProvider.get());
  }

  public static UpdateAccessTokenUseCase_Factory create(Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider) {
    return new UpdateAccessTokenUseCase_Factory(jalsadexConnectHelperProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already holds a helper.
   */
  public static UpdateAccessTokenUseCase newInstance(JalsadexConnectHelper jalsadexConnectHelper) {
    return new UpdateAccessTokenUseCase(jalsadexConnectHelper);
  }
}
