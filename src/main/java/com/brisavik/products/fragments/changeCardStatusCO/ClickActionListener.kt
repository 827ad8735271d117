/*
 * Serves as a single View.OnClickListener for many screens and dialogs, with a fixed clickAction
 * number choosing what a click does to target. Most actions cast target to one fragment, activity,
 * dialog or view type and then go back, finish, dismiss, navigate or post a fragment result. The
 * ActivateGastoPass form action checks the form fields and builds a ChangeInfoCOBody, stores it in
 * the viewModel and then asks for a valid access token. The add-card action opens an activity or a
 * browser tab depending on the country, and the promotions filter action collects the checked
 * filters.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.products.activitys.AddCardActivity
import com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment
import com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.SharedTransactionOnlinePaymentFragment
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.products.utils.extensions.getTextTrimmed
import com.brisavik.products.utils.extensions.isValid
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment
import com.brisavik.products.viewmodel.FetchColombianDataCallback
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.promotions.ui.PromotionDetailFragment
import com.brisavik.promotions.ui.PromotionsFiltersDialog
import com.brisavik.promotions.viewmodels.PromotionsFilterViewModel
import com.brisavik.repository.isColombia
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPeru
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.ChangeInfoCOBody
import com.brisavik.showCvv.R
import com.brisavik.showCvv.ui.ShowCvvActivity
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment
import com.brisavik.showCvv.ui.cvvExpired.CvvExpiredFragment
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.transactions.ui.fragments.TransactionDetailFragment
import com.brisavik.transfer.fragments.TransferConfirmFragment
import com.brisavik.uiComponents.customViews.form.UICustomSelector
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialog
import com.brisavik.uiComponents.modals.dialogs.GenericErrorDialog
import com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment
import com.brisavik.uiComponents.modals.dialogs.PlxFullSizeErrorDialogFragment

// Shared click listener; clickAction selects which screen's action runs on target.
class ClickActionListener(val target: Any, val clickAction: Int) : View.OnClickListener {

    /**
     * Exactly one branch runs per click, because clickAction is fixed and the values 0..21 plus
     * the final out-of-range branch cover every Int. target must be the type that the branch casts
     * to, or the click throws ClassCastException.
     */
    override fun onClick(view: View?) {
        if (clickAction == 0) {
            val fragment = target as ActivateGastoPassFormFragment
            // The fields are checked in order through nested ifs, so nothing is built or sent
            // unless firstName, address and phone all pass.
            if (fragment.binding.firstName.isValid()) {
                if (fragment.binding.address.isValid()) {
                    if (fragment.binding.phone.isValid()) {
                        val preferences = BrisavikUserPreferences(fragment.requireContext())
                        // The body mixes trimmed form text, stored user data and the viewModel's
                        // pending values. The stored email fills both email fields, and
                        // civilStatus, gender, hasChildren and gastosPassTyC are fixed. A null
                        // pending value is interpolated as the text "null".
                        val info = ChangeInfoCOBody(
                            sub = preferences.getUserId(),
                            name = fragment.binding.firstName.getTextTrimmed(),
                            email = preferences.getUserEmail(),
                            alternativemail = preferences.getUserEmail(),
                            civilStatus = 0,
                            phone = fragment.binding.phone.getTextTrimmed(),
                            idDeparment = "${fragment.viewModel.pendingTaxpayerTypes.value}",
                            idCity = "${fragment.viewModel.pendingDocumentTypes.value}",
                            gender = "0",
                            hasChildren = 0,
                            address = fragment.binding.address.getTextTrimmed(),
                            idTaxpayerType = "${fragment.viewModel.pendingJobTypes.value}",
                            idJobType = "${fragment.viewModel.pendingCivilStatus.value}",
                            gastosPassTyC = 1
                        )

                        // The body is set before the token request starts, so it is already in
                        // changeInfoBody whenever the request's callback runs.
                        fragment.viewModel.changeInfoBody.setValue(info)

                        JalsadexConnectHelper.getInstance(fragment.requireContext())
                            .getValidAccessToken(FetchColombianDataCallback(fragment.viewModel, "CHANGE_INFO"))
                    }
                }
            }
        }
        if (clickAction == 1) {
            val fragment = target as ActiveJunaEBCardFragment
            // Listeners registered for the "action" key on the activity's supportFragmentManager
            // receive refresh_products = ok. Action 7 sends the same result.
            fragment.requireActivity()
                .supportFragmentManager
                .setFragmentResult("action", bundleOf("refresh_products" to "ok"))
        }
        if (clickAction == 2) {
            val fragment = target as FormPaymentOnlinePaymentFragment
            fragment.requireActivity().onBackPressed()
        }
        if (clickAction == 3) {
            val fragment = target as ResumeOnlinePaymentFragment
            fragment.requireActivity().finish()
        }
        if (clickAction == 4) {
            val fragment = target as SharedTransactionOnlinePaymentFragment
            fragment.requireActivity().onBackPressed()
        }
        if (clickAction == 5) {
            val fragment = target as ConfirmationMexFragment
            fragment.requestTermsConditions()
        }
        if (clickAction == 6) {
            val fragment = target as AddCardFragment
            // The country checks are separate ifs. A country that is none of Mexico, Colombia or
            // Peru makes the click do nothing.
            if (isMexico() || isColombia()) {
                val intent = Intent(fragment.activity, AddCardActivity::class.java)
                val preferences = BrisavikUserPreferences(fragment.requireContext())
                // The reload flag is cleared through setNeedToReload and also by writing
                // need_to_reload_products directly.
                preferences.setNeedToReload(false)
                preferences.ensureInitialized()
                val editor = preferences.sharedPref.edit()
                editor.putBoolean("need_to_reload_products", false)
                // commit makes the write synchronous, so it is saved before AddCardActivity is
                // launched.
                editor.commit()
                // Launching through cardPickerLauncher returns AddCardActivity's result to the
                // callback registered on that launcher.
                fragment.cardPickerLauncher.launch(intent)
            }
            if (isPeru()) {
                val viewModel =
                    fragment.viewModel.value as ProductsViewModel
                // For Peru the card is added in a browser custom tab opened through
                // cardResultLauncher instead of AddCardActivity.
                CustomTabBrowserProvider.openInCustomTab(
                    fragment.cardResultLauncher,
                    Uri.parse("https://cardportal.example/Connect/GenerateAuthenticationRequestOneAppV3AddCard")
                )
            }
        }
        if (clickAction == 7) {
            val fragment = target as BlockCardFragment
            fragment.requireActivity()
                .supportFragmentManager
                .setFragmentResult("action", bundleOf("refresh_products" to "ok"))
        }
        if (clickAction == 8) {
            val fragment = target as TermsConditionsDialogFragment
            fragment.dismiss()
        }
        if (clickAction == 9) {
            val fragment = target as PromotionDetailFragment
            fragment.requireActivity().onBackPressed()
        }
        if (clickAction == 10){
            val fragment = target as PromotionsFiltersDialog
            val selectedFiltersLiveData =
                fragment.viewModel.selectedFiltersLiveData
            // Collects the labels of every checked filter box
            val selectedFilters = ArrayList<String>()
            // Entries that are neither CheckBox nor PLXCheckbox are ignored. For example, a
            // checked CheckBox "A", an unchecked one and a checked PLXCheckbox "B" give ["A",
            // "B"], in the order of checkBoxes.
            for (checkBox in fragment.checkBoxes) {
                if (checkBox is CheckBox) {
                    if (checkBox.isChecked) {
                        selectedFilters.add(checkBox.text.toString())
                    }
                } else if (checkBox is PLXCheckbox) {
                    if (checkBox.checked) {
                        selectedFilters.add(checkBox.label)
                    }
                }
            }
            // postValue delivers the list later on the main thread, while the dialog is dismissed
            // straight away.
            selectedFiltersLiveData.postValue(selectedFilters)
            fragment.dialog?.dismiss()
        }
        if (clickAction == 11) {
            val fragment = target as ShowCvvActivity
            fragment.onBackPressed()
        }
        if (clickAction == 12) {
            val fragment = target as CardNumberFragment
            // Without biometrics or a device credential, the user goes to OTP identification.
            // Otherwise the first callback asks for the CVV and the second (a failed check) does
            // nothing.
            if (BiometricValidatorImpl().isDeviceSecure(fragment.requireContext())) {
                // The cast throws if the fragment's activity is null or not an AppCompatActivity.
                val activity = fragment.activity as AppCompatActivity
                fragment.startDefaultBiometricValidation(
                    fragment,
                    activity,
                    true,
                    {
                        fragment.requestCvv()
                    },
                    {},
                    fragment.activityResultLauncher,
                    null
                )
            } else {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.goToOtpIdentificationFragment))
            }
        }
        if (clickAction == 13) {
            val fragment = target as CvvExpiredFragment
            fragment.findNavController().navigateUp()
        }
        if (clickAction == 14) {
            // Action 14 lets any (View) -> Unit function act as the target. view!! throws
            // NullPointerException when onClick is given a null view.
            val fragment = target as (View) -> Unit
            fragment.invoke(view!!)
        }
        if (clickAction == 15) {
            val fragment = target as TransactionsActivity
            fragment.onBackPressed()
        }
        if (clickAction == 16) {
            (target as TransactionDetailFragment).let {
                // Navigates by action id and passes no arguments.
                it.findNavController().navigate(
                    com.brisavik.transactions.R.id.action_transactionDetailFragment_to_transactionSharingFragment,
                    null
                )
            }
        }
        if (clickAction == 17) {
            (target as TransferConfirmFragment).requireActivity().finish()
        }
        if (clickAction == 18) {
            val fragment = target as UICustomSelector
            // Forwards the click to the wrapped spinner, so a tap anywhere on the selector opens
            // it.
            fragment.spinner.performClick()
        }
        if (clickAction == 19) {
            // Actions 19 and 20 both open HelpZoneActivity with navigate = contact_us, started
            // from the dialog's own context.
            val fragment = target as GeneralErrorDialog
            val intent = Intent(
                fragment.context,
                HelpZoneActivity::class.java
            )
            intent.putExtra(
                "navigate",
                "contact_us"
            )
            fragment.context.startActivity(intent)
        }
        if (clickAction == 20) {
            (target as GenericErrorDialog).let { dialog ->
                val context = dialog.context
                val intent = Intent(context, HelpZoneActivity::class.java)
                intent.putExtra("navigate", "contact_us")
                context.startActivity(intent)
            }
        }
        if (clickAction == 21) {
            // After this cast Kotlin smart-casts target, so the next two lines use it as
            // PermissionsNotificationDialogFragment. A null callback is skipped, and the dialog is
            // still dismissed.
            target as PermissionsNotificationDialogFragment
            target.callback?.invoke()
            target.dismiss()
        }
        // Catch-all for every other value, negative numbers included.
        if (clickAction < 0 || clickAction > 21) {
            (target as PlxFullSizeErrorDialogFragment).dismiss()
        }
    }
}
