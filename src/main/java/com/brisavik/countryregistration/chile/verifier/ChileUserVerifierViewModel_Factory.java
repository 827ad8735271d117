/*
 * Builds ChileUserVerifierViewModel from one dependency: get asks the stored provider for a
 * GetSegmentsUseCase and passes it to newInstance, which calls the constructor, so each get yields
 * a new view model. create only wraps a provider, and newInstance can also be called directly with
 * a use case.
 */
package com.brisavik.countryregistration.chile.verifier;

import com.brisavik.repository.segments.domain.usecase.GetSegmentsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChileUserVerifierViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChileUserVerifierViewModel_Factory implements Factory<ChileUserVerifierViewModel> {
  private final Provider<GetSegmentsUseCase> segmentsUseCaseProvider;

  public ChileUserVerifierViewModel_Factory(Provider<GetSegmentsUseCase> segmentsUseCaseProvider) {
    this.segmentsUseCaseProvider = segmentsUseCaseProvider;
  }

  @Override
  public ChileUserVerifierViewModel get() {
    // The provider is asked on every get, so whether the use case is shared depends on its own
    // binding.
    return newInstance(segmentsUseCaseProvider.get());
  }

  public static ChileUserVerifierViewModel_Factory create(Provider<GetSegmentsUseCase> segmentsUseCaseProvider) {
    return new ChileUserVerifierViewModel_Factory(segmentsUseCaseProvider);
  }

  public static ChileUserVerifierViewModel newInstance(GetSegmentsUseCase segmentsUseCase) {
    return new ChileUserVerifierViewModel(segmentsUseCase);
  }
}
