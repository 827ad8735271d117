/*
 * Displays a paged list of orders in a RecyclerView, backed by a MyOrderViewModel shared at
 * activity scope. onCreate reads a one-shot flag from the arguments. onCreateView builds the list,
 * resets paging, requests the first page through fetchToken, and then observes the view model's
 * orders, loading, error and empty-state LiveData to update the views. Scrolling to the bottom
 * while idle requests another page. The small progress bar serves as the in-flight marker until
 * the orders or error LiveData emit.
 */
package com.drabenor.delivery.fragments.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.orders.OrdersAdapter
import com.drabenor.delivery.databinding.FragmentMyOrdersBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.order.MyOrderViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment() {

    /**
     * Activity-scoped, so paging state and loaded orders outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    val orderViewModel: MyOrderViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val deliveryMainViewModel: DeliveryMainViewModel by activityViewModels()

    lateinit var ordersAdapter: OrdersAdapter

    lateinit var binding: FragmentMyOrdersBinding

    /**
     * Set in onCreate and consumed once by onCreateView.
     */
    private var showCreatedMessage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag stays false.
        arguments?.let { bundle ->
            showCreatedMessage = bundle.getBoolean(SHOW_ORDER_CREATED_MESSAGE, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Assigned before any listener or observer below reads it, since they all reach views
        // through this binding.
        binding = FragmentMyOrdersBinding.bind(layoutInflater.inflate(R.layout.fragment_my_orders, null, false))

        binding.recyclerOrders.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; the orders observer fills it.
        ordersAdapter = OrdersAdapter(arrayListOf())
        binding.recyclerOrders.adapter = ordersAdapter

        // Tied to the view lifecycle, so clicks stop being handled once the view is destroyed.
        // Tied to the view lifecycle, so clicks stop being handled once the view is destroyed. A
        // clicked order becomes the selected one and its detail opens.
        ordersAdapter.orderClicks.observe(viewLifecycleOwner) { MyOrdersObserver(this, 4)(it) }

        binding.empty.titleEmpty.text = resources.getString(R.string.not_results)


        sharedViewModel.setHeader(0, resources.getString(R.string.my_orders), true, false)

        // The flag is cleared after posting, so a later onCreateView on this same instance, such
        // as returning from the back stack, does not post the message again.
        if(showCreatedMessage) {
            val title = requireContext().getString(R.string.order_finished)
            val description = requireContext().getString(R.string.new_order_finished)
            deliveryMainViewModel.messageEvent.value = Triple(title,description, 2500L)
            showCreatedMessage = false
        }

        binding.recyclerOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A next-page request needs all of these: scrolling has stopped, the list cannot
                // scroll further down (direction 1), some orders are already loaded, no request is
                // in flight, and the view is resumed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (orderViewModel.orders.value.isNullOrEmpty().not()) {
                            if (!binding.progressBar.isShown) {
                                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    binding.progressBar.show()
                                    // This call differs from the initial load below only by
                                    // passing true.
                                    orderViewModel.fetchToken(JalsadexConnectHelper.getInstance(requireContext()), "ORDERS", true)
                                }
                            }
                        }
                    }
                }
            }
        })

        with(orderViewModel) {
            // Reset because the activity-scoped view model keeps page and offset from an earlier
            // visit.
            page.value = 0
            offset.value = 0
            fetchToken(JalsadexConnectHelper.getInstance(requireContext()), "ORDERS", false)
        }

        orderViewModel.isLoading.observe(viewLifecycleOwner, {
            it?.let { loading ->
                if (loading) {
                    binding.loading.show()
                } else binding.loading.hide()
            }
        })

        // Each non-null emission replaces the adapter's whole contents and hides the progress bar,
        // which lets the scroll listener request again.
        orderViewModel.orders.observe(viewLifecycleOwner, {
            it?.let { list ->
                binding.progressBar.hide()
                ordersAdapter.orders.clear()
                ordersAdapter.orders.addAll(list)
                ordersAdapter.notifyDataSetChanged()
            }
        })

        // The progress bar is also hidden on error, so a failed page request does not block later
        // ones.
        orderViewModel.hasError.observe(viewLifecycleOwner, {
            it?.let { error ->
                binding.progressBar.hide()
                if (error) binding.root.show()
                else binding.root.hide()
            }
        })

        // Null emissions are ignored and leave the current visibility as it is.
        orderViewModel.emptyStateView.observe(viewLifecycleOwner, {
            it?.let { empty ->
                binding.empty.root.visibility = if(empty) View.VISIBLE else View.GONE
            }
        })

        return binding.root
    }

    companion object {
        /**
         * Argument key read in onCreate; a true value shows the order-finished message once.
         */
        const val SHOW_ORDER_CREATED_MESSAGE = "SHOW_ORDER_CREATED_MESSAGE"
    }

}
