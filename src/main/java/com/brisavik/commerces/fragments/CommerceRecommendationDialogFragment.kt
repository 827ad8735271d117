/*
 * Runs a full-screen dialog form for recommending a commerce, with a phone number, a message of up
 * to 500 characters and a category list. Its state lives in the activity-scoped
 * CommercesSharedViewModel. onViewCreated wires the click listeners and then observes that model's
 * LiveData. Those observers show snackbars, show the loading overlay while locking the inputs, and
 * dismiss the dialog once the recommendation succeeds. The success flag is reset to false before
 * it is observed. This stops a true value left over from an earlier form from closing this one the
 * moment it opens.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.R
import com.jalsadex.views.flipVertically
import com.jalsadex.views.toggleVisibility
import com.brisavik.commerces.databinding.RecommendedCommerceBinding
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommerceRecommendationDialogFragment : Hilt_CommerceRecommendationDialogFragment<RecommendedCommerceBinding>(),
    NavigateContract {

    /**
     * Scoped to the activity, so its LiveData values outlive this dialog and are shared with other
     * fragments of the same activity.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    override fun getViewBinding(): RecommendedCommerceBinding {
        return RecommendedCommerceBinding.inflate(layoutInflater)
    }
    override fun canComeBack(): Boolean = true
    var items: ArrayList<PLXCheckbox> = ArrayList()
    lateinit var onSuccessful: () -> Unit
    /**
     * A single overlay instance per fragment, shown and hidden by the isLoading observer and
     * hidden again in onStop.
     */
    val loadingDialog = TransparentLoadScreenDialog()

    companion object{
        // Kept as a String because it is passed straight into the counter's format string, and it
        // is parsed with toInt for the length comparison.
        const val MAX_TEXT_LIMIT = "500"

        const val SNACKBAR_DURATION = Snackbar.LENGTH_LONG
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "store-locator-recomendation-form", "store-locator-recomendation-form")
    }
    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; MATCH_PARENT on both axes
        // makes the form fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onStop() {
        // Hidden before super.onStop so the loading overlay does not stay visible after the form
        // leaves the foreground.
        loadingDialog.hide()
        super.onStop()
    }

    // ***********************************************************************
    // *************************** BASE *********************************
    // ***********************************************************************
    fun hideCategoryList(){
        // Each call toggles the list's visibility and flips the arrow, so repeated taps alternate
        // between open and closed rather than only hiding.
        binding.categoryList.containerList.toggleVisibility()
        binding.categoryList.arrow.flipVertically()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneContainer.phoneInput.editText?.inputType = InputType.TYPE_CLASS_NUMBER

        // Preselects the country picker by its ISO name code, so the phone field starts with that
        // country's dialling code.
        binding.phoneContainer.countryCodePicker.setCountryForNameCode("CO")

        binding.appbar.back.setOnClickListener { onBackPressed().invoke() }
        binding.sendRecommendationButton.setOnClickListener(RecommendationClickListener(this, 1))
        binding.categoryList.arrowContainer.setOnClickListener { hideCategoryList() }
        binding.categoryList.labelFilter.text = getString(R.string.category)
        binding.categoryList.hint.setOnClickListener { hideCategoryList() }

        binding.messageEditText.doOnTextChanged { text, _, _, _ ->
            val currentLength = text?.length!!
            // The counter is only rewritten up to the limit; with 120 characters it shows "120"
            // against "500", and past 500 it keeps the last text it showed.
            if (currentLength <= MAX_TEXT_LIMIT.toInt()) {
                binding.textCount.text = getString(R.string.max_length_input, currentLength.toString(), MAX_TEXT_LIMIT)
            }
        }
        // LiveData replays its latest value to a new observer, so this reset must come before the
        // observe calls below.
        sharedViewModel.recommendedSuccessLiveData.value = false
        // These observers follow viewLifecycleOwner, so a dismissed form stops reacting to them.
        sharedViewModel.errorLiveData.observe(viewLifecycleOwner, errorMessageSnackbar())
        sharedViewModel.recommendedSuccessLiveData.observe(viewLifecycleOwner, successMessageSnackbar())
        sharedViewModel.recommendedErrorLiveData.observe(viewLifecycleOwner, errorSnackbar())
        sharedViewModel.recommendedLoadingLiveData.observe(viewLifecycleOwner, isLoading())
        sharedViewModel.categoriesLiveData.observe(viewLifecycleOwner, RecommendationResultHandler(this, 4))
        sharedViewModel.recommendedSuccessLiveData.observe(viewLifecycleOwner, RecommendationResultHandler(this, 1))

    }
    

    private fun categoriesMenu(): (List<FilterOptionDetailResponse>?) -> Unit = { items ->
       items?.forEach {
           binding.categoryList.listCategories.addView(
               LayoutInflater.from(requireContext())
                   .inflate(R.layout.simple_plx_chip_item, null).apply {
                       this.setSelected(true)
                       (this as PLXStaticItem).setText("Chip   ")
                       this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                           LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                           setMargins(0, 0, 16, 0)
                       }
                   })

       }
    }

    // ***********************************************************************
    // *************************** CLICK LISTENERS *********************************
    // ***********************************************************************

    private fun onBackPressed(): () -> Unit = {
        dismiss()
    }
    private fun closeClickListener(): () -> Unit = {
        dismiss()
    }

    // ***********************************************************************
    // *************************** HANDLER FUNCTIONS *********************************
    // ***********************************************************************
    private fun isLoading(): (Boolean?) -> Unit = { isLoading ->
        if (isLoading == true) {
            loadingDialog.showTransparentLoadDialog(parentFragmentManager)
            enableUI(false)
        } else{
            // Any value other than true, including null, takes this branch, hiding the overlay and
            // re-enabling the form.
            loadingDialog.hide()
            enableUI(true)
        }
    }
    /**
     * Only an explicit true shows it; type 1 gives the snackbar the error tint in makeSnackbar.
     */
    private fun errorSnackbar(): (Boolean?) -> Unit = { error ->
        if (error == true) makeSnackbar(requireView(), "Error", 1, SNACKBAR_DURATION).show()
    }

    /**
     * Shows the success message and closes the form once the recommendation is sent (the false
     * that onViewCreated sets leaves the form open).
     */
    private fun successMessageSnackbar(): (Boolean?) -> Unit = { successfully ->
        if (successfully == true) {
            // The snackbar is built on requireView() before the dismiss on the next line, while
            // the view still exists; type 0 selects the success tint.
            makeSnackbar(requireView(), "Recommendation successfully", 0, SNACKBAR_DURATION).show()
            closeClickListener().invoke()
        }
    }
    /**
     * Unlike the Boolean handlers this one fires on every emission, so a null value still logs and
     * shows "error null".
     */
    private fun errorMessageSnackbar(): (Any?) -> Unit = { error ->
        logMessage { "errorMessage $error " }
        makeSnackbar(requireView(), "error $error", 1, SNACKBAR_DURATION).show()
    }

    // ***********************************************************************
    // *************************** FUNCTIONS *********************************
    // ***********************************************************************
    private fun enableUI(isEnabled: Boolean) {
        // Disabling sendRecommendationButton while loading means it cannot be tapped again until
        // the loading flag turns false.
        binding.run {
            appbar.back.isEnabled = isEnabled
            messageEditText.isEnabled = isEnabled
            sendRecommendationButton.isEnabled = isEnabled
            phoneContainer.phoneInput.isEnabled = isEnabled
            categoryList.hint.isEnabled = isEnabled
            categoryList.listCategories.isEnabled = isEnabled
        }
    }

}

/** A snackbar on the form: type 0 reports a success, any other type an error. */
private fun makeSnackbar(view: View, text: String, type: Int, duration: Int): Snackbar =
    Snackbar.make(view, text, duration).setBackgroundTint(if (type == 0) 0xFF2E7D32.toInt() else 0xFFC62828.toInt())

/**
 * Being inline, the lambda is inlined at each call site; the message string is built on every
 * call, before Log.d is invoked, and is logged under the "CommerceRecommendation" tag.
 */
private inline fun logMessage(message: () -> String) {
    Log.d("CommerceRecommendation", message())
}
