/*
 * Builds a CardNumberViewModel from a GetMexCvvUseCase. On each call, get asks the provider for a
 * use case and passes it to newInstance, so every call yields a new view model. create and
 * newInstance build the factory or the view model directly, without going through get.
 */
package com.brisavik.showCvv.ui.cardNumber;

import com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies CardNumberViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardNumberViewModel_Factory implements Factory<CardNumberViewModel> {
  private final Provider<GetMexCvvUseCase> cvvUseCaseProvider;

  public CardNumberViewModel_Factory(Provider<GetMexCvvUseCase> cvvUseCaseProvider) {
    this.cvvUseCaseProvider = cvvUseCaseProvider;
  }

  @Override
  public CardNumberViewModel get() {
    // Each call asks the provider again; whether the use case instance is shared depends on how it
    // is bound.
    return newInstance(cvvUseCaseProvider.get());
  }

  public static CardNumberViewModel_Factory create(Provider<GetMexCvvUseCase> cvvUseCaseProvider) {
    return new CardNumberViewModel_Factory(cvvUseCaseProvider);
  }

  public static CardNumberViewModel newInstance(GetMexCvvUseCase cvvUseCase) {
    return new CardNumberViewModel(cvvUseCase);
  }
}
