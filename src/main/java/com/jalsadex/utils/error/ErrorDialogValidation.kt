/*
 * Picks and shows an error dialog for a server error. Blank identifying fields or a code of "500"
 * get the general dialog. Any other error gets an alert built from the generic error layout,
 * filled with section, code and process. That alert's buttons dismiss it together with a
 * GenericErrorDialog instance.
 */
package com.jalsadex.utils.error

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.jalsadex.ui.databinding.UiGenericErrorBinding
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialog
import com.brisavik.uiComponents.modals.dialogs.GenericErrorDialog

object ErrorDialogValidation {
    fun showErrorDialog(
        error: ErrorResponseServer,
        context: Context,
        function: (() -> Unit)?
    ) {
        // Only non-null blank values match here, because a null field makes the comparison false.
        // For example, seccion = null with codigo "404" falls through to the specific dialog with
        // an empty section label.
        if(error.codigo?.isBlank() == true || error.proceso?.isBlank() == true || error.seccion?.isBlank() == true){
            GeneralErrorDialog(context, function).show()
            return
        }
        // Only the exact string "500" matches, so "501" or "500 " still get the specific dialog.
        if(error.codigo == "500"){
            GeneralErrorDialog(context, function).show()
            return
        }

        //Si no hay errores criticos creamos un error específico
        val dialog = GenericErrorDialog(context, function)
        // Nulls that passed the blank check become empty labels.
        val seccion = error.seccion.orEmpty()
        val proceso = error.proceso.orEmpty()
        val codigo = error.codigo.orEmpty()
        val binding: UiGenericErrorBinding = UiGenericErrorBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root as CardView)
            // show() builds and displays the alert in one call. The transparent background set
            // afterwards replaces the default window frame, so only the card is visible.
            val alertDialog: AlertDialog = builder.show()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            sectionErrorText.text = seccion
            codeErrorText.text = codigo
            processErrorText.text = proceso
            val contactSupportText = context.getString(com.jalsadex.views.R.string.contact_support)
            genericErrorDescription.setText(
                context.getString(com.jalsadex.views.R.string.error_desc_generic, contactSupportText),
                TextView.BufferType.SPANNABLE
            )
            // This cast works because the text was set as SPANNABLE. The color span covers the
            // first occurrence of the contact-support text in the formatted description.
            val spannableString = genericErrorDescription.text as Spannable
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(com.design.system.core.R.color.PLXColorPalette_Text_Link)),
                genericErrorDescription.text.indexOf(contactSupportText),
                contactSupportText.length + genericErrorDescription.text.indexOf(contactSupportText),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This button and the close button both dismiss the alert and the GenericErrorDialog,
            // which is never shown here. Only tapping the description calls its contactSupport().
            contactSupportButton.setOnClickListener {
                alertDialog.dismiss()
                dialog.dismiss()
            }
            genericErrorDescription.setOnClickListener {
                dialog.contactSupport()
            }
            closeButton.setOnClickListener {
                alertDialog.dismiss()
                dialog.dismiss()
            }
        }
    }
}
