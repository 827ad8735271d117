/*
 * Shows the Colombia registration form, which starts hidden, and drives it from an activity-scoped
 * shared view model. Its LiveData streams are sent to observer classes keyed by an event or type,
 * and the buttons share one click listener keyed by a button enum. The user is loaded through an
 * access-token request only when no document or product types are cached yet.
 */
package com.brisavik.countryregistration.colombia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.colombia.RegistrationFormObserver.Event
import com.brisavik.countryregistration.colombia.viewmodel.UserCallback
import com.brisavik.countryregistration.databinding.ColombiaRegistrationFormFragmentBinding
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Colombia registration fragment to fetch Document and Product Type.
 *
 */
@AndroidEntryPoint
class ColombiaRegistrationFormFragment : Hilt_ColombiaRegistrationFormFragment() {

    /**
     * Scoped to the activity, so its state outlives this fragment's view, and the spinner
     * listeners write selections into it through this property.
     */
    val viewModel by activityViewModels<ColombiaRegistrationSharedViewModel>()
    /**
     * Assigned in onCreateView, and read before that it throws.
     */
    lateinit var binding: ColombiaRegistrationFormFragmentBinding
    private lateinit var userPreferences: BrisavikUserPreferences
    /**
     * One dialog per fragment instance, hidden again whenever the fragment stops.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    private companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the root is returned for the fragment to attach.
        binding = ColombiaRegistrationFormFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStop() {
        // Runs before super.onStop so the overlay does not stay on screen while the fragment is
        // stopped.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userPreferences = BrisavikUserPreferences(requireActivity())

        with(viewModel) {
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
            // recreated view does not register them twice.
            loading.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.LOADING))
            productsState.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.PRODUCTS_STATE))
            // Inside with(viewModel), a bare `this` is the view model, not the fragment.
            signUpSuccess.observe(viewLifecycleOwner, SharedViewModelCallback(this, SharedViewModelCallback.Type.SIGNUP_SUCCESS))
            signUpError.observe(viewLifecycleOwner, RegistrationResultObserver(this, this@ColombiaRegistrationFormFragment))
            errorState.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.ERROR_STATE))
            // Bound to the activity rather than the view, so this observer keeps receiving while
            // the view is gone (the card validation screen's errors show through it). The one an
            // earlier view added is removed first, so they don't stack.
            errorMessage.removeObservers(requireActivity())
            errorMessage.observe(requireActivity(), RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.ERROR_MESSAGE))
            selectedRegion.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.SELECTED_REGION))
            documentTypes.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.DOCUMENT_TYPES))
            productTypes.observe(viewLifecycleOwner, RegistrationFormObserver(this@ColombiaRegistrationFormFragment, Event.PRODUCT_TYPES))
            userVerified.observe(viewLifecycleOwner, RegistrationResultObserver(this@ColombiaRegistrationFormFragment, this))
        }

        // Nothing in this method shows the form again.
        binding.root.hide()

        // Both buttons share one listener class, told apart by the Button value.
        binding.documentNumberEditText.setOnClickListener(RegistrationFormClickListener(this@ColombiaRegistrationFormFragment, binding,
            RegistrationFormClickListener.Button.DOCUMENT_NUMBER))
        binding.continueButton.setOnClickListener(RegistrationFormClickListener(this@ColombiaRegistrationFormFragment, binding,
            RegistrationFormClickListener.Button.CONTINUE))
        // Going through the back dispatcher runs any registered back callbacks, as a system back
        // press would.
        binding.cancelButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Only load the user when neither document nor product types are known yet
        if (viewModel.documentTypes.value == null && viewModel.productTypes.value == null) {
            with(viewModel) {
                // On a first open both lists are null, so a token is requested. On a later view
                // both are already held by the activity-scoped model, so no request is made.
                JalsadexConnectHelper.getInstance(requireContext())
                    .getValidAccessToken(UserCallback(viewModel, userPreferences.getSurname()))
            }
        }
    }
}
