package com.drabenor.qrpayment.viewModels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CLQRPaymentIntentViewModel.class
)
public final class CLQRPaymentIntentViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so the binding follows the retained activity scope,
   * not the app.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key module lives in SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
