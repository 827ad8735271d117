/*
 * Builds UpdateMexAccountUseCase for Dagger from an AddCardMexRepository. create() wraps the
 * repository provider in a new factory. get() resolves the provider and passes the repository to
 * newInstance(), which calls the use case constructor. No instance is cached here despite the
 * Singleton metadata, so each get() returns a new use case.
 */
package com.brisavik.repository.addcard.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateMexAccountUseCase_Factory implements Factory<com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase> {
  private final Provider<com.brisavik.repository.addcard.domain.repository.AddCardMexRepository> repositoryProvider;

  public UpdateMexAccountUseCase_Factory(Provider<com.brisavik.repository.addcard.domain.repository.AddCardMexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase get() {
    // The repository is fetched at call time, not when the factory is made, so a provider
    // returning a different object yields a use case built on it.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMexAccountUseCase_Factory create(Provider<com.brisavik.repository.addcard.domain.repository.AddCardMexRepository> repositoryProvider) {
    return new UpdateMexAccountUseCase_Factory(repositoryProvider);
  }

  public static com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase newInstance(com.brisavik.repository.addcard.domain.repository.AddCardMexRepository repository) {
    return new com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase(repository);
  }
}
