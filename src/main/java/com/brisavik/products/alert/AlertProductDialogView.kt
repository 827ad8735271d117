/*
 * Builds and shows a product alert with an AlertDialog instead of a fragment. The constructor
 * fixes the image, title and description. Each showAlert call inflates a fresh layout, fills it,
 * shows the dialog and then wires the buttons to that dialog instance. The close icon always
 * dismisses. The action and cancel buttons get listeners only when their text argument is
 * non-null.
 */
package com.brisavik.products.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.brisavik.products.R

class AlertProductDialogView(
    private val imageRes: Int,
    private val context: Context,
    private val title: String?,
    private val description: String?
) {

    @SuppressLint("InflateParams")
    fun showAlert(
        buttonText: String? = null,
        cancelText: String? = null,
        action: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(context)
        // No parent is passed, because the dialog attaches the layout itself; the InflateParams
        // suppression covers this.
        val layout = inflater.inflate(R.layout.alert_product, null)

        val titleTextAlert: TextView = layout.findViewById(R.id.title_alert)
        val imageAlert: ImageView = layout.findViewById(R.id.alert_image)
        val btnActionAlert: Button = layout.findViewById(R.id.btn_action_alert)
        val btnCancelAction: Button = layout.findViewById(R.id.btn_action_cancel)
        val iconClose: ImageView = layout.findViewById(R.id.icon_close)
        val descriptionAlert: TextView = layout.findViewById(R.id.description_alert)

        imageAlert.setImageResource(imageRes)
        titleTextAlert.text = title
        descriptionAlert.text = description

        val builder = AlertDialog.Builder(context)
        builder.setView(layout)

        // show() builds and displays the dialog in one step, and the listeners below capture this
        // instance so they dismiss the right dialog.
        val dialog = builder.show()

        // This runs after show(), when the window exists; the safe call skips it if there is none.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        iconClose.setOnClickListener {
            dialog.dismiss()
        }

        // Without buttonText, the action button keeps its layout text and gets no listener, so
        // action is never run.
        if (buttonText != null) {
            btnActionAlert.text = buttonText
            btnActionAlert.setOnClickListener {
                action?.invoke()
                dialog.dismiss()
            }
        }

        if (cancelText != null) {
            btnCancelAction.visibility = View.VISIBLE
            btnCancelAction.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
