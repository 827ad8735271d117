/*
 * Dagger factory that builds a QrScanProvider from ApplicationModule, using an application Context
 * and a QrFactory taken from providers supplied at creation. get resolves both dependencies first,
 * then passes them to the static provideQrScanProvider, which calls the module and rejects a null
 * result. The scope and qualifier annotations only record metadata; this class caches nothing
 * itself.
 */
package com.brisavik.consumers.di;

import android.content.Context;

import com.brisavik.qrprovider.reading.QrFactory;
import com.brisavik.qrprovider.reading.providers.QrScanProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ApplicationModule_ProvideQrScanProviderFactory implements Factory<QrScanProvider> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<QrFactory> qrFactoryProvider;

  public ApplicationModule_ProvideQrScanProviderFactory(ApplicationModule module, Provider<Context> contextProvider,
      Provider<QrFactory> qrFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qrFactoryProvider = qrFactoryProvider;
  }

  @Override
  public QrScanProvider get() {
    // Each call asks both providers again and invokes the module anew, so nothing here keeps the
    // previous result.
    return provideQrScanProvider(module, contextProvider.get(), qrFactoryProvider.get());
  }

  public static ApplicationModule_ProvideQrScanProviderFactory create(ApplicationModule module, Provider<Context> contextProvider,
      Provider<QrFactory> qrFactoryProvider) {
    return new ApplicationModule_ProvideQrScanProviderFactory(module, contextProvider, qrFactoryProvider);
  }

  public static QrScanProvider provideQrScanProvider(ApplicationModule instance, Context context, QrFactory qrFactory) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQrScanProvider(context, qrFactory));
  }
}
