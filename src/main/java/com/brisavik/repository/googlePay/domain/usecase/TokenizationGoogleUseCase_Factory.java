/*
 * Dagger Factory for TokenizationGoogleUseCase, built by constructor injection. get() takes a
 * TokenGoogleApi from the stored Provider on each call and passes it to newInstance, so every
 * get() builds a new use case.
 */
package com.brisavik.repository.googlePay.domain.usecase;

import com.brisavik.repository.googlePay.data.api.TokenGoogleApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenizationGoogleUseCase_Factory implements Factory<TokenizationGoogleUseCase> {
  private final Provider<TokenGoogleApi> apiProvider;

  public TokenizationGoogleUseCase_Factory(Provider<TokenGoogleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TokenizationGoogleUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static TokenizationGoogleUseCase_Factory create(Provider<TokenGoogleApi> apiProvider) {
    return new TokenizationGoogleUseCase_Factory(apiProvider);
  }

  /**
   * Calls the constructor directly. Unlike the module factories it has no null check, since the
   * value comes from a constructor, not a provider method.
   */
  public static TokenizationGoogleUseCase newInstance(TokenGoogleApi api) {
    return new TokenizationGoogleUseCase(api);
  }
}
