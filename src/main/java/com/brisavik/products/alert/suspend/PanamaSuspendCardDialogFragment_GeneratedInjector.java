/*
 * Entry point installed in the fragment component; Hilt_PanamaSuspendCardDialogFragment casts the
 * component returned by generatedComponent to this type in onAttach to inject the fragment.
 */
package com.brisavik.products.alert.suspend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PanamaSuspendCardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanamaSuspendCardDialogFragment_GeneratedInjector {
  void injectPanamaSuspendCardDialogFragment(PanamaSuspendCardDialogFragment panamaSuspendCardDialogFragment);
}
