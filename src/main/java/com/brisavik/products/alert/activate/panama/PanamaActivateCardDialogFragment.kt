/*
 * Shows a card activation prompt whose title, message and button text come from stored product
 * preferences. Clicks on its three controls go to one listener class, told apart by an index. The
 * view model's UI state is observed for the view's lifetime: non-null states go to a carousel
 * callback, and null hides the load screen.
 */
package com.brisavik.products.alert.activate.panama

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravinex.carousel.CarouselCallback
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.databinding.DialogFragmentPanamaActivateCardBinding
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PanamaActivateCardDialogFragment: Hilt_PanamaActivateCardDialogFragment<DialogFragmentPanamaActivateCardBinding>() {

    val viewModel: PanamaActivateCardViewModel by viewModels()
    /**
     * There is one load screen per fragment instance, and both onStop and a null state hide it.
     */
    val loadScreen = TransparentLoadScreenDialog()

    /**
     * Neither property is assigned in this class, so reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardId: String
    lateinit var cardTitle: String

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("activateCard-popup", "activateCard-popup")
    }
    override fun onStop() {
        loadScreen.hide()
        // Posting null resets the state, and the observer reacts by hiding the load screen.
        // postValue delivers the null later on the main thread.
        viewModel.mutableUiState.postValue(null)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each control gets its own listener instance, and the second argument of 0, 1 or 2 is all
        // that tells them apart.
        binding.reactivateButton.setOnClickListener(PanamaActivateCardClickListener(this, 0))
        binding.cancelButton.setOnClickListener(PanamaActivateCardClickListener(this, 1))
        binding.closeImageView.setOnClickListener(PanamaActivateCardClickListener(this, 2))

        val preferences = ProductsPreferences(requireContext())

        // Popup texts come from the stored product actions content
        val popupTitle = preferences.getProductEntry()?.activate_card?.title
        // Each line reads the entry again, and a missing entry or a missing activate_card leaves
        // that text null.
        val popupMessage = preferences.getProductEntry()?.activate_card?.description
        val popupReactivateButton = preferences.getProductEntry()?.activate_card?.button

        binding.titleTextView.text = popupTitle
        binding.contentTextView.text = popupMessage
        binding.reactivateButton.setPLXButtonText(popupReactivateButton)

        // CarouselCallback's kind 26 renders the states; the null posted in onStop only hides the
        // load screen.
        val carouselCallback = CarouselCallback(this, 26)
        viewModel.uiState.observe(viewLifecycleOwner) {
            if (it == null) loadScreen.hide() else carouselCallback(it)
        }
    }

    override fun getViewBinding(): DialogFragmentPanamaActivateCardBinding = DialogFragmentPanamaActivateCardBinding.inflate(layoutInflater)

    companion object
}
