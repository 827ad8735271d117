/*
 * Builds MexicoBlockCardViewModel instances for Dagger. Each get() call takes a fresh
 * ChangeProductStateUseCase from the stored provider and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.brisavik.products.alert.block.mexico;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoBlockCardViewModel_Factory implements Factory<MexicoBlockCardViewModel> {
  /**
   * Read on every get() call, so whether use cases are shared between view models is decided by
   * the provider's own binding.
   */
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public MexicoBlockCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public MexicoBlockCardViewModel get() {
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static MexicoBlockCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new MexicoBlockCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * Static, so a view model can be built directly from an existing use case without a provider or
   * a factory instance.
   */
  public static MexicoBlockCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new MexicoBlockCardViewModel(changeProductStateUseCase);
  }
}
