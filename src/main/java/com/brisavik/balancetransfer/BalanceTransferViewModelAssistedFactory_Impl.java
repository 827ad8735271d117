package com.brisavik.balancetransfer;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BalanceTransferViewModelAssistedFactory_Impl implements BalanceTransferViewModelAssistedFactory {
  @Override
  public final BalanceTransferViewModelFactory create(BalanceTransferActivity activity, String first,
      String second, double balance) {
    throw null;
  }
}
