/*
 * Runs member injection for TransferActivity once a Context is attached. It casts the activity's
 * component to TransferActivity_GeneratedInjector and calls injectTransferActivity on the
 * activity.
 */
package com.brisavik.transfer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TransferActivity$1 implements OnContextAvailableListener {

  public final Hilt_TransferActivity activity;

  public Hilt_TransferActivity$1(TransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_TransferActivity activity = this.activity;
    // The injected flag is set before injecting, so repeated context callbacks inject only once.
    if (!activity.injected) {
      activity.injected = true;
      TransferActivity_GeneratedInjector injector =
          (TransferActivity_GeneratedInjector) activity.generatedComponent();
      TransferActivity transferActivity = (TransferActivity) activity;
      injector.injectTransferActivity(transferActivity);
    }
  }
}
