/*
 * Creates GetTermsConditionsUseCase objects, each given the TermsConditionsRepository that its
 * provider yields at the moment get is called.
 */
package com.brisavik.repository.contentStack.termsConditions.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTermsConditionsUseCase_Factory implements Factory<com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase> {
  /**
   * Resolved lazily: nothing is fetched from this provider until a use case is requested.
   */
  private final Provider<com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository> termsConditionsRepositoryProvider;

  public GetTermsConditionsUseCase_Factory(Provider<com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository> termsConditionsRepositoryProvider) {
    this.termsConditionsRepositoryProvider = termsConditionsRepositoryProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase get() {
    // Looks up the repository and constructs a new use case on every call, with no caching in
    // between.
    return newInstance(termsConditionsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without touching it, so creating the factory does not resolve the
   * repository.
   */
  public static GetTermsConditionsUseCase_Factory create(Provider<com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository> termsConditionsRepositoryProvider) {
    return new GetTermsConditionsUseCase_Factory(termsConditionsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds; get goes through this method
   * too.
   */
  public static com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase newInstance(com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository termsConditionsRepository) {
    return new com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase(termsConditionsRepository);
  }
}
