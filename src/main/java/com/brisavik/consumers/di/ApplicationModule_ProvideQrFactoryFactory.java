/*
 * Dagger factory that yields the QrFactory declared by ApplicationModule. The create method wraps
 * a module, and get delegates to the static provideQrFactory, which calls the module method and
 * rejects a null result.
 */
package com.brisavik.consumers.di;

import com.brisavik.qrprovider.reading.QrFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideQrFactoryFactory implements Factory<QrFactory> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideQrFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QrFactory get() {
    return provideQrFactory(module);
  }

  public static ApplicationModule_ProvideQrFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQrFactoryFactory(module);
  }

  // Static, so the module method can be called without a factory instance.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static QrFactory provideQrFactory(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrFactory());
  }
}
