/*
 * Empty confirmation screen fragment, marked as a Hilt entry point so it can be injected.
 */
package com.brisavik.uiComponents.commonScreens

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationScreenFragment  : Hilt_ConfirmationScreenFragment() {}
