/*
 * Builds ColombiaBlockViewModel instances for Dagger. The factory keeps a provider of
 * ChangeProductStateUseCase, and each get() call takes one use case from it and hands it to the
 * view model constructor through newInstance.
 */
package com.brisavik.products.alert.block.colombia;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColombiaBlockViewModel_Factory implements Factory<ColombiaBlockViewModel> {
  /**
   * Queried again on every get(), so whether view models share a use case depends on how the
   * provider itself is bound.
   */
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public ColombiaBlockViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public ColombiaBlockViewModel get() {
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static ColombiaBlockViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new ColombiaBlockViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without going
   * through a provider.
   */
  public static ColombiaBlockViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new ColombiaBlockViewModel(changeProductStateUseCase);
  }
}
