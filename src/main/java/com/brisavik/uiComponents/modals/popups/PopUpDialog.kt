/*
 * Shows a short popup near the top of the screen that closes itself; its colours and background
 * follow a type read from the fragment arguments. onCreateDialog builds a plain Dialog, positions
 * its window, inflates the popup layout, fills the header, body and icon from the arguments, and
 * schedules a dismissal after three seconds. onStart then sizes the window to the full display
 * width and a quarter of its height. Callers set the companion's keys and type values in the
 * arguments before showing the fragment, and the close button dismisses the popup through onClick.
 */
package com.brisavik.uiComponents.modals.popups

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalsadex.ui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * Component that shows a short [String] segment inside a floating dialog.
 *
 *
 * General Usage Example:
 *
 * (Initialize and Pass Attributes to the Dialog)
 *      val auxArgumentBundle = Bundle()
 *      auxArgumentBundle.putString(POPUP_HEADER_KEY, "HEADER TEXT")
 *      auxArgumentBundle.putString(POPUP_BODY_KEY, "BODY TEXT")
 *      auxArgumentBundle.putString(POPUP_TYPE_KEY, PopUpDialog.POPUP_TYPE_ERROR_TYPE)
 *      auxArgumentBundle.putInt(POPUP_ICON_KEY, R.drawable.ic_ui_alert_vector)
 *
 * (Show the Dialog)
 *      PopUpDialog().apply { arguments = auxArgumentBundle }.show(supportFragmentManager, "")
 *
 */

@AndroidEntryPoint
class PopUpDialog : Hilt_PopUpDialog(), View.OnClickListener {

    /**
     * onCreateDialog binds these views, and reading any of them before that throws.
     */
    lateinit var closeButton: ImageView
    lateinit var body: TextView
    lateinit var header: TextView
    lateinit var icon: ImageView
    lateinit var container: ConstraintLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * Initializes the Dialog and sets some custom position and style for it
         */
        val builder = Dialog(requireActivity())

        // Window setup happens before setContentView because requestFeature must come before any
        // content is added.
        with(builder.window){
            this?.setGravity(Gravity.TOP or Gravity.LEFT)
            // FLAG_NOT_TOUCH_MODAL lets touches outside the popup reach the screen behind it, and
            // clearing FLAG_DIM_BEHIND keeps that screen undimmed.
            this?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            this?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this?.requestFeature(Window.FEATURE_NO_TITLE)
            val auxLayout = this?.attributes
            // Because the gravity includes TOP, this y value moves the window down from the top
            // edge.
            auxLayout!!.y = 100
            this!!.setAttributes(auxLayout)
        }

        /**
         * Inflates the Dialog view
         */

        val auxInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val auxView = auxInflater.inflate(R.layout.ui_popup_component, null)

        /**
         * Sets the inflated View as the Dialog main inflated view
         */
        builder.setContentView(auxView)

        /**
         * Gets the attributes from the View and sets the View elements
         * Background, Text, Icon, etc.
         */
        closeButton = auxView.findViewById(R.id.imageButton_closePopup)


        body = auxView.findViewById(R.id.textView_popupBody)
        header = auxView.findViewById(R.id.textView_popupHeader)
        icon = auxView.findViewById(R.id.imageView_popupIcon)
        container = auxView.findViewById(R.id.view_popupContainer)

        // Missing arguments or a missing type fall back to NONE, and any string that is not one of
        // the four types takes the else branch. For example, ERROR gives the error text colour,
        // while NONE gives primary blue.
        val textColor = when(this.arguments?.getString(POPUP_TYPE_KEY) ?: POPUP_TYPE_NONE_TYPE){
            POPUP_TYPE_INFO_TYPE -> com.design.system.core.R.color.PLXColorPalette_Icon_Info
            POPUP_TYPE_SUCCESS_TYPE -> com.design.system.core.R.color.PLXColorPalette_Icon_Success
            POPUP_TYPE_ERROR_TYPE -> com.design.system.core.R.color.PLXColorPalette_Text_Error
            POPUP_TYPE_WARNING_TYPE -> com.design.system.core.R.color.PLXColorPalette_Text_Warning
            else -> com.jalsadex.views.R.color.ui_primary_blue
        }
        // Uses the same type resolution as textColor. SUCCESS maps to the plain popup background,
        // and NONE or an unknown type maps to the primary white colour resource.
        val backgroundResource = when(this.arguments?.getString(POPUP_TYPE_KEY) ?: POPUP_TYPE_NONE_TYPE) {
            POPUP_TYPE_INFO_TYPE -> R.drawable.ic_ui_popup_background_info
            POPUP_TYPE_SUCCESS_TYPE -> R.drawable.ic_ui_popup_background
            POPUP_TYPE_ERROR_TYPE -> R.drawable.ic_ui_popup_background_error
            POPUP_TYPE_WARNING_TYPE -> R.drawable.ic_ui_popup_background_warning
            else -> com.jalsadex.views.R.color.ui_primary_white
        }

        // The fragment itself is the listener, so tapping the close button runs onClick.
        closeButton.setOnClickListener(this)
        closeButton.setColorFilter(ContextCompat.getColor(requireContext(), textColor),
            android.graphics.PorterDuff.Mode.SRC_IN)

        // A missing key sets the text to null, and the view then shows no text.
        body.text = arguments?.getString(POPUP_BODY_KEY)
        body.setTextColor(ContextCompat.getColor(requireContext(), textColor))

        header.text = arguments?.getString(POPUP_HEADER_KEY)
        header.setTextColor(ContextCompat.getColor(requireContext(), textColor))

        container.background = ContextCompat.getDrawable(requireContext(), backgroundResource)

        // A missing bundle or icon key falls back to the warning icon.
        icon.setImageResource(arguments?.getInt(POPUP_ICON_KEY, R.drawable.ic_ui_alert_warning) ?: R.drawable.ic_ui_alert_warning)
        // The icon, the close button and both texts share one tint, so each type is drawn in a
        // single colour.
        icon.setColorFilter(ContextCompat.getColor(requireContext(), textColor),
            android.graphics.PorterDuff.Mode.SRC_IN)

        /**
         * Closes the dialog by itself after a short delay
         */
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    // This check skips the dismissal when the popup is no longer showing, for
                    // example after the close button was tapped; otherwise it closes three seconds
                    // after creation.
                    if (builder.isShowing) {
                        dismiss()
                    }
                },
                3000L
            )

        return builder
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.let {
            // Resources.getSystem() reports the whole display size. For example, a 1080x2400
            // display gives a 1080x600 window.
            val height = Resources.getSystem().displayMetrics.heightPixels
            val width = Resources.getSystem().displayMetrics.widthPixels

            with(it){
                window!!.setLayout(width, height / 4)
                // The transparent window background lets the container's drawable define the
                // visible shape.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onClick(v: View?) {
        this.dismiss()
    }

    /**
     * These are the argument keys and type values shared with callers. Types are compared as exact
     * strings.
     */
    companion object{
        const val POPUP_TYPE_KEY = "POPUP_TYPE_KEY"
        const val POPUP_BODY_KEY = "POPUP_BODY_KEY"
        const val POPUP_HEADER_KEY = "POPUP_HEADER_KEY"
        const val POPUP_ICON_KEY = "POPUP_ICON_KEY"
        const val POPUP_TYPE_NONE_TYPE = "NONE"
        const val POPUP_TYPE_INFO_TYPE = "INFO"
        const val POPUP_TYPE_ERROR_TYPE = "ERROR"
        const val POPUP_TYPE_SUCCESS_TYPE = "SUCCESS"
        const val POPUP_TYPE_WARNING_TYPE = "WARNING"
    }
}
