/*
 * Builds EnterPinViewModel from two providers, one for JalsadexConnectHelper and one for
 * GetDynamicKeyUseCase. create stores the providers, and get takes a value from each and passes
 * both to newInstance, which calls the constructor.
 */
package com.brisavik.dynamickey.ui.enterPin;

import com.brisavik.consumers.auth.JalsadexConnectHelper;
import com.brisavik.repository.dynamicKey.domain.usecase.GetDynamicKeyUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies EnterPinViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterPinViewModel_Factory implements Factory<EnterPinViewModel> {
  private final Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider;

  private final Provider<GetDynamicKeyUseCase> dynamicKeyUseCaseProvider;

  public EnterPinViewModel_Factory(Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider, Provider<GetDynamicKeyUseCase> dynamicKeyUseCaseProvider) {
    this.jalsadexConnectHelperProvider = jalsadexConnectHelperProvider;
    this.dynamicKeyUseCaseProvider = dynamicKeyUseCaseProvider;
  }

  @Override
  public EnterPinViewModel get() {
    // Each call asks both providers again and builds a new view model, so any reuse depends on the
    // caller, not on this factory.
    return newInstance(jalsadexConnectHelperProvider.get(), dynamicKeyUseCaseProvider.get());
  }

  public static EnterPinViewModel_Factory create(Provider<JalsadexConnectHelper> jalsadexConnectHelperProvider, Provider<GetDynamicKeyUseCase> dynamicKeyUseCaseProvider) {
    return new EnterPinViewModel_Factory(jalsadexConnectHelperProvider, dynamicKeyUseCaseProvider);
  }

  /**
   * Static so the view model can be built from ready values without holding any providers.
   */
  public static EnterPinViewModel newInstance(JalsadexConnectHelper jalsadexConnectHelper, GetDynamicKeyUseCase dynamicKeyUseCase) {
    return new EnterPinViewModel(jalsadexConnectHelper, dynamicKeyUseCase);
  }
}
