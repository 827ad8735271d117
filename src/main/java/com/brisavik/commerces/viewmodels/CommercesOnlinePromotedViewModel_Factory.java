/*
 * Builds CommercesOnlinePromotedViewModel from three use cases supplied by providers. The factory
 * itself stores only the providers, and create just wraps them, so nothing is looked up until get
 * runs. Each get call asks every provider for a value and passes the three, in the constructor's
 * order, to newInstance. The view model therefore receives whatever the providers yield at that
 * moment, whether a scoped instance or a new one.
 */
package com.brisavik.commerces.viewmodels;

import com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase;
import com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase;
import com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesOnlinePromotedViewModel_Factory implements Factory<CommercesOnlinePromotedViewModel> {
  private final Provider<GetCommercesPromotedDetailUseCase> promotedDetailUseCaseProvider;

  private final Provider<GetCommercesPromotedUseCase> promotedUseCaseProvider;

  private final Provider<GetCommercesOnlineUseCase> onlineUseCaseProvider;

  public CommercesOnlinePromotedViewModel_Factory(Provider<GetCommercesPromotedDetailUseCase> promotedDetailUseCaseProvider,
      Provider<GetCommercesPromotedUseCase> promotedUseCaseProvider,
      Provider<GetCommercesOnlineUseCase> onlineUseCaseProvider) {
    this.promotedDetailUseCaseProvider = promotedDetailUseCaseProvider;
    this.promotedUseCaseProvider = promotedUseCaseProvider;
    this.onlineUseCaseProvider = onlineUseCaseProvider;
  }

  @Override
  public CommercesOnlinePromotedViewModel get() {
    // The use cases are resolved here, at each call, rather than when the factory is built. Each
    // view model therefore gets values current at its own creation.
    return newInstance(promotedDetailUseCaseProvider.get(), promotedUseCaseProvider.get(), onlineUseCaseProvider.get());
  }

  public static CommercesOnlinePromotedViewModel_Factory create(
      Provider<GetCommercesPromotedDetailUseCase> promotedDetailUseCaseProvider,
      Provider<GetCommercesPromotedUseCase> promotedUseCaseProvider,
      Provider<GetCommercesOnlineUseCase> onlineUseCaseProvider) {
    return new CommercesOnlinePromotedViewModel_Factory(promotedDetailUseCaseProvider, promotedUseCaseProvider, onlineUseCaseProvider);
  }

  /**
   * Static so that callers already holding the three use cases can build the view model directly,
   * without a factory or providers.
   */
  public static CommercesOnlinePromotedViewModel newInstance(GetCommercesPromotedDetailUseCase promotedDetailUseCase,
      GetCommercesPromotedUseCase promotedUseCase, GetCommercesOnlineUseCase onlineUseCase) {
    return new CommercesOnlinePromotedViewModel(promotedDetailUseCase, promotedUseCase, onlineUseCase);
  }
}
