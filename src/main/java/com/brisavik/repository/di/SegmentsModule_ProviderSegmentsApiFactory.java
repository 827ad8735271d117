/*
 * Dagger Factory that supplies the SegmentsApi which SegmentsModule provides. The module method
 * takes no inputs, so the factory keeps no fields, and create() only returns a new factory. get()
 * and the static providerSegmentsApi both end in the same module call.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class SegmentsModule_ProviderSegmentsApiFactory implements Factory<com.brisavik.repository.segments.data.api.SegmentsApi> {
  public SegmentsModule_ProviderSegmentsApiFactory() {
  }

  @Override
  public com.brisavik.repository.segments.data.api.SegmentsApi get() {
    return providerSegmentsApi();
  }

  public static SegmentsModule_ProviderSegmentsApiFactory create() {
    return new SegmentsModule_ProviderSegmentsApiFactory();
  }

  public static com.brisavik.repository.segments.data.api.SegmentsApi providerSegmentsApi() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(SegmentsModule.INSTANCE.providerSegmentsApi());
  }
}
