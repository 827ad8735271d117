/*
 * Shows the suspended-card dialog, filling its title, description and button text from the stored
 * product entry, and logs a screen view on every resume. The reactivate and cancel buttons each
 * get a SuspendCardClickListener built on this fragment, and the close icon dismisses it.
 * View-model ui state is routed through a StateDispatcher, and the load screen is hidden on stop.
 */
package com.brisavik.products.alert.suspend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.DialogFragmentPanamaActivateCardBinding
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PanamaSuspendCardDialogFragment: Hilt_PanamaSuspendCardDialogFragment<DialogFragmentPanamaActivateCardBinding>() {

    companion object

    /**
     * Created lazily and scoped to this fragment, so the view model survives configuration
     * changes.
     */
    val viewModelDelegate: Lazy<PanamaSuspendCardViewModel> = viewModels()
    val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardTitle: String
    lateinit var cardId: String

    override fun getViewBinding() =
        DialogFragmentPanamaActivateCardBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()

        EventRegistrationSingleton.logScreenView("suspendedCard-popup", "suspendedCard-popup")
    }

    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reactivateButton.setOnClickListener(SuspendCardClickListener(this, 0))
        binding.cancelButton.setOnClickListener(SuspendCardClickListener(this, 1))

        binding.closeImageView.setOnClickListener {
           dismiss()
        }

        val context = requireContext()
        val productsPreferences = ProductsPreferences(context)

        // A missing entry or suspend_card yields null, which leaves the text views empty.
        val title = productsPreferences.getProductEntry()?.suspend_card?.title
        val description = productsPreferences.getProductEntry()?.suspend_card?.description
        val buttonTxt = productsPreferences.getProductEntry()?.suspend_card?.button

        binding.titleTextView.text = title
        binding.contentTextView.text = description
        binding.reactivateButton.setPLXButtonText(buttonTxt)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModelDelegate.value.uiStateLiveData.observe(viewLifecycleOwner, StateDispatcher(this, 3))
    }
}
