package com.brisavik.products.fragments.mexico.addcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A stateless Dagger Factory with no fields, so one instance can serve every request for
 * AddCardMexViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCardMexViewModel_Factory implements Factory<AddCardMexViewModel> {
  @Override
  public AddCardMexViewModel get() {
    // Supplies no instance; always throws a NullPointerException.
    throw null;
  }
}
