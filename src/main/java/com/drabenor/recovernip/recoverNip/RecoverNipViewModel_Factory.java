/*
 * Builds RecoverNipViewModel by pulling a RecoverNipMexicoUseCase from its provider on each get
 * call and passing it to the constructor; create wraps a provider, and newInstance builds directly
 * from a given use case.
 */
package com.drabenor.recovernip.recoverNip;

import com.brisavik.repository.recoverNip.domain.usecase.RecoverNipMexicoUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies RecoverNipViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoverNipViewModel_Factory implements Factory<RecoverNipViewModel> {
  private final Provider<RecoverNipMexicoUseCase> recoverNipUseCaseProvider;

  public RecoverNipViewModel_Factory(Provider<RecoverNipMexicoUseCase> recoverNipUseCaseProvider) {
    this.recoverNipUseCaseProvider = recoverNipUseCaseProvider;
  }

  @Override
  public RecoverNipViewModel get() {
    // Each call asks the provider again, so whether view models share one use case depends on that
    // provider's binding.
    return newInstance(recoverNipUseCaseProvider.get());
  }

  public static RecoverNipViewModel_Factory create(Provider<RecoverNipMexicoUseCase> recoverNipUseCaseProvider) {
    return new RecoverNipViewModel_Factory(recoverNipUseCaseProvider);
  }

  public static RecoverNipViewModel newInstance(RecoverNipMexicoUseCase recoverNipUseCase) {
    return new RecoverNipViewModel(recoverNipUseCase);
  }
}
