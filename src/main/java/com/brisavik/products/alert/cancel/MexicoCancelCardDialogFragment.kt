/*
 * Shows a full-screen dialog where the user picks a reason for cancelling a card, passes biometric
 * or device validation, and then asks the view model to cancel the card. The button text, card
 * number, card id and confirmation entry are set on the fragment's fields before the view is
 * created, and they survive recreation through the saved state bundle. Picking a reason enables
 * the confirm button. The confirm button starts validation. Success, either from the direct
 * callback or from an OK result of the launched activity, calls cancelCard with the stored card id
 * and reason. UI state from the view model is passed to StateDispatcher.
 */
package com.brisavik.products.alert.cancel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputDropDown
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.R
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.DialogFragmentMexicoCancelCardBinding
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoCancelCardDialogFragment :
    Hilt_MexicoCancelCardDialogFragment<DialogFragmentMexicoCancelCardBinding>(), BiometricValidator {

    /**
     * Does the actual validation work; this fragment meets BiometricValidator by forwarding each
     * call to it.
     */
    private val biometricValidator = BiometricValidatorImpl()

    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean,
    ) {
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            requiresPin,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError
        )
    }

    /**
     * Answers from the delegate's isDeviceSecure check for the given context.
     */
    fun hasBiometricsOrDeviceConfiguration(context: Context): Boolean {
        return biometricValidator.isDeviceSecure(context)
    }

    private val viewModelLazy: MexicoCancelCardViewModel by viewModels()
    val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()
    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * run before the fragment reaches CREATED. It is passed to the validator as
     * launcherAuthenticate. An OK result runs the same cancel path as a direct success, and any
     * other result code does nothing.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            otpResultSuccessfully()
        }
    }

    /**
     * Must be assigned before onViewCreated runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cancelCardButton : String
    lateinit var cardNumber : String
    var cardId: String = ""
    /**
     * Stays empty until the user picks a reason. It is not saved in the bundle, so it starts empty
     * again after recreation.
     */
    var reasonId: String = ""
    lateinit var cancelCardConfirmation: ProductActionsResponse.Entry.BlockCardConfirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the values written by onSaveInstanceState. Keys missing from the bundle leave
        // the fields as they were set.
        savedInstanceState?.getString("cancelCardButton")?.let { cancelCardButton = it }
        savedInstanceState?.getString("cardNumber")?.let { cardNumber = it }
        savedInstanceState?.getString("cardId")?.let { cardId = it }
        (savedInstanceState?.getSerializable("cancelCardConfirmation") as ProductActionsResponse.Entry.BlockCardConfirmation?)
            ?.let { cancelCardConfirmation = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lateinit fields are written only once they are set, because reading an unset one throws.
        if (::cancelCardButton.isInitialized) outState.putString("cancelCardButton", cancelCardButton)
        if (::cardNumber.isInitialized) outState.putString("cardNumber", cardNumber)
        outState.putString("cardId", cardId)
        if (::cancelCardConfirmation.isInitialized) outState.putSerializable("cancelCardConfirmation", cancelCardConfirmation)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen. This is done in onStart because the
        // dialog's window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        // Hides the loading overlay so it is not left showing once the fragment stops.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each uiState update goes to StateDispatcher and is tied to the view lifecycle, so
        // updates stop when the view is destroyed.
        viewModelLazy.uiState.observe(viewLifecycleOwner, StateDispatcher(this, 1))

        binding.btnCancelCard.setPLXButtonText(cancelCardButton)
        binding.lblNumberTarget.text = cardNumber
        val mexicoReasonList = ReasonList.reasons
        // Options keep the order of ReasonList, so itemPos indexes straight into mexicoReasonList
        // to find the id.
        binding.dropDownReason.setPLXInputDropdownOptions(mexicoReasonList.map { it.name })
        binding.dropDownReason.setPLXInputDropdownListener(object : PLXInputDropDown.OnPLXDropDownItemSelected {
            override fun onItemSelected(itemPos: Int, item: String) {
                // The style changes only on the first pick, while reasonId is still empty. For
                // example, picking item 0 and then item 2 enables the button once and leaves
                // reasonId holding the id of item 2.
                if (reasonId.isEmpty()) {
                    binding.btnCancelCard.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                }
                reasonId = mexicoReasonList[itemPos].id
            }

        })

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.appBar.back.setOnClickListener {
            dismiss()
        }

        binding.btnCancelCard.setOnClickListener {
            // The parameters left out here take the defaults declared on BiometricValidator.
            startBiometricValidation(
                activity =  requireActivity() as AppCompatActivity,
                onSucceededOperation = ::otpResultSuccessfully,
                onErrorOperation = ::otpResultError,
                launcherAuthenticate = activityLauncher,
                subtitle = ContextCompat.getString(requireContext(), R.string.cta_alert_contactless_withdrawal_cancel_confirmation),
                requireDialogError = false
            )
        }
    }

    fun otpResultSuccessfully() {
        // Reads the fields, so the reason sent is the last one picked.
        cancelCard(cardId, reasonId)
    }

    // A failed validation needs no further handling here.
    fun otpResultError() {
    }

    fun cancelCard( cardId: String, reason: String)  {
        // Gets the connect helper and user id from requireContext, which throws if the fragment is
        // detached when this runs.
        viewModelLazy.getTokenAnCancelCard(
            connectHelper = JalsadexConnectHelper.getInstance(requireContext()),
            userId = BrisavikUserPreferences(requireContext()).getUserId(),
            cardId = cardId,
            reason = reason
        )
    }

    override fun getViewBinding(): DialogFragmentMexicoCancelCardBinding =
        DialogFragmentMexicoCancelCardBinding.inflate(layoutInflater)

    companion object
}
