/*
 * Builds OtpViewModel from four use cases, each held as a Provider. create and the constructor
 * only store the providers. get looks up each provider at call time and hands the values to
 * newInstance, which passes them to the OtpViewModel constructor in the same order.
 */
package com.brisavik.identity.otp.viewModels;

import com.brisavik.repository.otp.domain.usecases.SendOtpUseCase;
import com.brisavik.repository.otp.domain.usecases.VerifyOtpSmsUseCase;
import com.brisavik.repository.otp.domain.usecases.SendOtpPanamaUseCase;
import com.brisavik.repository.otp.domain.usecases.VerifyOtpPanamaUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies OtpViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  private final Provider<VerifyOtpSmsUseCase> verifyOtpSmsUseCaseProvider;

  private final Provider<SendOtpPanamaUseCase> sendOtpPanamaUseCaseProvider;

  private final Provider<VerifyOtpPanamaUseCase> verifyOtpPanamaUseCaseProvider;

  /**
   * The providers are stored without being read, so building the factory creates no use cases.
   */
  public OtpViewModel_Factory(Provider<SendOtpUseCase> sendOtpUseCaseProvider, Provider<VerifyOtpSmsUseCase> verifyOtpSmsUseCaseProvider, Provider<SendOtpPanamaUseCase> sendOtpPanamaUseCaseProvider, Provider<VerifyOtpPanamaUseCase> verifyOtpPanamaUseCaseProvider) {
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.verifyOtpSmsUseCaseProvider = verifyOtpSmsUseCaseProvider;
    this.sendOtpPanamaUseCaseProvider = sendOtpPanamaUseCaseProvider;
    this.verifyOtpPanamaUseCaseProvider = verifyOtpPanamaUseCaseProvider;
  }

  /**
   * Every call constructs a new view model; whether the use cases are shared depends on the
   * providers' bindings, not on this factory.
   */
  @Override
  public OtpViewModel get() {
    return newInstance(sendOtpUseCaseProvider.get(), verifyOtpSmsUseCaseProvider.get(), sendOtpPanamaUseCaseProvider.get(), verifyOtpPanamaUseCaseProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<SendOtpUseCase> sendOtpUseCaseProvider, Provider<VerifyOtpSmsUseCase> verifyOtpSmsUseCaseProvider, Provider<SendOtpPanamaUseCase> sendOtpPanamaUseCaseProvider, Provider<VerifyOtpPanamaUseCase> verifyOtpPanamaUseCaseProvider) {
    return new OtpViewModel_Factory(sendOtpUseCaseProvider, verifyOtpSmsUseCaseProvider, sendOtpPanamaUseCaseProvider, verifyOtpPanamaUseCaseProvider);
  }

  /**
   * The four parameters all have distinct types, so passing them in the wrong order fails to
   * compile instead of silently swapping use cases.
   */
  public static OtpViewModel newInstance(SendOtpUseCase sendOtpUseCase, VerifyOtpSmsUseCase verifyOtpSmsUseCase, SendOtpPanamaUseCase sendOtpPanamaUseCase, VerifyOtpPanamaUseCase verifyOtpPanamaUseCase) {
    return new OtpViewModel(sendOtpUseCase, verifyOtpSmsUseCase, sendOtpPanamaUseCase, verifyOtpPanamaUseCase);
  }
}
