/*
 * Builds MexicoCancelCardViewModel from a ChangeProductStateUseCase provider. Each get fetches a
 * use case from the provider and passes it to newInstance, producing a new view model per call.
 * create wraps a provider in a factory, and newInstance calls the constructor.
 */
package com.brisavik.products.alert.cancel;

import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoCancelCardViewModel_Factory implements Factory<MexicoCancelCardViewModel> {
  private final Provider<ChangeProductStateUseCase> changeProductStateProvider;

  public MexicoCancelCardViewModel_Factory(Provider<ChangeProductStateUseCase> changeProductStateProvider) {
    this.changeProductStateProvider = changeProductStateProvider;
  }

  @Override
  public MexicoCancelCardViewModel get() {
    // No caching, so each call to get constructs another view model.
    return newInstance(changeProductStateProvider.get());
  }

  public static MexicoCancelCardViewModel_Factory create(Provider<ChangeProductStateUseCase> changeProductStateProvider) {
    return new MexicoCancelCardViewModel_Factory(changeProductStateProvider);
  }

  public static MexicoCancelCardViewModel newInstance(ChangeProductStateUseCase changeProductState) {
    return new MexicoCancelCardViewModel(changeProductState);
  }
}
