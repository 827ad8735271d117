/*
 * Supplies QrPexScanProvider for Dagger; its one dependency is a Context, and the qualifier
 * metadata marks it as the application context. The constructor is private, so create() is the
 * only way to build the factory. get() reads the context provider on each call and passes it to
 * newInstance(), so every call builds a new QrPexScanProvider.
 */
package com.brisavik.qrprovider.reading.providers;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class QrPexScanProvider_Factory implements Factory<QrPexScanProvider> {
  private final Provider<Context> contextProvider;

  private QrPexScanProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QrPexScanProvider get() {
    return newInstance(contextProvider.get());
  }

  public static QrPexScanProvider_Factory create(Provider<Context> contextProvider) {
    return new QrPexScanProvider_Factory(contextProvider);
  }

  public static QrPexScanProvider newInstance(Context context) {
    return new QrPexScanProvider(context);
  }
}
