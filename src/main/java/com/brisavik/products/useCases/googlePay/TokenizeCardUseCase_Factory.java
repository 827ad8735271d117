/*
 * Dagger factory that builds TokenizeCardUseCase around a TokenizationGoogleUseCase; create wraps
 * the provider, and get resolves it and passes the result to newInstance.
 */
package com.brisavik.products.useCases.googlePay;

import com.brisavik.repository.googlePay.domain.usecase.TokenizationGoogleUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenizeCardUseCase_Factory implements Factory<TokenizeCardUseCase> {
  /**
   * Kept as a provider so the tokenization use case is resolved on each get, not when the factory
   * is made.
   */
  private final Provider<TokenizationGoogleUseCase> tokenizationUseCaseProvider;

  public TokenizeCardUseCase_Factory(Provider<TokenizationGoogleUseCase> tokenizationUseCaseProvider) {
    this.tokenizationUseCaseProvider = tokenizationUseCaseProvider;
  }

  @Override
  public TokenizeCardUseCase get() {
    return newInstance(tokenizationUseCaseProvider.get());
  }

  public static TokenizeCardUseCase_Factory create(Provider<TokenizationGoogleUseCase> tokenizationUseCaseProvider) {
    return new TokenizeCardUseCase_Factory(tokenizationUseCaseProvider);
  }

  /**
   * Used directly when a caller already holds the dependency.
   */
  public static TokenizeCardUseCase newInstance(TokenizationGoogleUseCase tokenizationUseCase) {
    return new TokenizeCardUseCase(tokenizationUseCase);
  }
}
