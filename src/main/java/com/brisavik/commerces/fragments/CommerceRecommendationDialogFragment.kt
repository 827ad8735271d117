package com.brisavik.commerces.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.R
import com.jalsadex.views.flipVertically
import com.jalsadex.views.toggleVisibility
import com.brisavik.commerces.databinding.RecommendedCommerceBinding
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommerceRecommendationDialogFragment : PLXNavigationBinderDialogFragment<RecommendedCommerceBinding>(),
    NavigateContract {

    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    override fun getViewBinding(): RecommendedCommerceBinding {
        return RecommendedCommerceBinding.inflate(layoutInflater)
    }
    override fun canComeBack(): Boolean = true
    var items: ArrayList<Any> = ArrayList()
    lateinit var onSuccessful: () -> Unit
    val loadingDialog = TransparentLoadScreenDialog()

    companion object{
        // Kept as a string so it can go straight into the max_length_input format; converted with
        // toInt() for the length check.
        const val MAX_TEXT_LIMIT = "500"
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "store-locator-recomendation-form", "store-locator-recomendation-form")
    }
    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so this is where the full-screen size is set over
        // the dialog's default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onStop() {
        // Hidden before super.onStop so the loading overlay does not outlive this screen.
        loadingDialog.hide()
        super.onStop()
    }

    // ***********************************************************************
    // *************************** BASE *********************************
    // ***********************************************************************
    fun hideCategoryList(){
        binding.categoryList.containerList.toggleVisibility()
        binding.categoryList.btnArrow.flipVertically()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Numeric keyboard only; the country prefix comes from the picker.
        binding.phoneContainer.phoneInput.editText?.inputType = InputType.TYPE_CLASS_NUMBER

        // Colombia ("CO") is preselected as the phone country.
        binding.phoneContainer.countryCodePicker.setCountryForNameCode("CO")

        binding.appbar.back.setOnClickListener { onBackPressed().invoke() }
        // Sending only pops the back stack here, the same as the back arrow.
        binding.sendRecommendationButton.setOnClickListener { closeClickListener().invoke() }
        binding.categoryList.arrowContainer.setOnClickListener { hideCategoryList() }
        binding.categoryList.labelFilter.text = getString(R.string.category)
        binding.categoryList.hint.setOnClickListener { hideCategoryList() }

        binding.messageEditText.doOnTextChanged { text, _, _, _ ->
            val currentLength = text?.length!!
            // The counter updates only up to 500 characters; past that it keeps showing the last
            // value, e.g. "500".
            if (currentLength <= MAX_TEXT_LIMIT.toInt()) {
                binding.textCount.text = getString(R.string.max_length_input, currentLength.toString(), MAX_TEXT_LIMIT)
            }
        }
        sharedViewModel.recommendedSuccessLiveData.value = false
        // These observers use the activity as owner, so they stay registered until the activity is
        // destroyed, not this dialog; only categoriesLiveData follows viewLifecycleOwner.
        sharedViewModel.errorLiveData.observe(requireActivity(), errorMessageSnackbar())
        sharedViewModel.recommendedSuccessLiveData.observe(requireActivity(), successMessageSnackbar())
        sharedViewModel.recommendedErrorLiveData.observe(requireActivity(), errorSnackbar())
        sharedViewModel.recommendedLoadingLiveData.observe(requireActivity(), isLoading())
        sharedViewModel.categoriesLiveData.observe(viewLifecycleOwner, categoriesMenu())

    }
    

    /**
     * Chips are appended without clearing labelItems, so each emission adds to the existing ones;
     * a null list adds nothing.
     */
    private fun categoriesMenu(): (List<RecommendedCategories>?) -> Unit = { items ->
       items?.forEach {
           binding.categoryList.labelItems.addView(
               LayoutInflater.from(requireContext())
                   .inflate(R.layout.simple_plx_chip_item, null).apply {
                       this.setSelected(true)
                       (this as PLXStaticItem).setText("Chip   ")
                       this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                           LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                           // setMargins takes pixels, so the 16 gap is not scaled by screen
                           // density.
                           setMargins(0, 0, 16, 0)
                       }
                   })

       }
    }

    // ***********************************************************************
    // *************************** CLICK LISTENERS *********************************
    // ***********************************************************************

    private fun onBackPressed(): () -> Unit = {
        findNavController().popBackStack()
    }
    private fun closeClickListener(): () -> Unit = {
        findNavController().popBackStack()
    }

    // ***********************************************************************
    // *************************** HANDLER FUNCTIONS *********************************
    // ***********************************************************************
    private fun isLoading(): (Boolean?) -> Unit = { isLoading ->
        if (isLoading == true) {
            loadingDialog.show(requireActivity())
            enableUI(true)
        } else{
            loadingDialog.hide()
            enableUI(false)
        }
    }
    private fun errorSnackbar(): (String?) -> Unit = { error ->
        makeSnackbar(requireView(), error ?: "Error", 1, SNACKBAR_DURATION).show()
    }

    /**
     * The emitted value is not checked: any emission, false included, shows the success message
     * and pops back.
     */
    private fun successMessageSnackbar(): (Boolean?) -> Unit = { successfully ->
        makeSnackbar(requireView(), "Recommendation successfully", 0, SNACKBAR_DURATION).show()
        closeClickListener().invoke()
    }
    private fun errorMessageSnackbar(): (String?) -> Unit = { error ->
        logMessage { "errorMessage $error " }
        makeSnackbar(requireView(), "error $error", 1, SNACKBAR_DURATION).show()
    }

    // ***********************************************************************
    // *************************** FUNCTIONS *********************************
    // ***********************************************************************
    private fun enableUI(isEnabled: Boolean) {
        binding.run {
            appbar.back.isEnabled = isEnabled
            messageEditText.isEnabled = isEnabled
            sendRecommendationButton.isEnabled = isEnabled
            phoneContainer.phoneInput.isEnabled = isEnabled
            categoryList.hint.isEnabled = isEnabled
            categoryList.labelItems.isEnabled = isEnabled
        }
    }

}
