/*
 * Shows the delivery cart either as an editable product list or, when opened with the summary
 * flag, as a read-only order summary with the chosen address or phone and a make-order button.
 * Setup in onCreateView fetches delivery data for the stored location, wires the product adapter
 * to the activity-scoped cart view model, and observes that view model's items, failures,
 * submission state and order results. The continue button either resets the stored contact choice
 * and moves on to address checking, or waits for a user location and asks the cart view model to
 * create the order. updateSummaryVisibility recomputes the totals from the kept cartItems list.
 */
package com.drabenor.delivery.fragments.cart

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.CartProductsListAdapter
import com.drabenor.delivery.databinding.FragmentCartBinding
import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.preferences.DeliveryPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {
    lateinit var binding: FragmentCartBinding
    lateinit var cartViewModel: CartViewModel
    /**
     * Decides the whole screen's mode: summary texts, non-editable rows and order creation on
     * continue.
     */
    private var showOrderSummary = false
    lateinit var productsAdapter: CartProductsListAdapter
    lateinit var mainViewModel: DeliveryMainViewModel
    /**
     * Kept in step with the view model's items so updateSummaryVisibility can tell an empty cart
     * from a filled one.
     */
    var cartItems: ArrayList<Product> = ArrayList()
    lateinit var sharedViewModel: SharedViewModel

    companion object {
        const val SHOW_ORDER_SUMMARY: String = "SHOW_ORDER_SUMMARY"
        const val FROM_CART: String = "FROM_CART"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no flag among them, the fragment stays in plain cart mode.
        arguments?.let { showOrderSummary = it.getBoolean(SHOW_ORDER_SUMMARY) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_cart, null, false)
        binding = FragmentCartBinding.bind(root)
        // All three view models are scoped to the activity, so other screens of the same activity
        // share their cart and location state.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        cartViewModel = ViewModelProvider(requireActivity())[CartViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[DeliveryMainViewModel::class.java]
        val dPrefs = DeliveryPreferences(requireContext())
        val prefs = BrisavikUserPreferences(requireContext())
        // With no stored location both coordinates become the text "null", because toString runs
        // on the nullable result.
        val long = prefs.getLocation()?.long.toString()
        val lat = prefs.getLocation()?.lat.toString()
        mainViewModel.fetchDeliveryData(
            DeliveryDataBody(lat = lat, lng = long, nameseo = dPrefs.getName(), pickup = 0),
            JalsadexConnectHelper.getInstance(context = requireContext())
        )
        var title = resources.getString(R.string.cart)
        binding.summaryOrderContainer.hide()
        if (showOrderSummary) {
            title = resources.getString(R.string.order_summary)
            val preferences = DeliveryPreferences(requireContext())
            val dAddress = preferences.getAddress()
            val dPhone = preferences.getPhone()
            // Show the delivery address summary
            binding.summaryOrderContainer.show()
            binding.street.show()
            // In summary mode the continue area gets a white background instead of the layout's
            // own.
            val background = ContextCompat.getDrawable(requireContext(), com.jalsadex.ui.R.color.white)
            binding.btnContinueContainer.background = background
            // A saved address wins over a phone number; with neither, the send-to line keeps its
            // layout texts.
            if (dAddress != null) {
                // Joins street, apartment and phone, so "Elm 4", "2B" and "555" read "Elm 4  | 2B
                // | 555".
                val street = dAddress.street + "  | " + dAddress.apt + " | " + dAddress.phone
                binding.sendTo.text = resources.getString(R.string.send_to)
                binding.alias.text = dAddress.alias
                binding.street.text = street
            } else if (dPhone != "") {
                binding.sendTo.text = resources.getString(R.string.call_to)
                binding.alias.text = dPhone
                binding.street.hide()
            }
            binding.btnContinue.text = resources.getString(R.string.make_order)
        }
        sharedViewModel.setHeader(0, title, true)
        // Rows can only be edited or removed outside the summary.
        productsAdapter = CartProductsListAdapter().apply { items = ArrayList(); editable = !showOrderSummary }
        productsAdapter.listener = object : CartProductsListAdapter.CartProductListListener {
                override fun onProductUpdated(item: Product) {
                    cartViewModel.cartManager.updateProduct(item)
                }

                override fun onProductRemoved(item: Product) {
                    // The product is deleted only when the confirmation dialog closes with true.
                    ConfirmDeliveryFragment.newInstance(
                        imageResource = R.drawable.ic_brisavik_delivery,
                        title = resources.getString(R.string.are_you_sure_remove_product),
                        doOnDismiss = {
                            if (it) {
                                cartViewModel.cartManager.deleteProduct(item)
                                cartViewModel.cartManager.getAllProducts()
                                // The totals and empty-cart view are refreshed right after the
                                // deletion.
                                updateSummaryVisibility()
                            }
                        }
                    ).show(
                        requireActivity().supportFragmentManager,
                        ConfirmDeliveryFragment.TAG
                    )
                }
            }
        binding.cartProductsList.adapter = productsAdapter
        binding.cartProductsList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.btnContinue.setOnClickListener {
            if (showOrderSummary) {
                // Dropping earlier observers keeps repeated taps from stacking observers that
                // would each create an order.
                mainViewModel.userLocation.removeObservers(viewLifecycleOwner)
                mainViewModel.userLocation.observe(
                    viewLifecycleOwner
                ) {
                    if (it != null) {
                        // Detaching on the first non-null location limits each tap to one order.
                        mainViewModel.userLocation.removeObservers(viewLifecycleOwner)
                        val deliveryPreferences = DeliveryPreferences(requireContext())
                        val address = deliveryPreferences.getAddress()
                        val phone = deliveryPreferences.getPhone()
                        // The address and phone are read into locals first and cleared before the
                        // order request, so the next cart starts without a contact choice.
                        deliveryPreferences.savePhone("")
                        deliveryPreferences.saveAddress(null)
                        cartViewModel.createOrder(
                            it,
                            mainViewModel.locationError.value ?: LatLng(0.0, 0.0),
                            binding.totalText.text.toString(),
                            address,
                            phone,
                            null,
                            "",
                            JalsadexConnectHelper.getInstance(requireContext())
                        )
                    } else {
                        // The observer stays attached here, so a later non-null location still
                        // places the order.
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.location_permissions_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                val pref = DeliveryPreferences(requireContext())
                // Reset the stored phone and the selected address before picking an address
                val phoneEditor = pref.preferences.edit()
                // commit writes synchronously, so both resets are stored before the next screen
                // reads them.
                phoneEditor.putString("PH_Co", "")
                phoneEditor.commit()
                val addressEditor = pref.preferences.edit()
                addressEditor.putInt("CU_AD_TB", 0)
                addressEditor.commit()
                // Tells the address screen it was opened from the cart.
                val bundle = bundleOf(FROM_CART to true)
                findNavController().navigate(
                    R.id.action_cartFragment_to_deliveryCheckAddressFragment,
                    bundle
                )
            }
        }
        // The cart's rows fill its list (and a copy of them is kept).
        cartViewModel.cartItems.observe(viewLifecycleOwner) { CartStateCallback(this, 0)(it) }
        cartViewModel.orderFailureObservable.observe(viewLifecycleOwner) {
            // Only a true value opens the error dialog; false or null does nothing.
            if (it == true) {
                it.apply {
                    AlertDialog
                        .Builder(requireContext())
                        .setMessage(cartViewModel.errorMessage)
                        .setNeutralButton(
                            R.string.close,
                            null
                        )
                        .setPositiveButton(
                            "Recargar",
                            DialogInterface.OnClickListener { _, _ ->
                                sharedViewModel.refreshCard(!showOrderSummary)
                                // Reopens the cart destination after asking the shared view model
                                // to refresh, passing true in plain cart mode and false in summary
                                // mode.
                                findNavController().navigate(
                                    R.id.cartFragment
                                )
                            }
                        )
                        .show()
                }
            }
        }
        // A new order (while this cart shows it) is kept for its rating, and My orders opens with its created message.
        cartViewModel.orderResultObservable.observe(viewLifecycleOwner) { CartStateCallback(this, 3)(it) }
        // While an order is sent, continue is disabled and the progress bar shows.
        cartViewModel.submittingObservable.observe(viewLifecycleOwner) { CartStateCallback(this, 2)(it) }
        cartViewModel.cartItems.value ?: ArrayList<Product>()
        return binding.root
    }

    /** The continue button's action, as the shared click dispatcher runs it. */
    fun continueFromCart() {
        // Runs the same click listener, so the current mode's branch applies.
        binding.btnContinue.performClick()
    }

    /**
     * A non-empty cart shows the summary and continue button, an empty one the empty-cart view
     * with no way to continue.
     */
    fun updateSummaryVisibility() {
        if (cartItems.size > 0) {
            binding.emptyCartContainer.hide()
            binding.summaryContainer.show()
            // Totals come from a suspending cart manager call, so they are read in a coroutine
            // tied to the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                // The pair's first value fills the subtotal and its second the discount.
                val data = cartViewModel.cartManager.getProductsTotal()
                val subTotal =
                    Currency.formatCurrency(data.first, "usd", 2L, Locale.US)
                binding.cartSubTotal.text = subTotal
                // The address's delivery cost and service charge complete the summary's total.
                mainViewModel.deliveryDataView.observe(viewLifecycleOwner) { CartDataCallback(this@CartFragment, data, 0)(it) }
                val discount =
                    Currency.formatCurrency(data.second, "usd", 2L, Locale.US)
                binding.cartDiscount.text = discount
                // The button is shown only after the totals are filled in.
                binding.btnContinue.show()
            }
        } else {
            binding.emptyCartContainer.show()
            binding.summaryContainer.hide()
            binding.btnContinue.hide()
        }
    }
}
