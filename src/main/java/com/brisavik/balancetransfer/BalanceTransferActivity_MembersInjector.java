/*
 * Injects the factory field of BalanceTransferActivity. Each injectMembers call takes one
 * BalanceTransferViewModelAssistedFactory from the provider and passes it to injectFactory.
 */
package com.brisavik.balancetransfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BalanceTransferActivity_MembersInjector implements MembersInjector<BalanceTransferActivity> {
  private final Provider<BalanceTransferViewModelAssistedFactory> factoryProvider;

  public BalanceTransferActivity_MembersInjector(Provider<BalanceTransferViewModelAssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BalanceTransferActivity> create(
      Provider<BalanceTransferViewModelAssistedFactory> factoryProvider) {
    return new BalanceTransferActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BalanceTransferActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.brisavik.balancetransfer.BalanceTransferActivity.factory")
  public static void injectFactory(BalanceTransferActivity instance, BalanceTransferViewModelAssistedFactory factory) {
    // A plain field write, so the field must not be private to this package. Whatever value
    // arrives is stored as given.
    instance.factory = factory;
  }
}
