/*
 * Dagger factory that builds a new CarouselViewModel on each get(), pulling a GetCarouselUseCase
 * from its provider at that moment.
 */
package com.bravinex.carousel.viewmodel;

import com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  /**
   * Resolved on each get(), so any scoping of the use case is up to whoever supplies the provider.
   */
  private final Provider<GetCarouselUseCase> getCarouselUseCaseProvider;

  public CarouselViewModel_Factory(Provider<GetCarouselUseCase> getCarouselUseCaseProvider) {
    this.getCarouselUseCaseProvider = getCarouselUseCaseProvider;
  }

  @Override
  public CarouselViewModel get() {
    return newInstance(getCarouselUseCaseProvider.get());
  }

  public static CarouselViewModel_Factory create(Provider<GetCarouselUseCase> getCarouselUseCaseProvider) {
    return new CarouselViewModel_Factory(getCarouselUseCaseProvider);
  }

  /**
   * Builds the view model from a use case that is already resolved, without going through a
   * provider.
   */
  public static CarouselViewModel newInstance(GetCarouselUseCase getCarouselUseCase) {
    return new CarouselViewModel(getCarouselUseCase);
  }
}
