/*
 * Shows the recover-NIP screen. getNip asks RecoverNipViewModel for a token and NIP, and the
 * outcome comes back as RecoverNipUiState values on the view model's uiEvent stream. Those values
 * drive a transparent load dialog and navigation to the show-NIP destination. The fragment
 * satisfies BiometricValidator by forwarding to a BiometricValidatorImpl. It passes itself to
 * RecoverNipResultListener and RecoverNipClickListener so they can call back into it.
 */
package com.drabenor.recovernip.recoverNip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.recoverNip.R
import com.brisavik.recoverNip.databinding.FragmentRecoverNipBinding
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverNipFragment : Hilt_RecoverNipFragment<FragmentRecoverNipBinding>(),
    BiometricValidator {

    /**
     * Uses the same pattern as the activity: views are looked up in order and id tracks the
     * current one. A missing btnRecoverNip therefore throws an exception that names btnRecoverNip.
     * The image view is checked but not passed to the binding.
     */
    override fun getViewBinding(): FragmentRecoverNipBinding {
        val view = layoutInflater.inflate(R.layout.fragment_recover_nip, null, false)
        var id = R.id.appCompatImageView
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById<PLXButton>(view, id)
            if (btnCancel != null) {
                id = R.id.btnRecoverNip
                val btnRecoverNip = ViewBindings.findChildViewById<PLXButton>(view, id)
                if (btnRecoverNip != null) {
                    return FragmentRecoverNipBinding(view as FrameLayout, btnCancel, btnRecoverNip)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val biometricValidator = BiometricValidatorImpl()
    private val viewModel: RecoverNipViewModel by viewModels()
    val loadScreenDialog = TransparentLoadScreenDialog()

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RecoverNipResultListener(this),
    )

    fun hasBiometricsOrDeviceConfiguration(context: Context) = biometricValidator.isDeviceSecure(context)

    /**
     * Passes every argument unchanged to biometricValidator.
     */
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
            fragment, activity, requiresPin, requiresAllVerification, onSucceededOperation, onErrorOperation, launcherAuthenticate, subtitle, requireDialogError
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        EventRegistrationSingleton.logScreenView("recover-nip", "recover-nip")
    }

    override fun onStop() {
        // Hides the load dialog before the fragment stops, so it does not stay up while the screen
        // is not visible.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listens on the activity's fragment manager for the OTP identification result. Binding
        // the listener to viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OTP_IDENTIFICATION_FRAGMENT_RESPONSE",
            viewLifecycleOwner,
            RecoverNipResultListener(this)
        )
        // Both buttons share one listener class, which tells them apart by the integer passed in.
        getBinding().btnCancel.setOnClickListener(RecoverNipClickListener(this, 0))
        getBinding().btnRecoverNip.setOnClickListener(RecoverNipClickListener(this, 1))

        viewModel.uiEvent.observe(viewLifecycleOwner, ::handleUiEvent)
    }

    /**
     * Loading shows the dialog under childFragmentManager. Success hides the dialog and navigates
     * with the recovered NIP. Error only hides the dialog and does not read its ErrorTypeMex here.
     */
    private fun handleUiEvent(uiState: RecoverNipUiState) {
        when (uiState) {
            is RecoverNipUiState.Loading -> loadScreenDialog.show(childFragmentManager, null)
            is RecoverNipUiState.GetNipSuccessfully -> {
                loadScreenDialog.hide()
                findNavController().navigate(RecoverNipFragmentDirections.GoToShowNipFragment(uiState.nip))
            }
            is RecoverNipUiState.Error -> loadScreenDialog.hide()
        }
    }

    fun getNip() {
        // Does nothing when the fragment has no activity. The card ID is read from the hosting
        // activity's intent and falls back to an empty string when the extra is absent.
        activity?.let {activity ->
            val helper: JalsadexConnectHelper = JalsadexConnectHelper.getInstance(requireContext())
            val cardId =  activity.intent.getStringExtra("card-id") ?: ""
            viewModel.getTokenAndNip(helper, cardId)
        }
    }

}
