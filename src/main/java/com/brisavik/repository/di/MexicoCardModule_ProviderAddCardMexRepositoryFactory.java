/*
 * Dagger factory for the add-card repository. get resolves an AddCardMexApi through apiProvider
 * and passes it to providerAddCardMexRepository. That method asks the MexicoCardModule singleton
 * to build the repository and turns a null result into a NullPointerException. The API argument
 * has the type the AddCardMexApi factory produces.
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
public final class MexicoCardModule_ProviderAddCardMexRepositoryFactory implements Factory<com.brisavik.repository.addcard.domain.repository.AddCardMexRepository> {
  /**
   * Kept unresolved until get is called.
   */
  private final Provider<com.brisavik.repository.addcard.data.api.AddCardMexApi> apiProvider;

  public MexicoCardModule_ProviderAddCardMexRepositoryFactory(Provider<com.brisavik.repository.addcard.data.api.AddCardMexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.addcard.domain.repository.AddCardMexRepository get() {
    return providerAddCardMexRepository(apiProvider.get());
  }

  public static MexicoCardModule_ProviderAddCardMexRepositoryFactory create(Provider<com.brisavik.repository.addcard.data.api.AddCardMexApi> apiProvider) {
    return new MexicoCardModule_ProviderAddCardMexRepositoryFactory(apiProvider);
  }

  /**
   * Lets callers with an AddCardMexApi already in hand skip the provider.
   */
  public static com.brisavik.repository.addcard.domain.repository.AddCardMexRepository providerAddCardMexRepository(com.brisavik.repository.addcard.data.api.AddCardMexApi api) {
    return Preconditions.checkNotNullFromProvides(MexicoCardModule.INSTANCE.providerAddCardMexRepository(api));
  }
}
