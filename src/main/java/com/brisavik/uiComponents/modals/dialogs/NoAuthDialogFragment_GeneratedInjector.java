/*
 * Member-injection entry point installed in the fragment component, letting that component fill
 * the injected fields of a NoAuthDialogFragment.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = NoAuthDialogFragment.class
)
@GeneratedEntryPoint
public interface NoAuthDialogFragment_GeneratedInjector {
  void injectNoAuthDialogFragment(NoAuthDialogFragment noAuthDialogFragment);
}
