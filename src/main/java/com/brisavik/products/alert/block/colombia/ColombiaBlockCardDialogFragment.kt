/*
 * Shows a full-screen dialog where the user picks a block reason from a dropdown built from
 * listOfReasons. Picking a reason stores its codeSPL and restyles the block button. Clicks on that
 * button go to ColombiaBlockCardClickListener, and each view-model state is passed to a
 * CarouselCallback.
 */
package com.brisavik.products.alert.block.colombia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.viewModels
import com.bravinex.carousel.CarouselCallback
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputDropDown
import com.design.system.components.input.PLXInputDropDownStyle
import com.brisavik.products.databinding.DialogFragmentColombiaBlockCardBinding
import com.brisavik.products.mapper.ColombiaReasonItem
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColombiaBlockCardDialogFragment :
    Hilt_ColombiaBlockCardDialogFragment<DialogFragmentColombiaBlockCardBinding>() {
    companion object {}

    lateinit var cardId: String

    /**
     * Read only once, in onViewCreated, to fill the dropdown, so it must be assigned before the
     * view is created; if it is empty, no reason can be picked.
     */
    internal var listOfReasons: List<ColombiaReasonItem> = ArrayList()
    /**
     * Stays empty until a reason is picked, then holds that reason's codeSPL.
     */
    var selectedReasonCode = ""

    val loadingDialog = TransparentLoadScreenDialog()
    val viewModel: ColombiaBlockViewModel by viewModels()


    override fun onStart() {
        super.onStart()
        // Runs on each start so the dialog window fills the screen; the safe calls skip this when
        // there is no dialog or window.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        // Hides the loading overlay before stopping so it does not stay on screen while the
        // fragment is stopped.
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val carouselCallback = CarouselCallback(this, 28)
        // Bound to viewLifecycleOwner, so states are delivered only while the view exists.
        viewModel.viewState.observe(viewLifecycleOwner) { carouselCallback(it) }

        binding.blockingReasonDropDown.setPLXInputDropdownOptions(listOfReasons.map { it.name })
        binding.blockingReasonDropDown.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
        binding.blockingReasonDropDown.setPLXInputDropdownListener(object :
            PLXInputDropDown.OnPLXDropDownItemSelected {
            override fun onItemSelected(position: Int, item: String) {
                // The position indexes listOfReasons directly, which works because the options
                // were mapped from that list in the same order.
                selectedReasonCode = listOfReasons[position].codeSPL
                binding.blockCardButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            }
        })

        binding.appBar.back.setOnClickListener {
            dismiss()
        }

        binding.blockCardButton.setOnClickListener(ColombiaBlockCardClickListener(this, 1))

    }

    override fun getViewBinding(): DialogFragmentColombiaBlockCardBinding {
        return DialogFragmentColombiaBlockCardBinding.inflate(layoutInflater)
    }
}
