package com.brisavik.uiComponents.modals.popups

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton

/**
 *
 * Component Provider for the PopUpDialog
 * Creates a new Dialog and manages the Popup messages, warning, errors and feedback.
 * User can call the Provider from the View Controller and manage a general flow of Errors / Success.
 *
 *
 * Basic Usage Example:
 *
 * (Shows a error message)
 *      PopUpProvider.showErrorPopup(supportFragmentManager, "Error header", "Lorem Ipsum Dolo sit amet", R.drawable.ic_ui_alert_vector )
 *
 * (Shows a success message)
 *      PopUpProvider.showSuccessPopup(supportFragmentManager, "Error header", "Lorem Ipsum Dolo sit amet", R.drawable.ic_ui_alert_vector )
 *
 * (Shows a warning message)
 *      PopUpProvider.showWarningPopup(supportFragmentManager, "Error header", "Lorem Ipsum Dolo sit amet", R.drawable.ic_ui_alert_vector )
 *
 * (Show a general info message)
 *      PopUpProvider.showInfoPopup(supportFragmentManager, "Feedback header", "Lorem Ipsum Dolo sit amet", R.drawable.ic_ui_alert_vector )
 */

class PopUpProvider {

    companion object{

        /**
         * Holds the most recently created popup, replaced on every show. Reading it before the
         * first show throws UninitializedPropertyAccessException.
         */
        lateinit var dialog: DialogFragment

        /**
         * Shows the PopUp over another View
         * Varients
         *
         * (Provide a Bundle with the key variables of the Popup)
         * supportFragmentManager / The Activity or Fragment Support Fragment Manager / childFragmentManager
         * Bundle / A bundle Model with the Arguments for the PopUp Structure (Accept a custom Bundle Structure or a diff type of PopUp
         */
        private fun showPopup(supportFragmentManager: FragmentManager, bundle: Bundle){
            // Every call creates a new dialog. Earlier popups stay until they close themselves or
            // the user closes them.
            dialog = PopUpDialog()

            /**
             * Put the variables sent with the bundle arguments
             */
            with(dialog){
                // The arguments must be set before show. onCreateDialog reads type, texts and icon
                // from them.
                this.arguments = bundle
            }

            /**
             * Shows the PopUp in the actual Activity
             */
            dialog.show(supportFragmentManager, "")
        }

        /**
         * A popup with no type: PopUpDialog draws it in its default (NONE) colours.
         */
        fun showPopUp(supportFragmentManager: FragmentManager, header: String, body: String, icon: Int){
            val auxArgumentBundle = Bundle()
            auxArgumentBundle.putString(PopUpDialog.POPUP_BODY_KEY, body)
            auxArgumentBundle.putString(PopUpDialog.POPUP_HEADER_KEY, header)
            auxArgumentBundle.putInt(PopUpDialog.POPUP_ICON_KEY, icon)
            showPopup(supportFragmentManager, auxArgumentBundle)
        }

        /**
         * Logs a screen view before showing. Only the error and info variants log one.
         */
        fun showErrorPopup(supportFragmentManager: FragmentManager, errorHeader: String, errorBody: String, errorIcon: Int){
            val auxArgumentBundle = Bundle()
            auxArgumentBundle.putString(PopUpDialog.POPUP_TYPE_KEY, PopUpDialog.POPUP_TYPE_ERROR_TYPE)
            auxArgumentBundle.putString(PopUpDialog.POPUP_BODY_KEY, errorBody)
            auxArgumentBundle.putString(PopUpDialog.POPUP_HEADER_KEY, errorHeader)
            auxArgumentBundle.putInt(PopUpDialog.POPUP_ICON_KEY, errorIcon)
            EventRegistrationSingleton.logScreenView("Error Screen", PopUpProvider::class.simpleName ?: "")
            showPopup(supportFragmentManager, auxArgumentBundle)
        }

        /**
         * Shows no analytics event, unlike showErrorPopup.
         */
        fun showWarningPopup(supportFragmentManager: FragmentManager, warningHeader: String, warningBody: String, warningIcon: Int){
            val auxArgumentBundle = Bundle()
            auxArgumentBundle.putString(PopUpDialog.POPUP_TYPE_KEY, PopUpDialog.POPUP_TYPE_WARNING_TYPE)
            auxArgumentBundle.putString(PopUpDialog.POPUP_BODY_KEY, warningBody)
            auxArgumentBundle.putString(PopUpDialog.POPUP_HEADER_KEY, warningHeader)
            auxArgumentBundle.putInt(PopUpDialog.POPUP_ICON_KEY, warningIcon)
            showPopup(supportFragmentManager, auxArgumentBundle)
        }

        fun showSuccessPopup(supportFragmentManager: FragmentManager, successHeader: String, successBody: String, successIcon: Int){
            val auxArgumentBundle = Bundle()
            auxArgumentBundle.putString(PopUpDialog.POPUP_TYPE_KEY, PopUpDialog.POPUP_TYPE_SUCCESS_TYPE)
            auxArgumentBundle.putString(PopUpDialog.POPUP_BODY_KEY, successBody)
            auxArgumentBundle.putString(PopUpDialog.POPUP_HEADER_KEY, successHeader)
            auxArgumentBundle.putInt(PopUpDialog.POPUP_ICON_KEY, successIcon)
            showPopup(supportFragmentManager, auxArgumentBundle)
        }

        fun showInfoPopup(supportFragmentManager: FragmentManager, infoHeader: String, infoBody: String, infoIcon: Int){
            val auxArgumentBundle = Bundle()
            auxArgumentBundle.putString(PopUpDialog.POPUP_TYPE_KEY, PopUpDialog.POPUP_TYPE_INFO_TYPE)
            auxArgumentBundle.putString(PopUpDialog.POPUP_BODY_KEY, infoBody)
            auxArgumentBundle.putString(PopUpDialog.POPUP_HEADER_KEY, infoHeader)
            auxArgumentBundle.putInt(PopUpDialog.POPUP_ICON_KEY, infoIcon)
            // Logs the same "Error Screen" screen view as showErrorPopup.
            EventRegistrationSingleton.logScreenView("Error Screen", PopUpProvider::class.simpleName ?: "")
            showPopup(supportFragmentManager, auxArgumentBundle)
        }

    }

}
