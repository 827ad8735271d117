/*
 * A callback object for TransferActivity that runs one of four behaviours, chosen by the integer
 * eventType fixed at construction. Type 0 swaps the shown fragment and sets tabs and title. Type 1
 * starts biometric validation before confirming a transfer. Type 2 reacts to a TransferUiState
 * with the loading dialog, analytics, OTP dialogs and result screens. Any other type shows a
 * server error dialog. Each branch casts target without checking it, so a target of the wrong type
 * throws instead of being ignored.
 */
package com.brisavik.transfer

import androidx.fragment.app.Fragment
import com.drabenor.identityvalidation.R as CR
import com.design.system.illustrations.R as DR
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.R.string as RString
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.TransferPaymentsEventRegistration
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.identity.otp.utils.OtpFlow
import com.brisavik.transfer.fragments.BalanceFragment
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.transfer.fragments.ResumeFragment
import com.brisavik.transfer.fragments.SharingFragment
import com.brisavik.transfer.fragments.TransferConfirmFragment
import com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

/**
 * Because the class implements (Any?) -> Unit, an instance can be passed wherever such a lambda is
 * expected. Each instance handles only its own eventType, and every branch reads from or changes
 * the shared activity.
 */
class TransferActivityHandler (private val activity: TransferActivity, private val eventType: Int) :
    (Any?) -> Unit {

    /**
     * Only branch 1 accepts a null target, because it casts to String?. In the other branches a
     * null target fails the non-null cast.
     */
    override fun invoke(target: Any?) {
        when(eventType){
            0->{
                // Shows the fragment and adjusts tabs and title for the current step
                val fragment = target as Fragment
                // replace removes whatever fragment was in the container, and commit only
                // schedules the transaction, so the view changes below happen before the new
                // fragment is attached.
                activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
                    .commit()
                // Tabs are hidden by default and only the two recipient fragments show them again.
                // For example, a BalanceFragment ends with tabs hidden and the step 2 title shown.
                activity.binding.containerTabs.hide()
                // There is no else branch, so any other fragment type leaves the title's
                // visibility and text as they were.
                when (fragment) {
                    is NewRecipientFragment -> {
                        activity.binding.containerTabs.show()
                        activity.binding.txtTitle.show()
                        activity.binding.txtTitle.text = activity.getString(RString.title_transfer_step_1)
                    }

                    is FavoriteRecipientFragment -> {
                        activity.binding.containerTabs.show()
                        activity.binding.txtTitle.show()
                        activity.binding.txtTitle.text = activity.getString(RString.title_transfer_step_1)
                    }

                    is BalanceFragment -> {
                        activity.binding.txtTitle.show()
                        activity.binding.txtTitle.text = activity.getString(RString.title_transfer_step_2)
                        // Of all the fragments, only the amount step logs a screen view here.
                        EventRegistrationSingleton.logScreenView("transfer-amount", "transfer-amount")
                    }

                    is ResumeFragment -> {
                        activity.binding.txtTitle.show()
                        activity.binding.txtTitle.text = activity.getString(RString.title_transfer_step_3)
                    }

                    is SharingFragment -> activity.binding.txtTitle.hide()

                    is TransferConfirmFragment -> activity.binding.txtTitle.hide()
                }
            }
            1->{
                // Only the exact string CONFIRM_TRANSACTION acts, while null or any other value
                // does nothing.
                val type = target as String?

                if (type == "CONFIRM_TRANSACTION") {
                    // The first lambda runs confirmTransfer when validation succeeds. The second
                    // lambda is empty, so any other outcome stops the flow without further action.
                    activity.startBiometricValidation(
                        null,
                        activity,
                        true,
                        true,
                        {
                            activity.confirmTransfer()
                        },
                        {
                        },
                        activity.biometricResultLauncher,
                        activity.getString(CR.string.to_make_payment_need_to_validate)
                    )
                }
            }
            2->{
                val state = target as TransferUiState

                // The loading dialog is shown for Loading and hidden for every other state, so
                // each state that arrives updates it before the when below.
                if (state is TransferUiState.Loading) {
                    activity.loadingDialog.showTransparentLoadDialog(activity.supportFragmentManager)
                } else {
                    activity.loadingDialog.hide()
                }

                when (state) {
                    is TransferUiState.Error -> {
                        // Missing source or destination values fall back to an empty string or
                        // false, so logging still runs when the view model has not filled them.
                        TransferPaymentsEventRegistration.logTransferPayment(
                            activity.viewModel.source.value?.accountNo ?: "",
                            activity.viewModel.destination.value?.phone ?: "",
                            activity.viewModel.destination.value?.amount?.toString() ?: "",
                            "error",
                            activity.viewModel.destination.value?.save ?: false)

                        EventRegistrationSingleton.logScreenView("transfer-notif-error", "transfer-notif-error")

                        // The error screen is set on the view model's loading instead of
                        // being committed here.
                        activity.viewModel.loading.value =
                            TransferConfirmFragment.newInstance(
                                activity.getString(RString.error_generic),
                                activity.getString(RString.error_generic_desc),
                                DR.drawable.plx_illus_security_on,
                                true
                            )
                    }

                    is TransferUiState.TransferCreatedSuccessfully -> {
                        // When requireOtp is false, this state only hides the loading dialog.
                        if (state.requireOtp) {
                            EventRegistrationSingleton.logScreenView("transfer-notif-otp", "transfer-notif-otp")

                            // These are bound method references, so the OTP dialog reports its
                            // result straight back to this activity instance.
                            val successCallback = activity::otpResultSuccessfully
                            val errorCallback = activity::otpResultError
                            val dialogFragment = OtpDialogFragment.create(
                                successCallback,
                                errorCallback,
                                activity.getString(RString.phone_verification),
                                activity.getString(RString.otp_verification_message),
                                activity.viewModel.otpIdentifier,
                                activity.viewModel.otpType,
                                OtpFlow.PaymentIntent
                            )
                            // The dialog is shown with an empty tag, so it cannot be looked up by
                            // tag later.
                            dialogFragment.show(activity.supportFragmentManager, "")
                        }
                    }

                    is TransferUiState.TransferAmountExceeded -> {
                        TransferPaymentsEventRegistration.logTransferPayment(
                            activity.viewModel.source.value?.accountNo ?: "",
                            activity.viewModel.destination.value?.phone ?: "",
                            activity.viewModel.destination.value?.amount?.toString() ?: "",
                            "balanceTransfer_ExcedsLimitConfirm",
                            activity.viewModel.destination.value?.save ?: false
                        )

                        EventRegistrationSingleton.logScreenView("transfer-notif-amount-exceds", "transfer-notif-amount-exceds")

                        // The success callback here is otpAmountResultSuccessfully instead of
                        // otpResultSuccessfully. The OTP type below is the literal "amount"
                        // instead of viewModel.otpType, which keeps this flow apart from the
                        // ordinary transfer OTP.
                        val successCallback = activity::otpAmountResultSuccessfully
                        val errorCallback = activity::otpResultError
                        val dialogFragment = OtpDialogFragment.create(
                            successCallback,
                            errorCallback,
                            activity.getString(RString.amount_title),
                            activity.getString(RString.desc_opt_amount),
                            (activity.viewModel.otpIdentifier),
                            "amount",
                            OtpFlow.PaymentIntent
                        )
                        dialogFragment.show(activity.supportFragmentManager, "")
                    }

                    is TransferUiState.TransferCompletedSuccessfully -> {
                        EventRegistrationSingleton.logScreenView("transfer-success", "transfer-success")

                        // The success screen's click opens the sharing screen, while the error screen
                        // passes a true flag and no listener.
                        activity.viewModel.loading.value =
                            TransferConfirmFragment.newInstance(
                                activity.getString(RString.transfer_success),
                                activity.getString(R.string.transfer_success_desc),
                                DR.drawable.plx_illus_security_on,
                                clickListener = TransferClickListener(activity, 1)
                            )
                    }

                    else -> {}
                }
            }
            else->{
                // Every eventType other than 0, 1 or 2 ends here, for example 3 or -1, and the
                // target must be an ErrorResponseServer.
                val error = target as ErrorResponseServer

                // The error dialog is passed null as its third argument, so no extra argument goes
                // with it.
                ErrorDialogValidation.showErrorDialog(error, activity, null)
            }
        }
    }
}
