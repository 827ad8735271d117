package com.brisavik.qrprovider.reading.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope: the component calls get() once and then reuses that instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QrPexScanProvider_Factory implements Factory<QrPexScanProvider> {
  @Override
  public QrPexScanProvider get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
