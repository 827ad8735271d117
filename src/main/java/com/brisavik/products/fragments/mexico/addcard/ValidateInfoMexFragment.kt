/*
 * Shows the user's personal data for review before a product is configured. It fills the form
 * first from the values stored in BrisavikUserPreferences, then again whenever the view model
 * publishes fresh user info. The edit button opens EditActivity for a result; only a successful
 * return asks the view model to request a token and reload the user info. The continue button
 * hands the navigation argument's product code to the view model, whose view states drive the next
 * screen.
 */
package com.brisavik.products.fragments.mexico.addcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brisavik.products.R
import com.brisavik.products.databinding.FragmentValidateInfoMexBinding
import com.brisavik.products.utils.extensions.bindName
import com.brisavik.products.utils.extensions.showTextOrHide
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValidateInfoMexFragment :
    Hilt_ValidateInfoMexFragment<FragmentValidateInfoMexBinding>() {

    val viewModel: ValidateInfoMexViewModel by viewModels()

    val args by navArgs<ValidateInfoMexFragmentArgs>()

    /**
     * The Activity Result API requires registration before the fragment is started, so the
     * launcher is created as a field initializer rather than inside the click listener.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.requestTokenToGetUserInfo(JalsadexConnectHelper.getInstance(requireContext()))
        }

    val loadingDialog = TransparentLoadScreenDialog()

    override fun getViewBinding(): FragmentValidateInfoMexBinding {
        // The layout is inflated with no parent and not attached, so the binding wraps a detached
        // root view.
        return FragmentValidateInfoMexBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_validate_info_mex,
                null,
                false
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers only once the view lifecycle reaches STARTED, so a value emitted here
        // overrides the preference values bound below in onViewCreated.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            bindUserInfo(
                userInfo.email,
                userInfo.given_name,
                userInfo.family_name,
                userInfo.birthdate,
                userInfo.phone_number
            )
        }

        // Loading shows the load dialog; the product's configuration leads on to the confirmation form.
        viewModel.viewStates.observe(viewLifecycleOwner) { ValidateInfoMexCallback(this, 1)(it) }

        // Stored values fill the form at once; userFirstName is passed as the surname argument of
        // bindUserInfo.
        val userEmail = BrisavikUserPreferences(requireContext()).userEmail
        val userName = BrisavikUserPreferences(requireContext()).userName
        val userFirstName =
            BrisavikUserPreferences(requireContext()).userFirstName
        val userBirthDate = BrisavikUserPreferences(requireContext()).birthDate
        val userPhone = BrisavikUserPreferences(requireContext()).phoneNumber

        bindUserInfo(
            userEmail,
            userName,
            userFirstName,
            userBirthDate,
            userPhone
        )

        binding.editInformationButton.setOnClickListener {
            val navDirections =
                ValidateInfoMexFragmentDirections.actionValidateInfoMexToEditPersonalData(true)

            // The navigation action id becomes the Intent action string, and the directions'
            // arguments, including the true flag, go in as extras.
            activityLauncher.launch(
                Intent(
                    requireActivity(),
                    EditActivity::class.java
                ).setAction(
                    navDirections.actionId.toString()
                ).putExtras(navDirections.arguments)
            )
        }

        binding.continueButton.setOnClickListener { viewModel.applyChanges(args.productCode) }
    }

    fun bindUserInfo(
        userEmail: String?,
        userName: String?,
        userSurname: String?,
        userBirthDate: String?,
        phoneNumber: String?,
    ) = with(binding) {
        // Null values are turned into empty strings, so the helpers never receive null.
        showTextOrHide(userEmail.orEmpty(), emailTextView, emailContentTextView)

        // The whole name string goes to bindName together with a label and content view for a
        // first and a second part.
        bindName(
            userName.orEmpty(),
            firstNameTextView,
            firstNameContentTextView,
            secondNameTextView,
            secondNameContentTextView
        )

        bindName(
            userSurname.orEmpty(),
            firstLastnameTextView,
            firstLastnameContentTextView,
            secondLastnameTextView,
            secondLastnameContentTextView
        )

        showTextOrHide(userBirthDate.orEmpty(), dateBirthTextView, dateBirthContentTextView)

        showTextOrHide(phoneNumber.orEmpty(), cellPhoneTextView, cellPhoneNumberTextView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
