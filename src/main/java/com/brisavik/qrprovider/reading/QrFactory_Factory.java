/*
 * Supplies QrFactory for Dagger with no dependencies. create() always returns the one shared
 * factory in InstanceHolder, while get() builds a new QrFactory through newInstance() on each
 * call. The factory itself keeps no QrFactory instance.
 */
package com.brisavik.qrprovider.reading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QrFactory_Factory implements Factory<QrFactory> {
  @Override
  public QrFactory get() {
    return newInstance();
  }

  public static QrFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrFactory newInstance() {
    return new QrFactory();
  }

  /**
   * INSTANCE is set when this holder class is first initialized, on the first create() call; the
   * JVM's class initialization makes that setup lazy and one-time.
   */
  private static final class InstanceHolder {
    static final QrFactory_Factory INSTANCE = new QrFactory_Factory();
  }
}
