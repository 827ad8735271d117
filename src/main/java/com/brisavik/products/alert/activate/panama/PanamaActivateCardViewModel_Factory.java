/*
 * Builds PanamaActivateCardViewModel instances for Dagger from a provider of
 * ChangeProductStateUseCase. create wires the factory, get builds a view model per call, and
 * newInstance does the construction both paths share.
 */
package com.brisavik.products.alert.activate.panama;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PanamaActivateCardViewModel_Factory implements Factory<PanamaActivateCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public PanamaActivateCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public PanamaActivateCardViewModel get() {
    // Asks the provider on every call, so each view model gets whatever instance the provider
    // returns at that moment.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static PanamaActivateCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new PanamaActivateCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  public static PanamaActivateCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new PanamaActivateCardViewModel(changeProductStateUseCase);
  }
}
