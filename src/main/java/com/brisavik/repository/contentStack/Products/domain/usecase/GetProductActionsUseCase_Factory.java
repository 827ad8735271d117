/*
 * Supplies GetProductActionsUseCase instances, each built around the
 * ProductsContentStackRepository that the held provider returns when get runs.
 */
package com.brisavik.repository.contentStack.Products.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductActionsUseCase_Factory implements Factory<com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase> {
  /**
   * Depends on the repository interface, not on ProductsContentStackRepositoryImpl, so the binding
   * chosen in the graph decides which implementation arrives.
   */
  private final Provider<com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository> repositoryProvider;

  public GetProductActionsUseCase_Factory(Provider<com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase get() {
    // One provider lookup and one new use case per call, so two calls never share an instance
    // created here.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; no repository is resolved until get.
   */
  public static GetProductActionsUseCase_Factory create(Provider<com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository> repositoryProvider) {
    return new GetProductActionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase newInstance(com.brisavik.repository.contentStack.Products.domain.repository.ProductsContentStackRepository repository) {
    return new com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase(repository);
  }
}
