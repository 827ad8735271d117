/*
 * Shows the user's saved payment cards in a vertical list and lets them pick one for a cart order.
 * On view creation it asks the fragment-scoped payment view model for payment methods and routes
 * that model's loading, error, card and auth results to one callback object, one code per kind.
 * Picking a card through the adapter listener records it and enables Continue. Continue encrypts
 * the card's instrument token into delivery preferences and opens the cart with its order summary
 * shown, while the add button requests payment authorization instead.
 */
package com.drabenor.delivery.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.payment.PaymentAdapter
import com.drabenor.delivery.databinding.FragmentPaymentListBinding
import com.drabenor.delivery.fragments.cart.CartFragment
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.payment.PaymentViewModel
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.payment.Card
import com.brisavik.repository.preferences.DeliveryPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

@AndroidEntryPoint
class PaymentListFragment : Hilt_PaymentListFragment() {

    lateinit var binding: FragmentPaymentListBinding
    lateinit var adapter: PaymentAdapter
    /**
     * Stays null until the adapter reports a selection, and Continue reads it at click time.
     */
    var selectedCard: Card? = null

    /**
     * Scoped to the activity, so the header set here is shared with the activity's other screens,
     * unlike the payment view model, which belongs to this fragment.
     */
    lateinit var sharedViewModel: SharedViewModel

    val paymentViewModel by viewModels<PaymentViewModel>()

    /**
     * One dialog per fragment instance, kept across view recreations.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read but not kept.
        arguments?.let {
            it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        binding = FragmentPaymentListBinding.inflate(layoutInflater)

        sharedViewModel.setHeader(
            0, getString(R.string.my_payment), true, false
        )

        // The adapter starts with no cards.
        val cards: MutableList<Card> = arrayListOf()

        adapter = PaymentAdapter()
        adapter.cards = cards
        adapter.listener = object : PaymentAdapter.PaymentListener {
            // Enabling Continue only here means it becomes usable after the first card pick.
            override fun onCardSelected(card: Card) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.background = ContextCompat.getDrawable(requireContext(),com.jalsadex.views.R.drawable.button_style)
                selectedCard = card
            }
        }

        binding.cardList.adapter = adapter
        binding.cardList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        binding.empty.titleEmpty.text = resources.getString(R.string.not_cards_added)

        // Runs on every view creation, so coming back to this screen loads the payment methods
        // again.
        paymentViewModel.getPaymentMethods(
            GeneralBody(),
            JalsadexConnectHelper.getInstance(requireContext())
        )

        // Loading, errors, the cards and the auth answer (which opens the payment web view) go
        // through the screen's callback, one kind each.
        paymentViewModel.loading.observe(viewLifecycleOwner, PaymentListCallback(this, 0))
        // Observers bound to the view lifecycle detach when the view is destroyed, so a recreated
        // view does not get duplicate deliveries.
        paymentViewModel.error.observe(viewLifecycleOwner, PaymentListCallback(this, 1))
        paymentViewModel.cards.observe(viewLifecycleOwner, PaymentListCallback(this, 2))
        paymentViewModel.authResult.observe(viewLifecycleOwner, PaymentListCallback(this, 3))

        binding.buttonAdd.setOnClickListener {
            paymentViewModel.getPaymentAuth(
                GeneralBody(),
                JalsadexConnectHelper.getInstance(requireContext())
            )
        }

        binding.btnContinue.setOnClickListener {

            // Passing true commits synchronously, so the value is written before the cart opens.
            // If no card is selected, the value is null, which removes the key.
            DeliveryPreferences(requireContext()).preferences.edit(true) {
                putString(
                    "CA_Se",
                    selectedCard?.InstrumentToken?.let { token -> EncryptionHelper.encrypt(token) }
                )
            }
            // The flag tells the cart to show its order summary on arrival.
            findNavController().navigate(
                R.id.cartFragment,
                bundleOf(
                    CartFragment.SHOW_ORDER_SUMMARY to true
                )
            )
        }


        return binding.root
    }

    override fun onStop() {
        // Hides the load dialog when the screen stops, so it is not left up after leaving.
        loadScreenDialog.hide()
        super.onStop()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2, not stored.
         * @return A new instance of fragment PaymentListFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PaymentListFragment().apply {
                // onCreate reads this value back under the same key.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
