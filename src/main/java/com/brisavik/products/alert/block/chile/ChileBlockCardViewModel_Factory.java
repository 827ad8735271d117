/*
 * Dagger factory for ChileBlockCardViewModel. create stores a provider of
 * ChangeProductStateUseCase, and each get pulls a use case from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.brisavik.products.alert.block.chile;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChileBlockCardViewModel_Factory implements Factory<ChileBlockCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public ChileBlockCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public ChileBlockCardViewModel get() {
    // No caching: two get calls give two distinct view models.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static ChileBlockCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new ChileBlockCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * Also usable directly when the use case is already in hand, skipping the provider.
   */
  public static ChileBlockCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new ChileBlockCardViewModel(changeProductStateUseCase);
  }
}
