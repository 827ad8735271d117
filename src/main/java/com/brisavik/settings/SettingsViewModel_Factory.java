/*
 * Creates SettingsViewModel instances from two providers, one for the social networks use case and
 * one for the terms and conditions use case.
 */
package com.brisavik.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase;
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetSocialNetworksUseCase> socialNetworksUseCaseProvider;
  private final Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetSocialNetworksUseCase> socialNetworksUseCaseProvider, Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider) {
    this.socialNetworksUseCaseProvider = socialNetworksUseCaseProvider;
    this.termsConditionsUseCaseProvider = termsConditionsUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are asked again on every call, so each get builds a new view model; whether
    // the use cases are shared depends on the scopes of their bindings.
    return newInstance(socialNetworksUseCaseProvider.get(), termsConditionsUseCaseProvider.get());
  }

  /**
   * Static factory that only wraps the providers; nothing is resolved until get is called.
   */
  public static SettingsViewModel_Factory create(Provider<GetSocialNetworksUseCase> socialNetworksUseCaseProvider, Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider) {
    return new SettingsViewModel_Factory(socialNetworksUseCaseProvider, termsConditionsUseCaseProvider);
  }

  /**
   * Builds from ready instances, passed in constructor order: social networks first, then terms
   * and conditions.
   */
  public static SettingsViewModel newInstance(GetSocialNetworksUseCase socialNetworksUseCase, GetTermsConditionsUseCase termsConditionsUseCase) {
    return new SettingsViewModel(socialNetworksUseCase, termsConditionsUseCase);
  }
}
