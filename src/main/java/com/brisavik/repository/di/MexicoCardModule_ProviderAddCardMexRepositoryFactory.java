package com.brisavik.repository.di;

import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the AddCardMexRepository binding declared in MexicoCardModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoCardModule_ProviderAddCardMexRepositoryFactory implements Factory<AddCardMexRepository> {
  @Override
  public AddCardMexRepository get() {
    throw null;
  }
}
