/*
 * A Kotlin no-argument callback whose action depends on which constructor built it. The (activity,
 * flag) constructor sets mode 0, which asks the activity to fetch remote config with the staging
 * flag. The (flag, activity) constructor sets mode 1, which logs an "app_open" analytics event
 * with an empty bundle and then schedules a DispatchRunnable.
 */
package com.brisavik.consumers;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.DispatchRunnable;

public final class SplashTask implements Function0<Unit> {
  // 0: fetch the remote config, 1: log the app open and continue after a delay.
  public final int mode;
  public final SplashActivity activity;
  public final boolean isStagingEnvironment;

  public SplashTask(SplashActivity activity, boolean isStagingEnvironment) {
    mode = 0;
    this.activity = activity;
    this.isStagingEnvironment = isStagingEnvironment;
  }

  @Override
  public final Unit invoke() {
    Unit result = Unit.INSTANCE;
    int mode = this.mode;
    SplashActivity activity = this.activity;
    boolean isStagingEnvironment = this.isStagingEnvironment;
    switch (mode) {
      case 0:
        {
          activity.fetchRemoteConfig(isStagingEnvironment);
          return result;
        }
      default:
        {
          AnalyticsKt.getAnalytics(Firebase.INSTANCE)
              .logEvent("app_open", new ParametersBuilder().getBundle());
          // Runs the DispatchRunnable on the main thread 2000 ms later, whichever thread invoked
          // this callback.
          new Handler(Looper.getMainLooper())
              .postDelayed(new DispatchRunnable(isStagingEnvironment, activity), 2000L);
          return result;
        }
    }
  }

  /**
   * Argument order alone selects mode 1.
   */
  public SplashTask(boolean isStagingEnvironment, SplashActivity activity) {
    mode = 1;
    this.isStagingEnvironment = isStagingEnvironment;
    this.activity = activity;
  }
}
