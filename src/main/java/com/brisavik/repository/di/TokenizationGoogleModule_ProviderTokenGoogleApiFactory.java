/*
 * Dagger Factory for the TokenGoogleApi from TokenizationGoogleModule. The module method needs no
 * inputs, so there are no fields, and get() forwards to the static providerTokenGoogleApi.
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
public final class TokenizationGoogleModule_ProviderTokenGoogleApiFactory implements Factory<com.brisavik.repository.googlePay.data.api.TokenGoogleApi> {
  public TokenizationGoogleModule_ProviderTokenGoogleApiFactory() {
  }

  @Override
  public com.brisavik.repository.googlePay.data.api.TokenGoogleApi get() {
    return providerTokenGoogleApi();
  }

  public static TokenizationGoogleModule_ProviderTokenGoogleApiFactory create() {
    return new TokenizationGoogleModule_ProviderTokenGoogleApiFactory();
  }

  public static com.brisavik.repository.googlePay.data.api.TokenGoogleApi providerTokenGoogleApi() {
    // A null from the module throws a NullPointerException here, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(TokenizationGoogleModule.INSTANCE.providerTokenGoogleApi());
  }
}
