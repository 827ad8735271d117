/*
 * Builds MexicoUnblockViewModel from a ChangeProductStateUseCase provider. The provider is asked
 * for a use case on every get, and create and newInstance are the static routes to the same
 * construction.
 */
package com.brisavik.products.alert.unblock;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MexicoUnblockViewModel_Factory implements Factory<MexicoUnblockViewModel> {
  private final Provider<ChangeProductStateUseCase> useCaseProvider;

  public MexicoUnblockViewModel_Factory(Provider<ChangeProductStateUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MexicoUnblockViewModel get() {
    // A fresh view model is made on each call. Any reuse is up to the caller, not this factory.
    return newInstance(useCaseProvider.get());
  }

  public static MexicoUnblockViewModel_Factory create(Provider<ChangeProductStateUseCase> useCaseProvider) {
    return new MexicoUnblockViewModel_Factory(useCaseProvider);
  }

  public static MexicoUnblockViewModel newInstance(ChangeProductStateUseCase useCase) {
    return new MexicoUnblockViewModel(useCase);
  }
}
