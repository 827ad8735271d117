/*
 * Runs the Peru registration form, where the user picks a document type and types a document
 * number. onCreateView binds the layout, requests a token through the view model and wires the
 * buttons and the text watcher. It then observes the view model's live data to show or hide the
 * load dialogs and the error text, fill the document-type dropdown, and go home once verification
 * succeeds. The continue button is enabled only while the typed number's length equals the stored
 * type's length, and updateContinueButton is re-run on every event that can change either. The
 * binding, view model and dialogs are internal so the listener and observer classes in this
 * package can use them.
 */
package com.brisavik.countryregistration.peru.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInput
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.countryregistration.databinding.PeruRegistrationFormFragmentBinding
import com.brisavik.countryregistration.peru.PeruLoginActivity
import com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.ColoredLoadScreenDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeruRegistrationFormFragment : Hilt_PeruRegistrationFormFragment() {

    /**
     * Created in onCreateView. Each observer reaches it through ?., so a null dialog is skipped.
     */
    internal var loadScreenDialog: ColoredLoadScreenDialog? = null

    /**
     * Set in onCreateView just before getToken uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var brisavikHelper: JalsadexConnectHelper

    /**
     * Assigned in onCreateView. updateContinueButton and validateDocumentTextView both read it, so
     * calling either before that throws.
     */
    internal lateinit var binding: PeruRegistrationFormFragmentBinding

    private val viewModelLazy by viewModels<PeruRegistrationFormViewModel>()

    /**
     * Hands the fragment-scoped view model, created lazily on first access, to the helper classes
     * in this package.
     */
    internal val viewModel: PeruRegistrationFormViewModel
        get() {
            return viewModelLazy
        }

    /**
     * One instance for the fragment's lifetime, so the isAdded check below can tell whether it is
     * already showing.
     */
    internal val transparentLoadScreenDialog: TransparentLoadScreenDialog =
        TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.peru_registration_form_fragment, null, false)

        // Throws when one of the required views is missing from the layout
        binding = PeruRegistrationFormFragmentBinding.bind(view)

        BrisavikUserPreferences(requireActivity())
        loadScreenDialog = ColoredLoadScreenDialog()

        brisavikHelper = JalsadexConnectHelper.getInstance(requireContext())
        // Sets the button's starting state from whatever document type the view model already
        // holds. With none stored, the button starts disabled.
        updateContinueButton()

        viewModel.getToken(brisavikHelper)

        binding.cancelButton.setOnClickListener { navigateToHome() }
        // Continue signs the document up (the form's listener, kind 0); a registered document gets the registered-user dialog below.
        binding.continueButton.setOnClickListener(PeruRegistrationClickListener(this, 0))

        binding.documentNumberEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateContinueButton()
            }
        })

        // The emitted value is ignored; the branch reads verificationLoadingView's current value
        // instead.
        viewModel.loadingView.observe(
            viewLifecycleOwner,
        ) { _ ->
            requireActivity().let {
                if (viewModel.verificationLoadingView.value == true) {
                    loadScreenDialog?.hide()
                    transparentLoadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
                } else {
                    loadScreenDialog?.hide()
                    transparentLoadScreenDialog.hide()
                }
            }
        }

        viewModel.verificationLoadingView.observe(viewLifecycleOwner) {
            requireActivity().let { activity ->
                if (it == true) {
                    // Guards against adding the same dialog fragment a second time while it is
                    // still attached.
                    if (!transparentLoadScreenDialog.isAdded) {
                        transparentLoadScreenDialog.showTransparentLoadDialog(activity.supportFragmentManager)
                    }
                } else {
                    transparentLoadScreenDialog.hide()
                }
            }
        }

        viewModel.errorVisibleView.observe(
            viewLifecycleOwner,
        ) { errorVisible ->
            updateContinueButton()
            // INVISIBLE rather than GONE keeps the error text's space in the layout, so the form
            // does not shift.
            if (errorVisible) {
                loadScreenDialog?.hide()
                binding.genericErrorDescription.visibility = View.VISIBLE
            } else {
                binding.genericErrorDescription.visibility = View.INVISIBLE
            }
        }

        viewModel.documentTypesView.observe(
            viewLifecycleOwner,
        ) { documentTypes ->
            val documentTypeItems = documentTypes.map { it as DataMasterItem }
            val options: List<String> = documentTypeItems.map { it.name }
            binding.documentTypeSpinner.setPLXInputDropdownOptions(options.toList())
            val listener = DocumentSpinnerItemSelectedListener(this, documentTypeItems)
            binding.documentTypeSpinner.setPLXInputDropdownListener(listener)
            // Each time the list is republished, the selection resets to the first document type: shown and chosen (the
            // dropdown tells its listener only of the user's picks).
            binding.documentTypeSpinner.index = 0
            // An empty list throws at options[0].
            listener.onItemSelected(0, options[0])
        }

        viewModel.verificationSuccessView.observe(viewLifecycleOwner) {
            if (it) {
                // verificationSuccessView is true here, so navigateToHome keeps the session
                // instead of clearing it.
                navigateToHome()
            }
        }

        viewModel.resultView.observe(
            viewLifecycleOwner,
        ) { model ->
            if (model != null) {
                loadScreenDialog?.hide()
            }
        }

        viewModel.retryVisibleView.observe(
            viewLifecycleOwner,
        ) { visible ->
            if (visible) {
                // A retry leaves the form editable, so the button is re-checked against the
                // current number.
                updateContinueButton()
            }
        }
        // A document that is already registered is refused (retry): the registered-user dialog shows it.
        viewModel.retryVisibleView.observe(viewLifecycleOwner, PeruRegistrationFormObserver(this, 5))

        return binding.root
    }

    override fun onStop() {
        // Hides the transparent dialog so it does not stay on screen after the fragment stops.
        transparentLoadScreenDialog.hide()
        super.onStop()
    }

    internal fun navigateToHome() {
        // The session is cleared on every exit except a successful verification. With no context
        // attached, clearing is skipped.
        context?.let { context ->
            if (viewModel.verificationSuccessView.value != true) {
                SessionUtils.clearSession(context)
            }
        }
        // A host that is not a PeruLoginActivity, or a detached fragment, makes this cast throw.
        val loginActivity = activity as PeruLoginActivity
        val homeIntent = Intent(loginActivity, HomeActivity::class.java)
        // Together these flags start HomeActivity in a new task and drop the login task, so Back
        // cannot return to the form.
        homeIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        loginActivity.startActivity(homeIntent)
    }

    internal fun updateContinueButton() {
        val text: String = binding.documentNumberEditText.value
        val dataItem = viewModel.dataLoadingView.value as DataMasterItem?

        if (dataItem != null
            && dataItem.length > 0
            && dataItem.length == text.length
            && binding.documentNumberEditText.value.isNotEmpty()
        ) {
            binding.continueButton.isEnabled = true
            binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
        } else {
            binding.continueButton.isEnabled = false
            binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        }
    }

    companion object {

        /**
         * For a numeric type of length 8 and an existing value "12-345-6789" (11 chars), stripping
         * gives "123456789" and the filter truncates it to "12345678". The field is then cleared
         * anyway, because the original value's length of 11 exceeds 8.
         */
        internal fun validateDocumentTextView(
            fragment: PeruRegistrationFormFragment,
            dataItemField: DataMasterItem,
        ) {
            // A length of 0 yields a filter that rejects every character.
            val maxLengthFilter = InputFilter.LengthFilter(dataItemField.length)
            val editText: PLXInput = fragment.binding.documentNumberEditText
            val documentValue = editText.value
            // This replaces any filters already on the field, so only the current type's limit
            // applies.
            editText.editText?.filters = arrayOf(maxLengthFilter)

            if (dataItemField.entryType == TYPE_NUMERIC) {
                // Strips everything but digits; setText passes through the
                // length filter just set.
                editText.editText?.setText(Regex("[^0-9]").replace(documentValue, ""))
                editText.editText?.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                editText.editText?.inputType = InputType.TYPE_CLASS_TEXT
            }

            // The check uses the value read before stripping, so an over-long original empties the
            // field even if the stripped digits would fit.
            if (documentValue.length > dataItemField.length) {
                editText.editText?.setText("")
            }
        }

        /**
         * The entryType value that selects the digit-only keyboard and digit stripping. Every
         * other value gets a plain text keyboard.
         */
        const val TYPE_NUMERIC = 1
    }
}
