/*
 * Creates PANQRPaymentIntentViewModel objects, which need no dependencies, so the factory holds no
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
public final class PANQRPaymentIntentViewModel_Factory implements Factory<PANQRPaymentIntentViewModel> {
  @Override
  public final PANQRPaymentIntentViewModel get() {
    // Returns a new PANQRPaymentIntentViewModel on each call; the constructor takes no arguments.
    return newInstance();
  }

  public static PANQRPaymentIntentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PANQRPaymentIntentViewModel newInstance() {
    return new PANQRPaymentIntentViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE; the
   * JVM's class initialization runs that once.
   */
  public static final class InstanceHolder {
    static final PANQRPaymentIntentViewModel_Factory INSTANCE = new PANQRPaymentIntentViewModel_Factory();
  }
}
