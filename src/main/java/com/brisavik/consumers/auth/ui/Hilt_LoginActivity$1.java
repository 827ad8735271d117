/*
 * Context-available listener that injects the login activity's members once. It sets the
 * activity's injected flag, casts its generated component to the login injector, and injects the
 * activity; later callbacks skip.
 */
package com.brisavik.consumers.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public Hilt_LoginActivity$1(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // Setting the flag first keeps a repeated callback from injecting twice.
      hiltActivity.injected = true;
      LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) hiltActivity.generatedComponent();
      LoginActivity target = (LoginActivity) hiltActivity;
      injector.injectLoginActivity(target);
    }
  }
}
