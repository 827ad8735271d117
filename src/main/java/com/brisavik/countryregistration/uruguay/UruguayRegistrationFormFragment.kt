/*
 * Collects a document number and a product number, Base64-encodes both and asks the
 * activity-scoped view model to check their status. The fragment then reacts to the view model's
 * LiveData by showing or hiding loaders, showing error dialogs, going home or expiring the
 * session. onCreateView must run before onViewCreated, because it assigns userPreferences and
 * registers every observer. The encoded document number is also saved, encrypted, to shared
 * preferences whenever nidLiveData emits.
 */
package com.brisavik.countryregistration.uruguay

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.databinding.UruguayRegistrationFormFragmentBinding
import com.brisavik.countryregistration.uruguay.viewmodel.UruguayRegistrationSharedViewModel
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.ColoredLoadScreenDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UruguayRegistrationFormFragment : Hilt_UruguayRegistrationFormFragment() {

    internal lateinit var binding: UruguayRegistrationFormFragmentBinding

    /**
     * Assigned in onCreateView; the continue button and onViewCreated both read it, so neither may
     * run first.
     */
    private lateinit var userPreferences: BrisavikUserPreferences

    private lateinit var coloredLoadScreen: ColoredLoadScreenDialog

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModelLazy by activityViewModels<UruguayRegistrationSharedViewModel>()

    internal fun getSharedViewModel() = viewModelLazy

    /**
     * One dialog instance per fragment, reused for every show and hide driven by signUpLoading.
     */
    private val transparentLoadScreen = TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UruguayRegistrationFormFragmentBinding.inflate(layoutInflater)

        userPreferences = BrisavikUserPreferences(requireActivity())

        //init coloredLoadScreen
        coloredLoadScreen = ColoredLoadScreenDialog()

        // The cast assumes the host is UruguayLoginActivity; any other host makes it throw
        // ClassCastException.
        viewModelLazy.verifySuccess.observe(viewLifecycleOwner) {
            if (it) {
                binding.root.hide()
                (activity as UruguayLoginActivity).navigateToHome()
            } else {
                binding.root.show()
            }
        }

        // These two observers are tied to the view, so they stop when the view is destroyed and
        // each onCreateView replaces the previous ones.
        viewModelLazy.fetchSignUpState.observe(viewLifecycleOwner) {
            FullSizeErrorDialogFragment.newInstance(it.errtitle, it.errmessage)
                .show(requireActivity().supportFragmentManager, TAG)
        }

        viewModelLazy.errorMessage.observe(viewLifecycleOwner) {
            // A null codigo or proceso is replaced with an empty string so the dialog still opens.
            FullSizeErrorDialogFragment.newInstance(it.codigo ?: "", it.proceso ?: "")
                .show(requireActivity().supportFragmentManager, TAG)

        }

        viewModelLazy.signUpLoading.observe(viewLifecycleOwner) {
            if (it) {
                transparentLoadScreen.showTransparentLoadDialog(parentFragmentManager)
            } else {
                transparentLoadScreen.hide()
            }
        }

        viewModelLazy.verifyLoading.observe(viewLifecycleOwner) {
            if (it) {
                // The dialog is only shown while the fragment is attached, since requireActivity
                // would otherwise throw.
                if (context != null) coloredLoadScreen.show(requireActivity().supportFragmentManager, TAG)
            } else {
                coloredLoadScreen.dismiss()
            }
        }
        viewModelLazy.productsState.observe(viewLifecycleOwner) {
            // Any emission counts, whatever its value: the user is marked as accepted and sent
            // home.
            BrisavikUserPreferences(requireContext()).setAccepted(true)
            (activity as UruguayLoginActivity).navigateToHome()
        }

        viewModelLazy.networkError.observe(viewLifecycleOwner) {
            if (it) {
                // The session is cleared before the token-expired dialog opens; its onDismiss does
                // nothing, so the user stays on this form.
                SessionUtils.clearSession(requireContext())

                GenericConfirmationDialog(
                    context = requireContext(),
                    titleResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_header,
                    descriptionResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_body,
                    iconResId = com.jalsadex.ui.R.drawable.plx_illus_reservation_red,
                    positiveButtonTextResId = com.brisavik.consumers.auth.R.string.token_expired_dialog_action,
                    onDismiss = { }
                ).show()
            }
        }

        binding.continueButton.setOnClickListener {
            // With Base64.DEFAULT a trailing newline is added, so "12345" becomes "MTIzNDU=\n";
            // toByteArray encodes the text as UTF-8.
            val documentBase64 = Base64.encodeToString(binding.documentNumberEditText.editableText.toString().toByteArray(), Base64.DEFAULT)
            val productBase64 = Base64.encodeToString(binding.productNumberEditText.editableText.toString().toByteArray(), Base64.DEFAULT)
            // The same encoded document value goes to setNid and to the status check.
            viewModelLazy.setNid(documentBase64)
            viewModelLazy.fetchCheckStatus(
                JalsadexConnectHelper.getInstance(requireContext()), userPreferences, documentBase64, productBase64
            )
        }

        // Cancel leaves the sign-up for home, its session cleared (the form's listener, any action but ACTION_REGISTER).
        binding.cancelButton.setOnClickListener(RegistrationClickListener(this, 1))

        // initPrefs must run before sharedPref is read; commit = true writes synchronously, so the
        // encrypted value is on disk before the block returns.
        viewModelLazy.nidLiveData.observe(viewLifecycleOwner) {
            val preferencesObj = BrisavikUserPreferences(requireContext())
            preferencesObj.initPrefs()
            preferencesObj.sharedPref.edit(commit = true) {
                putString("SU-uI", EncryptionHelper.encrypt(it))
            }
        }
        return binding.root
    }

    override fun onStop() {
        // Hides the transparent loader on every stop, whatever signUpLoading last reported.
        transparentLoadScreen.hide()
        super.onStop()
    }

    companion object {
        /**
         * All dialogs shown by this fragment use this one tag.
         */
        private const val TAG = "TAG"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including recreation after a configuration change, and
        // uses the surname from the userPreferences set in onCreateView.
        viewModelLazy.fetchUser(
            JalsadexConnectHelper.getInstance(requireContext()),
            userPreferences.getSurname()
        )
    }

}
