/*
 * Implements the assisted factory by forwarding create's four runtime arguments to the delegate
 * factory's get, which adds the injected dependencies.
 */
package com.brisavik.balancetransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BalanceTransferViewModelAssistedFactory_Impl implements BalanceTransferViewModelAssistedFactory {
  private final BalanceTransferViewModelFactory_Factory delegateFactory;

  BalanceTransferViewModelAssistedFactory_Impl(BalanceTransferViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BalanceTransferViewModelFactory create(BalanceTransferActivity activity, String first,
      String second, double balance) {
    // Maps by position: first becomes cardId, second becomes processorConsumerId, and balance
    // becomes amount.
    return delegateFactory.get(activity, first, second, balance);
  }

  public static Provider<BalanceTransferViewModelAssistedFactory> createFactoryProvider(
      BalanceTransferViewModelFactory_Factory delegateFactory) {
    // Wraps a single fixed instance, so every get on this provider returns the same object.
    return InstanceFactory.create(new BalanceTransferViewModelAssistedFactory_Impl(delegateFactory));
  }
}
