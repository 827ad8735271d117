/*
 * Shows the transfer summary and moves the flow into security confirmation through a
 * TransferViewModel shared with the host activity. On view creation it labels the card from the
 * activity's intent extras, observes the view model and wires both buttons. Next sets the state to
 * SECURITY, and the transferState observer then opens TransferSecuritySheet. Each resume logs a
 * screen view.
 */
package com.brisavik.transfer.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.databinding.ResumeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class ResumeFragment : Hilt_ResumeFragment() {

    /**
     * Activity scoped, so fragments of the same activity share this instance and its state.
     */
    val viewModel: TransferViewModel by activityViewModels()

    lateinit var binding: ResumeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResumeFragmentBinding.inflate(layoutInflater)

        activity?.intent?.extras?.let { args ->
            val titleCard = args.getString("card-title") ?: ""
            val pinCard = args.getString("card-number") ?: ""
            // Masks all but the last four characters: "4111222233334444" gives "****4444"; a
            // number under four characters is shown whole, and a missing one leaves just "****".
            binding.productName.text = "$titleCard - ****${pinCard.takeLast(4)}"
        }

        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.transferState.observe(viewLifecycleOwner) { destination ->
            goToDestination(destination)
        }
        // The recipient, the amount and the date (StateDispatcher 13, which also logs the transfer's event).
        viewModel.destination.observe(viewLifecycleOwner, StateDispatcher(this, 13))

        binding.apply {
            buttonCancel.setOnClickListener {
                onClickListener(DEFAULT_INDEX)
            }
            buttonNext1.setOnClickListener {
                onClickListener(1)
            }
        }
        return binding.root
    }

    private fun onClickListener(index: Int?) {
        // A null index does nothing, as does any value besides 0 and 1.
        if (index != null) {
            when (index) {
                0 -> ResumeFragmentClickHandler(this, 1).onClick(binding.buttonCancel)
                1 -> viewModel.setState(TransferViewModel.TransferState.SECURITY)
            }
        }
    }

    private fun goToDestination(destination: TransferViewModel.TransferState) {
        return when (destination) {
            TransferViewModel.TransferState.SECURITY -> {
                TransferSecuritySheet(viewModel).show(
                    parentFragmentManager,
                    TransferSecuritySheet.SECURITY_TRANSFER
                )
            }
            else -> {
                // vacío
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            screenName = "Transfer Sum Screen",
            screenClass = ResumeFragment::class.simpleName.orEmpty()
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
