/*
 * Entry point in the fragment component for SelectReasonDialogFragment;
 * Hilt_SelectReasonDialogFragment casts its component to this type in onAttach and calls it once
 * to inject the dialog's members.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.selectReason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SelectReasonDialogFragment.class
)
@GeneratedEntryPoint
public interface SelectReasonDialogFragment_GeneratedInjector {
  void injectSelectReasonDialogFragment(SelectReasonDialogFragment selectReasonDialogFragment);
}
