/*
 * Builds a confirmation dialog on demand. show inflates a fresh view provider, wraps its root in
 * an AlertDialog that is shown at once, and then fills the visible view from the optional resource
 * IDs, skipping each one that is null. The accept action always dismisses and then calls
 * onDismiss. A cancel action exists only when listener is set, and the close action only
 * dismisses. Every call to show builds a new provider and dialog, replacing the one held in the
 * field.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.design.system.core.R
import com.brisavik.uiComponents.modals.jalsadex.GenericConfirmationDialogFactory
import com.brisavik.uiComponents.modals.jalsadex.JalsadexGenericConfirmationDialogProviderImp

class GenericConfirmationDialog(
    context: Context,
    @StringRes
    private val titleResId: Int? = null,
    @StringRes
    private val descriptionResId: Int? = null,
    @DrawableRes
    private val iconResId: Int? = null,
    @ColorRes
    private val tintColorResId: Int? = null,
    @StringRes
    private val positiveButtonTextResId: Int? = null,
    @StringRes
    private val negativeButtonTextResId: Int? = null,
    private val showCloseButton: Boolean = true,
    val onDismiss: () -> Unit = {},
    val listener: (() -> Unit)? = null,
    private val useAccentColor: Boolean = false
) {

    private val factory = GenericConfirmationDialogFactory()
    // Replaced on each call to show, so it refers to the latest dialog's view.
    private lateinit var genericConfirmationDialogViewProvider: JalsadexGenericConfirmationDialogProviderImp
    private val context: Context = context

    fun show() {
        genericConfirmationDialogViewProvider = JalsadexGenericConfirmationDialogProviderImp()

        // Inflation has to come before getRoot, which hands the inflated root to the builder.
        genericConfirmationDialogViewProvider.inflateBinding(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(genericConfirmationDialogViewProvider.getRoot())
            .show()

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        descriptionResId?.let {
            genericConfirmationDialogViewProvider.setDescription(context.getText(it).toString())
        }
        titleResId?.let {
            genericConfirmationDialogViewProvider.setTitle(context.getText(it).toString())
        }
        // A drawable that resolves to null is skipped, which leaves the layout's own icon in
        // place.
        iconResId?.let { iconResId ->
            context.getDrawable(iconResId)?.let { drawable ->
                genericConfirmationDialogViewProvider.binding.iconImageView.setImageDrawable(drawable)
            }
        }
        tintColorResId?.let {
            val color = ContextCompat.getColor(context, it)
            genericConfirmationDialogViewProvider.setTintColor(color)
        }
        // The accept action is set in both branches, and only the button text differs. The text is
        // null when no positive text resource was given.
        positiveButtonTextResId?.let { positiveButtonTextResId ->
            genericConfirmationDialogViewProvider.setAcceptAction(
                context.getText(positiveButtonTextResId).toString(),
                {
                    dialog.dismiss()
                    onDismiss()
                }
            )
        } ?: kotlin.run {
            genericConfirmationDialogViewProvider.setAcceptAction(
                null,
                {
                    dialog.dismiss()
                    onDismiss()
                }
            )
        }

        // The accent color comes from a fixed palette resource, not from tintColorResId.
        if (useAccentColor) {
            val color = ContextCompat.getColor(context, R.color.PLXColorPalette_ConfidentlyCoral_Two)
            genericConfirmationDialogViewProvider.setAccentColor(color)
        }

        // A null listener hides the cancel button even when a negative text resource was passed.
        // Otherwise cancel dismisses and then calls listener.
        if (listener != null) {
            negativeButtonTextResId?.let { negativeButtonTextResId ->
                genericConfirmationDialogViewProvider.setCancelAction(
                    context.getText(negativeButtonTextResId).toString(),
                    {
                        dialog.dismiss()
                        listener.invoke()
                    }
                )
            } ?: kotlin.run {
                // Without a negative text, cancel dismisses the dialog and calls the listener.
                genericConfirmationDialogViewProvider.setCancelAction(
                    null,
                    {
                        dialog.dismiss()
                        listener.invoke()
                    }
                )
            }
        } else {
            genericConfirmationDialogViewProvider.hideCancelButton()
        }

        // The close action only dismisses, so neither onDismiss nor listener runs when the user
        // closes the dialog this way.
        if (showCloseButton) {
            genericConfirmationDialogViewProvider.setCloseAction(
                { dialog.dismiss() }
            )
        } else {
            genericConfirmationDialogViewProvider.hideCloseButton()
        }
    }
}
