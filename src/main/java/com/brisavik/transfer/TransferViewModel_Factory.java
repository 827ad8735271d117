/*
 * Builds TransferViewModel from four transfer use cases: create, confirm, send SMS confirmation,
 * and validate account. The constructor keeps one Provider per dependency. get() pulls a value
 * from each provider at call time and hands the four to newInstance(), which runs the view model
 * constructor. create() wraps the same four providers in a new factory. newInstance() builds the
 * view model directly from use cases the caller already holds, without any providers.
 */
package com.brisavik.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.transfer.domain.usecase.ConfirmTransferUseCase;
import com.brisavik.repository.transfer.domain.usecase.CreateTransferUseCase;
import com.brisavik.repository.transfer.domain.usecase.SendSmsConfirmUseCase;
import com.brisavik.repository.transfer.domain.usecase.ValidateAccountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  /**
   * Providers are held instead of values, so each get() resolves dependencies again. Whether an
   * instance is reused depends on each provider's own binding.
   */
  private final Provider<CreateTransferUseCase> createTransferUseCaseProvider;
  private final Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider;
  private final Provider<SendSmsConfirmUseCase> sendSmsConfirmUseCaseProvider;
  private final Provider<ValidateAccountUseCase> validateAccountUseCaseProvider;

  public TransferViewModel_Factory(Provider<CreateTransferUseCase> createTransferUseCaseProvider, Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider, Provider<SendSmsConfirmUseCase> sendSmsConfirmUseCaseProvider, Provider<ValidateAccountUseCase> validateAccountUseCaseProvider) {
    this.createTransferUseCaseProvider = createTransferUseCaseProvider;
    this.confirmTransferUseCaseProvider = confirmTransferUseCaseProvider;
    this.sendSmsConfirmUseCaseProvider = sendSmsConfirmUseCaseProvider;
    this.validateAccountUseCaseProvider = validateAccountUseCaseProvider;
  }

  @Override
  public TransferViewModel get() {
    // Values are passed by position in the order create, confirm, SMS, validate, matching
    // newInstance's parameters. Java evaluates the calls left to right, so the providers are
    // queried in that order.
    return newInstance(createTransferUseCaseProvider.get(), confirmTransferUseCaseProvider.get(), sendSmsConfirmUseCaseProvider.get(), validateAccountUseCaseProvider.get());
  }

  public static TransferViewModel_Factory create(Provider<CreateTransferUseCase> createTransferUseCaseProvider, Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider, Provider<SendSmsConfirmUseCase> sendSmsConfirmUseCaseProvider, Provider<ValidateAccountUseCase> validateAccountUseCaseProvider) {
    return new TransferViewModel_Factory(createTransferUseCaseProvider, confirmTransferUseCaseProvider, sendSmsConfirmUseCaseProvider, validateAccountUseCaseProvider);
  }

  /**
   * Does not touch the providers, so it works the same whether or not a factory instance exists.
   */
  public static TransferViewModel newInstance(CreateTransferUseCase createTransferUseCase, ConfirmTransferUseCase confirmTransferUseCase, SendSmsConfirmUseCase sendSmsConfirmUseCase, ValidateAccountUseCase validateAccountUseCase) {
    return new TransferViewModel(createTransferUseCase, confirmTransferUseCase, sendSmsConfirmUseCase, validateAccountUseCase);
  }
}
