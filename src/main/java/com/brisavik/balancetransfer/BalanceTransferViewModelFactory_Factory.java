/*
 * Builds BalanceTransferViewModelFactory instances by combining per-call values with four
 * dependencies drawn from providers. The per-call values are the owner activity, card id,
 * processor consumer id and amount. get reads every provider again on each call and passes
 * everything to newInstance, which only calls the constructor. create is a static wrapper around
 * this class's own constructor.
 */
package com.brisavik.balancetransfer;

import android.content.Context;

import com.brisavik.balancetransfer.domain.usecase.FetchBeneficiaryUseCase;
import com.brisavik.balancetransfer.domain.usecase.SendTransferUseCase;
import com.brisavik.consumers.auth.JalsadexConnectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BalanceTransferViewModelFactory_Factory {
  /**
   * Supplies the Context that is placed first in the view-model factory's constructor. The
   * QualifierMetadata records it as the application-context binding.
   */
  private final Provider<Context> contextProvider;
  private final Provider<FetchBeneficiaryUseCase> fetchBeneficiaryUseCaseProvider;
  private final Provider<SendTransferUseCase> sendTransferUseCaseProvider;
  private final Provider<JalsadexConnectHelper> connectHelperProvider;

  public BalanceTransferViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<FetchBeneficiaryUseCase> fetchBeneficiaryUseCaseProvider,
      Provider<SendTransferUseCase> sendTransferUseCaseProvider,
      Provider<JalsadexConnectHelper> connectHelperProvider) {
    this.contextProvider = contextProvider;
    this.fetchBeneficiaryUseCaseProvider = fetchBeneficiaryUseCaseProvider;
    this.sendTransferUseCaseProvider = sendTransferUseCaseProvider;
    this.connectHelperProvider = connectHelperProvider;
  }

  public BalanceTransferViewModelFactory get(BalanceTransferActivity owner, String cardId,
      String processorConsumerId, double amount) {
    // The order is the context, then the caller's four values, then the two use cases and the
    // helper. cardId and processorConsumerId are both Strings, so swapping them would still
    // compile.
    return newInstance(contextProvider.get(), owner, cardId, processorConsumerId, amount,
        fetchBeneficiaryUseCaseProvider.get(), sendTransferUseCaseProvider.get(), connectHelperProvider.get());
  }

  public static BalanceTransferViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<FetchBeneficiaryUseCase> fetchBeneficiaryUseCaseProvider,
      Provider<SendTransferUseCase> sendTransferUseCaseProvider,
      Provider<JalsadexConnectHelper> connectHelperProvider) {
    return new BalanceTransferViewModelFactory_Factory(contextProvider, fetchBeneficiaryUseCaseProvider,
        sendTransferUseCaseProvider, connectHelperProvider);
  }

  /**
   * Builds the factory straight from plain values, with no providers involved.
   */
  public static BalanceTransferViewModelFactory newInstance(Context context, BalanceTransferActivity owner,
      String cardId, String processorConsumerId, double amount, FetchBeneficiaryUseCase fetchBeneficiaryUseCase,
      SendTransferUseCase sendTransferUseCase, JalsadexConnectHelper connectHelper) {
    return new BalanceTransferViewModelFactory(context, owner, cardId, processorConsumerId, amount,
        fetchBeneficiaryUseCase, sendTransferUseCase, connectHelper);
  }
}
