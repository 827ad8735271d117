/*
 * Builds PeruBlockCardViewModel from a ChangeProductStateUseCase provider. get asks the provider
 * for a use case on each call and hands it to newInstance, so every call yields a new view model.
 * create wraps a provider in a factory, and newInstance calls the constructor directly.
 */
package com.brisavik.products.alert.block.peru;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeruBlockCardViewModel_Factory implements Factory<PeruBlockCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public PeruBlockCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public PeruBlockCardViewModel get() {
    // Nothing is cached here, so calling get twice gives two separate view models.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static PeruBlockCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new PeruBlockCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  public static PeruBlockCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new PeruBlockCardViewModel(changeProductStateUseCase);
  }
}
