/*
 * Creates CLQRPaymentIntentViewModel objects, which need no dependencies, so the factory holds no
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
public final class CLQRPaymentIntentViewModel_Factory implements Factory<CLQRPaymentIntentViewModel> {
  @Override
  public final CLQRPaymentIntentViewModel get() {
    // Returns a new CLQRPaymentIntentViewModel on each call; the constructor takes no arguments.
    return newInstance();
  }

  public static CLQRPaymentIntentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CLQRPaymentIntentViewModel newInstance() {
    return new CLQRPaymentIntentViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE; the
   * JVM's class initialization runs that once.
   */
  public static final class InstanceHolder {
    static final CLQRPaymentIntentViewModel_Factory INSTANCE = new CLQRPaymentIntentViewModel_Factory();
  }
}
