/*
 * Supplies AddCardMexViewModel instances to Dagger from a single use-case provider.
 */
package com.brisavik.products.fragments.mexico.addcard;

import com.brisavik.repository.products.domain.useCase.AddCardMexUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for AddCardMexViewModel: get builds it from the providers given to create; the component
 * calls create and newInstance.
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
  private final Provider<AddCardMexUseCase> useCaseProvider;

  public AddCardMexViewModel_Factory(Provider<AddCardMexUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddCardMexViewModel get() {
    // Asks the provider again on every call, so each get returns a new view model; whether the use
    // case itself is shared depends on how it is bound.
    return newInstance(useCaseProvider.get());
  }

  public static AddCardMexViewModel_Factory create(Provider<AddCardMexUseCase> useCaseProvider) {
    return new AddCardMexViewModel_Factory(useCaseProvider);
  }

  // The only call site of the view-model constructor, and get delegates here.
  public static AddCardMexViewModel newInstance(AddCardMexUseCase useCase) {
    return new AddCardMexViewModel(useCase);
  }
}
