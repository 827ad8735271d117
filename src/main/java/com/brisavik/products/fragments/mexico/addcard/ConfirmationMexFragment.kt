/*
 * Drives a Mexico card-registration form step. Dropdown options arrive from
 * ConfirmationMexViewModel LiveData, and each dropdown pick, switch toggle, CURP edit and terms
 * check re-runs verifyButtonStatus, which styles the continue button. The card type from the
 * navigation arguments decides which sections show: Diligo hides the terms acceptance, and
 * PremiumPassOne hides CURP and both politics switches. Tapping the terms text asks the view model
 * for a link, whose observer opens it in an external activity; coming back clears the stored link
 * and re-runs the button check. Continue navigates to the resume screen with a register that
 * ConfirmationMexFragmentViewHandler builds from the binding.
 */
package com.brisavik.products.fragments.mexico.addcard

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.design.system.components.button.PLXButtonStyle
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.databinding.FragmentConfirmationMexBinding
import com.brisavik.products.fragments.mexico.addcard.model.ConfirmationMexVariableType
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.utils.extensions.hasValue
import com.brisavik.products.utils.extensions.onVerification
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class ConfirmationMexFragment : Hilt_ConfirmationMexFragment<FragmentConfirmationMexBinding>() {
    /**
     * Set in onCreate, which runs before onViewCreated passes it to getCollection; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var helper: JalsadexConnectHelper
    val viewModel by viewModels<ConfirmationMexViewModel>()
    /**
     * Supplies mexCardType, which picks the visible sections and goes into the register, and
     * productCode for the terms request.
     */
    val args: ConfirmationMexFragmentArgs by navArgs()
    /** The identity check's id, from the identity screen's result (SwitchingListener kind 18). */
    var identityId = ""
    private var termsConditionsLink: String = "" //guarda la url a los terminos y condiciones
    val activityLauncherCounter = AtomicInteger()
    /**
     * Opens the terms link outside the app; whatever the result, the callback clears the stored
     * link and re-evaluates the continue button.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            termsConditionsLink = ""
            verifyButtonStatus()
        }
    /**
     * A single dialog instance that the loading observer shows and hides for the fragment's whole
     * life.
     */
    private val loadingDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    override fun getViewBinding() = FragmentConfirmationMexBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = JalsadexConnectHelper.getInstance(requireContext())
    }

    //region OVERRIDE METHODS-------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //observers
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            binding.countryBirthCustomSelector.setPLXInputDropdownOptions(countries)
        }
        viewModel.nationalities.observe(viewLifecycleOwner) { nationalities ->
            binding.nationalityCustomSelector.setPLXInputDropdownOptions(nationalities)
        }
        viewModel.occupations.observe(viewLifecycleOwner) { occupations ->
            binding.occupationCustomSelector.setPLXInputDropdownOptions(occupations)
        }
        viewModel.federalStates.observe(viewLifecycleOwner) { federalStates ->
            binding.federalStateCustomSelector.setPLXInputDropdownOptions(federalStates)
        }
        // The same public-office list fills both the user's own office dropdown and the family
        // member's position dropdown.
        viewModel.publicOffices.observe(viewLifecycleOwner) { publicOffices ->
            binding.publicOfficeCustomSelector.setPLXInputDropdownOptions(publicOffices)
            binding.publicFamiliarPositionCustomSelector.setPLXInputDropdownOptions(publicOffices)
        }
        viewModel.relationships.observe(viewLifecycleOwner) { relationships ->
            binding.relationshipCustomSelector.setPLXInputDropdownOptions(relationships)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The isAdded check keeps the dialog from being shown twice; hide() also closes a
                // dialog whose show is still pending.
                if (!loadingDialog.isAdded) loadingDialog.show(childFragmentManager, null)
            } else {
                loadingDialog.hide()
            }
        }
        // Each emitted link is kept and opened with ACTION_VIEW; the launcher callback above
        // resets it once the user returns.
        viewModel.termsConditions.observe(viewLifecycleOwner) { link ->
            termsConditionsLink = link
            activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        // These checkboxes pass no callback, so toggling them does not re-run verifyButtonStatus;
        // the two switches do, because turning one on adds required fields.
        binding.politicsPersonCheckBox.onVerification(binding.yearEndedPoliticsConstraintLayout)
        binding.familyCheckBox.onVerification(binding.yearEndedFamilyConstraintLayout)
        binding.politicsSwitch.onVerification(binding.publicOfficeConstraintLayout) {
            verifyButtonStatus()
        }
        binding.famPoliticsSwitch.onVerification(binding.familyOfficeConstraintLayout) {
            verifyButtonStatus()
        }
        // A pick in any dropdown re-runs the button check too, as the CURP field and terms box do.
        listOf(
            binding.countryBirthCustomSelector, binding.nationalityCustomSelector, binding.occupationCustomSelector,
            binding.federalStateCustomSelector, binding.publicOfficeCustomSelector, binding.yearStartedPoliticsCustomSelector,
            binding.relationshipCustomSelector, binding.publicFamiliarPositionCustomSelector, binding.yearStartedFamilyCustomSelector
        ).forEach { it.setPLXInputDropdownListener { _, _ -> verifyButtonStatus() } }
        // The register is read from the binding at click time, together with the card type and
        // this fragment.
        binding.continueButton.setOnClickListener {
            findNavController().navigate(
                ConfirmationMexFragmentDirections.actionConfirmationMexFragmentToConfirmationMexResumeFragment(
                    ConfirmationMexFragmentViewHandler.getRegister(
                        binding,
                        args.mexCardType, this@ConfirmationMexFragment
                    )
                )
            )
        }
        //Con Diligo no se muestra la aceptacion de terminos en este formulario
        if (args.mexCardType == MexCardType.Diligo) {
            // Hiding the checkbox lets verifyButtonStatus treat the terms as accepted, since it
            // only demands a check while the box is VISIBLE.
            binding.termsCheckBox.visibility = View.GONE
            binding.acceptTermsTextView.visibility = View.GONE
        } else {
            //deshabilita el boton mientras no se acepten los terminos, y los terminos funcionaran al presionar el textView
            binding.termsCheckBox.setOnCheckedChanged { verifyButtonStatus() }
        }
        //En caso de que el tipo de tarjeta sea PassOne, el formulario se saltara los switches y se ocultarán
        if (args.mexCardType == MexCardType.PremiumPassOne) {
            // With CURP hidden, verifyButtonStatus skips the CURP check and no text watcher is
            // attached; it still reads the hidden switches' isChecked.
            binding.curpConstraintLayout.visibility = View.GONE
            binding.politicsSwitch.visibility = View.GONE
            binding.areYouHaveEverTextView.visibility = View.GONE
            binding.famPoliticsSwitch.visibility = View.GONE
            binding.anyoneYourFamilyTextView.visibility = View.GONE
        } else {
            binding.curpConstraintLayout.editText?.doAfterTextChanged {
                verifyButtonStatus()
            }
        }
        // Create Link for Terms and conditions
        val fullText = requireContext().getString(R.string.mex_registration_form_terms_conditions)
        // BufferType.SPANNABLE makes the stored text a Spannable, which the cast below relies on.
        binding.acceptTermsTextView.setText(fullText, TextView.BufferType.SPANNABLE)
        val textToBold = "T\u00e9rminos y condiciones."
        val spannable = binding.acceptTermsTextView.text as Spannable
        // Both spans run from the start of this phrase to the end of the full string, so the
        // phrase must appear in the resource text with the same accent and case, and anything
        // after it is styled too.
        val startIndex = binding.acceptTermsTextView.text.indexOf(textToBold)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.design.system.core.R.color.PLXColorPalette_Text_Link
                )
            ),
            startIndex, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the text, not the checkbox, fetches the terms link for this product.
        binding.acceptTermsTextView.setOnClickListener {
            requestTermsConditions()
        }
        // Only the Country collection is requested here, through the connect helper set in
        // onCreate.
        viewModel.getCollection(ConfirmationMexVariableType.Country, helper)
    }


    //endregion

    //region AUX METHODS------------------------------------------------------------------------

    fun requestTermsConditions() {
        viewModel.getTermsConditions(args.productCode)
    }

    // Habilita el boton de continuar solo cuando los datos requeridos estan completos
    private fun verifyButtonStatus() {
        if (binding.countryBirthCustomSelector.hasValue() &&
            binding.nationalityCustomSelector.hasValue() &&
            binding.occupationCustomSelector.hasValue()
        ) {
            if (binding.curpConstraintLayout.visibility == View.VISIBLE) {
                if (binding.curpConstraintLayout.editText?.text.isNullOrEmpty()) {
                    binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                    return
                }
            }
            // Reached once the three base dropdowns are filled; a visible, unchecked terms box
            // falls through to the DISABLED style at the end.
            if (binding.termsCheckBox.visibility != View.VISIBLE || binding.termsCheckBox.checked) {
                // Exact, case-sensitive comparison; a null value becomes empty and skips the state
                // requirement.
                if (binding.countryBirthCustomSelector.value.orEmpty() == "MEXICO") {
                    val stateMissing = binding.federalStateCustomSelector.value.isNullOrEmpty()
                    if (stateMissing) {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                    } else {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    }
                    if (stateMissing) {
                        return
                    }
                }
                // Switches are read by isChecked alone, whether or not they are visible.
                if (binding.politicsSwitch.isChecked) {
                    if (isPoliticsDataComplete()) {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    } else {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                    }
                    if (!isPoliticsDataComplete()) {
                        return
                    }
                }
                if (binding.famPoliticsSwitch.isChecked) {
                    if (isFamilyDataComplete()) {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    } else {
                        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                    }
                    if (!isFamilyDataComplete()) {
                        return
                    }
                }
                // Every check that applies has passed.
                binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                return
            }
        }
        binding.continueButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
    }

    /**
     * Counts the filled politics fields, office and start year, and is true only when both are
     * set. With an office set and an empty year the count is 1, not 2, so the result is false.
     */
    private fun isPoliticsDataComplete(): Boolean {
        val isFilled: Boolean
        var politics = 0
        val political = binding.publicOfficeCustomSelector.value
        val politicalError = (political.isNullOrEmpty() || political == "")
        if (politicalError.not()) {
            politics++
        }
        val politicalDate = binding.yearStartedPoliticsCustomSelector.value
        val politicalDateError = (politicalDate.isNullOrEmpty() || politicalDate == "")
        if (politicalDateError.not()) {
            politics++
        }
        //aqui se contabilizan cuantos valores se llenaron dentro del bloque de personas politicas para realizar la validacion
        isFilled = politics == INITIAL_STATE + 2
        return isFilled
    }

    /**
     * Same counting for the family block: relationship, position and start year must all be
     * non-empty, so the count must reach 3.
     */
    private fun isFamilyDataComplete(): Boolean {
        val isFilled: Boolean
        var family = 0
        val relationship = binding.relationshipCustomSelector.value
        val familyError = (relationship.isNullOrEmpty() || relationship == "")
        if (familyError.not()) {
            family++
        }
        val familyFamily = binding.publicFamiliarPositionCustomSelector.value
        val relationship2 = (familyFamily.isNullOrEmpty() || familyFamily == "")
        if (relationship2.not()) {
            family++
        }
        val familyFamilyDate = binding.yearStartedFamilyCustomSelector.value
        val familyFamilyError = (familyFamilyDate.isNullOrEmpty() || familyFamilyDate == "")
        if (familyFamilyError.not()) {
            family++
        }
        //aqui se contabilizan cuantos valores se llenaron dentro del bloque de familiares para realizar la validacion
        isFilled = family == INITIAL_STATE + 3
        return isFilled
    }

    //endregion


    companion object {
        /**
         * Baseline added to the expected counts; with 0, the targets are 2 for politics and 3 for
         * family.
         */
        const val INITIAL_STATE = 0
    }
}
