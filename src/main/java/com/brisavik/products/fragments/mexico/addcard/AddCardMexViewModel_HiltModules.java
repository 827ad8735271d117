package com.brisavik.products.fragments.mexico.addcard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddCardMexViewModel.class
)
public final class AddCardMexViewModel_HiltModules {
  /**
   * Binds nothing of its own. It goes into ViewModelComponent, while KeyModule below goes into
   * ActivityRetainedComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
