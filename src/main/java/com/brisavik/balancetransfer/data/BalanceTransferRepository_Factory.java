/*
 * Dagger factory that builds BalanceTransferRepository with its no-argument constructor; get
 * returns a new instance on every call, since no scope is declared.
 */
package com.brisavik.balancetransfer.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceTransferRepository_Factory implements Factory<BalanceTransferRepository> {
  public BalanceTransferRepository_Factory() {
  }

  @Override
  public BalanceTransferRepository get() {
    return newInstance();
  }

  public static BalanceTransferRepository_Factory create() {
    return new BalanceTransferRepository_Factory();
  }

  /**
   * Static path that creates the repository without needing a factory instance.
   */
  public static BalanceTransferRepository newInstance() {
    return new BalanceTransferRepository();
  }
}
