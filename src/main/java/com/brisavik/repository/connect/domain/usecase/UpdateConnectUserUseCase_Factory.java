/*
 * Builds UpdateConnectUserUseCase instances for injection, each given the ConnectRepository that
 * the held provider returns when get is called.
 */
package com.brisavik.repository.connect.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConnectUserUseCase_Factory implements Factory<com.brisavik.repository.connect.domain.usecase.UpdateConnectUserUseCase> {
  /**
   * Provider of the connect-side repository interface; unlike the commerce factories, this one
   * depends on ConnectRepository.
   */
  private final Provider<com.brisavik.repository.connect.domain.repository.ConnectRepository> connectRepositoryProvider;

  public UpdateConnectUserUseCase_Factory(Provider<com.brisavik.repository.connect.domain.repository.ConnectRepository> connectRepositoryProvider) {
    this.connectRepositoryProvider = connectRepositoryProvider;
  }

  @Override
  public com.brisavik.repository.connect.domain.usecase.UpdateConnectUserUseCase get() {
    // Resolves the repository and builds a new use case on each call, keeping no reference to
    // either.
    return newInstance(connectRepositoryProvider.get());
  }

  public static UpdateConnectUserUseCase_Factory create(Provider<com.brisavik.repository.connect.domain.repository.ConnectRepository> connectRepositoryProvider) {
    return new UpdateConnectUserUseCase_Factory(connectRepositoryProvider);
  }

  /**
   * Builds the use case without a provider, from a ConnectRepository the caller already has.
   */
  public static com.brisavik.repository.connect.domain.usecase.UpdateConnectUserUseCase newInstance(com.brisavik.repository.connect.domain.repository.ConnectRepository connectRepository) {
    return new com.brisavik.repository.connect.domain.usecase.UpdateConnectUserUseCase(connectRepository);
  }
}
