/*
 * Creates CoQRPaymentViewModel objects, which need no dependencies, so the factory holds no state
 * and create returns one shared instance kept in InstanceHolder.
 */
package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoQRPaymentViewModel_Factory implements Factory<CoQRPaymentViewModel> {
  @Override
  public final CoQRPaymentViewModel get() {
    // Returns a new CoQRPaymentViewModel on each call; the constructor takes no arguments.
    return newInstance();
  }

  public static CoQRPaymentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoQRPaymentViewModel newInstance() {
    return new CoQRPaymentViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE; class
   * initialization runs that once.
   */
  public static final class InstanceHolder {
    static final CoQRPaymentViewModel_Factory INSTANCE = new CoQRPaymentViewModel_Factory();
  }
}
