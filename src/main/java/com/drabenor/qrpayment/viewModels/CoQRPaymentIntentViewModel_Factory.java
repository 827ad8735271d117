/*
 * Creates CoQRPaymentIntentViewModel objects, which need no dependencies, so the factory holds no
 * state and create returns one shared instance kept in InstanceHolder.
 */
package com.drabenor.qrpayment.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoQRPaymentIntentViewModel_Factory implements Factory<CoQRPaymentIntentViewModel> {
  @Override
  public final CoQRPaymentIntentViewModel get() {
    // Returns a new CoQRPaymentIntentViewModel on each call; the constructor takes no arguments.
    return newInstance();
  }

  public static CoQRPaymentIntentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoQRPaymentIntentViewModel newInstance() {
    return new CoQRPaymentIntentViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE; the
   * JVM's class initialization runs that once.
   */
  public static final class InstanceHolder {
    static final CoQRPaymentIntentViewModel_Factory INSTANCE = new CoQRPaymentIntentViewModel_Factory();
  }
}
