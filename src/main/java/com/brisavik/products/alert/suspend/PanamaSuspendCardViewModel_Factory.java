/*
 * Builds PanamaSuspendCardViewModel for Dagger, taking its ChangeProductStateUseCase from the
 * provider supplied to the constructor or to create.
 */
package com.brisavik.products.alert.suspend;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaSuspendCardViewModel_Factory implements Factory<PanamaSuspendCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public PanamaSuspendCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public PanamaSuspendCardViewModel get() {
    // Each get asks the provider again and returns a new view model; whether the use case instance
    // is shared depends on how the provider is bound.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static PanamaSuspendCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new PanamaSuspendCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * Constructs directly from a use case the caller already holds, with no provider involved.
   */
  public static PanamaSuspendCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new PanamaSuspendCardViewModel(changeProductStateUseCase);
  }
}
