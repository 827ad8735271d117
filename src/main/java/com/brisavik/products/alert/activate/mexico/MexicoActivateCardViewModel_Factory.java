/*
 * Supplies MexicoActivateCardViewModel objects whose only dependency is a
 * ChangeProductStateUseCase taken from a provider.
 */
package com.brisavik.products.alert.activate.mexico;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for MexicoActivateCardViewModel: get builds it from the providers given to create; the component
 * calls create and newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoActivateCardViewModel_Factory implements Factory<MexicoActivateCardViewModel> {
  /**
   * The provider is kept and asked again on every get, rather than being resolved once here.
   */
  private final Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider;

  public MexicoActivateCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    this.changeProductStateUseCaseProvider = changeProductStateUseCaseProvider;
  }

  @Override
  public MexicoActivateCardViewModel get() {
    // Each call builds a new view model. Whether the use case inside is shared depends only on how
    // its provider is scoped.
    return newInstance(changeProductStateUseCaseProvider.get());
  }

  public static MexicoActivateCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateUseCaseProvider) {
    return new MexicoActivateCardViewModel_Factory(changeProductStateUseCaseProvider);
  }

  /**
   * This builds the view model directly from a use case the caller already holds, with no provider
   * involved.
   */
  public static MexicoActivateCardViewModel newInstance(ChangeProductStateUseCase changeProductStateUseCase) {
    return new MexicoActivateCardViewModel(changeProductStateUseCase);
  }
}
