/*
 * Shows a custom alert dialog from the alert_brisavik layout, filled with the given title,
 * description and icon. show inflates the view, displays the dialog, then wires the optional
 * buttons through AlertButtonListener, which runs the callback and then calls dismissDialog.
 * dismissDialog depends on show having run first, because alert is only assigned there.
 */
package com.jalsadex.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.design.system.components.button.PLXButton

class AlertBrisavikDialogView(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val iconRes: Int
) {

    /**
     * Reassigned on every show call, so dismissDialog closes only the most recently shown dialog
     * and throws if show was never called.
     */
    private lateinit var alert: AlertDialog

    /**
     * Always false, so the close icon is hidden on every show.
     */
    private val showCloseButton = false

    val leftIcon: Int? = null
    fun show(
        positiveText: String? = null,
        negativeText: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        cancelable: Boolean = false,
    ) {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.alert_brisavik, null)

        val titleView = dialogView.findViewById<TextView>(R.id.title_alert)
        val image = dialogView.findViewById<ImageView>(R.id.alert_image)
        val xImage = dialogView.findViewById<ImageView>(R.id.close)
        val smallBtn = dialogView.findViewById<PLXButton>(R.id.btn_action_alert)
        val largeBtn = dialogView.findViewById<PLXButton>(R.id.btn_action_cancel)
        val descriptionView = dialogView.findViewById<TextView>(R.id.description_alert)

        image.setImageResource(iconRes)
        titleView.text = title
        descriptionView.text = description

        val builder = AlertDialog.Builder(context)
            .setView(dialogView)


        // builder.show() creates and displays the dialog in one step, so cancelable and the
        // transparent background are applied to an already visible dialog.
        alert = builder.show()

        alert.setCancelable(cancelable)
        xImage.apply {
            setVisibleIf(showCloseButton)
        }.setOnClickListener { dismissDialog() }

        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Positive/Negative button handling
        positiveText?.let {
            // The small button gets text and a listener only when positiveText is non-null; its
            // visibility is left as the layout sets it.
            smallBtn.setPLXButtonText(it)
            smallBtn.setOnClickListener(AlertButtonListener(onPositive, this))
        }

        negativeText?.let {
              // Unlike the small button, this one is made visible explicitly, and only when
              // negativeText is given.
              largeBtn.apply {
                  setPLXButtonText(it)
                  visibility = View.VISIBLE
                  // leftIcon is always null, so this call never runs.
                  leftIcon?.let { icon -> largeBtn.setPLXButtonLeftIcon(icon) }
              }
            largeBtn.setOnClickListener(AlertButtonListener(onNegative, this))
        }
    }

    internal fun dismissDialog() {
        alert.dismiss()
    }
}
