/*
 * Builds MexicoDeleteCardViewModel for Dagger, taking its ChangeProductStateUseCase from the
 * provider supplied to the constructor or to create.
 */
package com.brisavik.products.alert.delete;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoDeleteCardViewModel_Factory implements Factory<MexicoDeleteCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public MexicoDeleteCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public MexicoDeleteCardViewModel get() {
    // Each get asks the provider again and returns a new view model; whether the use case instance
    // is shared depends on how the provider is bound.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static MexicoDeleteCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new MexicoDeleteCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * Constructs directly from a use case the caller already holds, with no provider involved.
   */
  public static MexicoDeleteCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new MexicoDeleteCardViewModel(changeProductStateUseCase);
  }
}
