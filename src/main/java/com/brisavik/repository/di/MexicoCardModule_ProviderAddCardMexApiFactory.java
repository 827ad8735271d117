/*
 * Dagger factory for AddCardMexApi with no dependencies. get delegates to providerAddCardMexApi,
 * which reads MexicoCardModule.INSTANCE.providerAddCardMexApi and lets checkNotNullFromProvides
 * throw if the module returns null.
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
public final class MexicoCardModule_ProviderAddCardMexApiFactory implements Factory<com.brisavik.repository.addcard.data.api.AddCardMexApi> {
  public MexicoCardModule_ProviderAddCardMexApiFactory() {
  }

  @Override
  public com.brisavik.repository.addcard.data.api.AddCardMexApi get() {
    return providerAddCardMexApi();
  }

  /**
   * Each call gives a new factory; with no fields, all of them behave alike.
   */
  public static MexicoCardModule_ProviderAddCardMexApiFactory create() {
    return new MexicoCardModule_ProviderAddCardMexApiFactory();
  }

  public static com.brisavik.repository.addcard.data.api.AddCardMexApi providerAddCardMexApi() {
    return Preconditions.checkNotNullFromProvides(MexicoCardModule.INSTANCE.providerAddCardMexApi());
  }
}
