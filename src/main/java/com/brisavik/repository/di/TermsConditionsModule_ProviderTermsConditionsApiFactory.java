/*
 * Dagger Factory for the TermsConditionsApi that TermsConditionsModule provides. It has no
 * dependencies and no fields, so create() returns a fresh factory and get() just forwards to the
 * static providerTermsConditionsApi.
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
public final class TermsConditionsModule_ProviderTermsConditionsApiFactory implements Factory<com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi> {
  public TermsConditionsModule_ProviderTermsConditionsApiFactory() {
  }

  @Override
  public com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi get() {
    return providerTermsConditionsApi();
  }

  public static TermsConditionsModule_ProviderTermsConditionsApiFactory create() {
    return new TermsConditionsModule_ProviderTermsConditionsApiFactory();
  }

  public static com.brisavik.repository.contentStack.termsConditions.api.TermsConditionsApi providerTermsConditionsApi() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller receives a null API.
    return Preconditions.checkNotNullFromProvides(TermsConditionsModule.INSTANCE.providerTermsConditionsApi());
  }
}
