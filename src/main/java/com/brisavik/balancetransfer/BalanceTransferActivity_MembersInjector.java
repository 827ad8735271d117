package com.brisavik.balancetransfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BalanceTransferActivity_MembersInjector implements MembersInjector<BalanceTransferActivity> {
  @Override
  public void injectMembers(BalanceTransferActivity instance) {
  }
}
