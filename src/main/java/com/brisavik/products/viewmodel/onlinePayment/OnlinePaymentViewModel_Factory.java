/*
 * Supplies OnlinePaymentViewModel instances to Dagger: get and the static newInstance both call
 * the no-argument constructor, and create returns one shared factory.
 */
package com.brisavik.products.viewmodel.onlinePayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlinePaymentViewModel_Factory implements Factory<OnlinePaymentViewModel> {
  @Override
  public final OnlinePaymentViewModel get() {
    return new OnlinePaymentViewModel();
  }

  public static OnlinePaymentViewModel_Factory create() {
    // InstanceHolder is initialized on first access, so the shared factory is built lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePaymentViewModel newInstance() {
    return new OnlinePaymentViewModel();
  }

  public static final class InstanceHolder {
    static final OnlinePaymentViewModel_Factory INSTANCE = new OnlinePaymentViewModel_Factory();
  }
}
