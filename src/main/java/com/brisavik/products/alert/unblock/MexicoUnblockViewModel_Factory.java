package com.brisavik.products.alert.unblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MexicoUnblockViewModel_Factory implements Factory<MexicoUnblockViewModel> {
  @Override
  public final MexicoUnblockViewModel get() {
    throw null;
  }
}
