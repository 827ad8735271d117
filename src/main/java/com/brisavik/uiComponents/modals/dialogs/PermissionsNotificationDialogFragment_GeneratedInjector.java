/*
 * Member-injection entry point installed in the fragment component; the component implements it so
 * it can fill the injected fields of a PermissionsNotificationDialogFragment.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PermissionsNotificationDialogFragment.class
)
@GeneratedEntryPoint
public interface PermissionsNotificationDialogFragment_GeneratedInjector {
  void injectPermissionsNotificationDialogFragment(PermissionsNotificationDialogFragment permissionsNotificationDialogFragment);
}
