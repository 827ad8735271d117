/*
 * Builds ActivateGooglePayUseCase for Dagger from three use cases: updating the access token,
 * tokenizing the card and provisioning it. The component calls create once with the three
 * providers; each later get asks every provider once and passes the results to newInstance.
 */
package com.brisavik.products.useCases;

import com.brisavik.products.useCases.googlePay.ProvisionCardUseCase;
import com.brisavik.products.useCases.googlePay.TokenizeCardUseCase;
import com.brisavik.products.useCases.googlePay.UpdateAccessTokenUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateGooglePayUseCase_Factory implements Factory<ActivateGooglePayUseCase> {
  /**
   * The three providers are kept rather than their values, so each get resolves its dependencies
   * as the providers decide.
   */
  private final Provider<UpdateAccessTokenUseCase> updateAccessTokenUseCaseProvider;
  private final Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider;
  private final Provider<ProvisionCardUseCase> provisionCardUseCaseProvider;

  public ActivateGooglePayUseCase_Factory(Provider<UpdateAccessTokenUseCase> updateAccessTokenUseCaseProvider, Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<ProvisionCardUseCase> provisionCardUseCaseProvider) {
    this.updateAccessTokenUseCaseProvider = updateAccessTokenUseCaseProvider;
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.provisionCardUseCaseProvider = provisionCardUseCaseProvider;
  }

  @Override
  public ActivateGooglePayUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order token,
    // tokenize, provision; a provider that throws stops the build before the constructor runs.
    return newInstance(updateAccessTokenUseCaseProvider.get(), tokenizeCardUseCaseProvider.get(), provisionCardUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; the factory holds no state beyond the providers.
   */
  public static ActivateGooglePayUseCase_Factory create(Provider<UpdateAccessTokenUseCase> updateAccessTokenUseCaseProvider, Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<ProvisionCardUseCase> provisionCardUseCaseProvider) {
    return new ActivateGooglePayUseCase_Factory(updateAccessTokenUseCaseProvider, tokenizeCardUseCaseProvider, provisionCardUseCaseProvider);
  }

  public static ActivateGooglePayUseCase newInstance(UpdateAccessTokenUseCase updateAccessTokenUseCase, TokenizeCardUseCase tokenizeCardUseCase, ProvisionCardUseCase provisionCardUseCase) {
    return new ActivateGooglePayUseCase(updateAccessTokenUseCase, tokenizeCardUseCase, provisionCardUseCase);
  }
}
