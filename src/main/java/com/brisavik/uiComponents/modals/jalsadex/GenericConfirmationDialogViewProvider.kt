/*
 * This is the contract for filling a confirmation dialog's view: callers push texts, click
 * callbacks and colours through it and can hide optional buttons, while ProvideViewInterface
 * supplies the root view.
 */
package com.brisavik.uiComponents.modals.jalsadex

import com.brisavik.uiComponents.interfaces.ProvideViewInterface

/**
 *  View provider for GenericConfirmationDialog
 */
interface GenericConfirmationDialogViewProvider : ProvideViewInterface {
        fun setDescription(text: String)

        fun setTitle(text: String)

        fun setAcceptAction (text: String?, action: () -> Unit)

        fun setCancelAction (text: String?, action: () -> Unit)

        fun setCloseAction (action: () -> Unit)

        fun setAccentColor (color: Int)

        fun setTintColor (color: Int)

        fun hideCancelButton ()

        fun hideCloseButton ()
}
