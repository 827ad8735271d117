package com.brisavik.uiComponents.modals.dialogs

import android.content.Context

/**
 * Holds only a context and a close callback and has no show logic.
 */
class GenericErrorDialog(
    val context: Context,
    val onCloseDialog: () -> Unit
)
