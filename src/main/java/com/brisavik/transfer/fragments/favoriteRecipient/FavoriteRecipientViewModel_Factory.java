/*
 * Builds FavoriteRecipientViewModel instances for Dagger from two providers, one for the
 * favorite-list use case and one for the delete-favorite use case. create wraps the providers
 * once. Each get call then pulls the dependencies from them and hands them to newInstance, which
 * calls the view model constructor directly.
 */
package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.transfer.domain.usecase.DeleteFavoriteUseCase;
import com.brisavik.repository.transfer.domain.usecase.FavoriteListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRecipientViewModel_Factory implements Factory<FavoriteRecipientViewModel> {
  private final Provider<FavoriteListUseCase> favoriteListUseCaseProvider;
  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  public FavoriteRecipientViewModel_Factory(Provider<FavoriteListUseCase> favoriteListUseCaseProvider, Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider) {
    this.favoriteListUseCaseProvider = favoriteListUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
  }

  @Override
  public FavoriteRecipientViewModel get() {
    // Both providers are resolved on every call, so whether the use cases are shared or fresh
    // depends on their own bindings, not on this factory.
    return newInstance(favoriteListUseCaseProvider.get(), deleteFavoriteUseCaseProvider.get());
  }

  public static FavoriteRecipientViewModel_Factory create(Provider<FavoriteListUseCase> favoriteListUseCaseProvider, Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider) {
    return new FavoriteRecipientViewModel_Factory(favoriteListUseCaseProvider, deleteFavoriteUseCaseProvider);
  }

  /**
   * Static, so code that already holds both use cases can build the view model without a factory
   * instance.
   */
  public static FavoriteRecipientViewModel newInstance(FavoriteListUseCase favoriteListUseCase, DeleteFavoriteUseCase deleteFavoriteUseCase) {
    return new FavoriteRecipientViewModel(favoriteListUseCase, deleteFavoriteUseCase);
  }
}
