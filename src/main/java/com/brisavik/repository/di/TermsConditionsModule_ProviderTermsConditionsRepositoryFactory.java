/*
 * Dagger Factory that turns a TermsConditionsApi into the TermsConditionsRepository. get() asks
 * the stored Provider for the API on every call and hands it to TermsConditionsModule's provider
 * method. The factory holds only that Provider, set once in the constructor or through create().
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
public final class TermsConditionsModule_ProviderTermsConditionsRepositoryFactory implements Factory<com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository> {
  /**
   * The API is fetched from here at each get(), never cached by the factory itself.
   */
  private final Provider<com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi> apiProvider;

  public TermsConditionsModule_ProviderTermsConditionsRepositoryFactory(Provider<com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository get() {
    return providerTermsConditionsRepository(apiProvider.get());
  }

  public static TermsConditionsModule_ProviderTermsConditionsRepositoryFactory create(Provider<com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi> apiProvider) {
    return new TermsConditionsModule_ProviderTermsConditionsRepositoryFactory(apiProvider);
  }

  public static com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository providerTermsConditionsRepository(com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi api) {
    // Static entry for callers that already have the API; a null from the module throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(TermsConditionsModule.INSTANCE.providerTermsConditionsRepository(api));
  }
}
