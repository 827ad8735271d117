package com.drabenor.qrpayment.viewModels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QRPaymentViewModel.class
)
public final class QRPaymentViewModel_HiltModules {
  /**
   * Unlike the other view model modules, this binds module installs into SingletonComponent rather
   * than ActivityRetainedComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
