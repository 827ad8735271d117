/*
 * Creates ChileQrValidatePinViewModel objects, which need no dependencies, so the factory holds no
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
public final class ChileQrValidatePinViewModel_Factory implements Factory<ChileQrValidatePinViewModel> {
  @Override
  public final ChileQrValidatePinViewModel get() {
    // Returns a new ChileQrValidatePinViewModel on each call; the constructor takes no arguments.
    return newInstance();
  }

  public static ChileQrValidatePinViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChileQrValidatePinViewModel newInstance() {
    return new ChileQrValidatePinViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE; the
   * JVM's class initialization runs that once.
   */
  public static final class InstanceHolder {
    static final ChileQrValidatePinViewModel_Factory INSTANCE = new ChileQrValidatePinViewModel_Factory();
  }
}
