package com.brisavik.repository.di;

import com.brisavik.repository.addcard.data.api.AddCardMexApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the AddCardMexApi binding declared in MexicoCardModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoCardModule_ProviderAddCardMexApiFactory implements Factory<AddCardMexApi> {
  @Override
  public AddCardMexApi get() {
    throw null;
  }
}
