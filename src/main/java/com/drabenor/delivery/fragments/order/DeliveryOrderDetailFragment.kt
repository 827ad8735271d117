/*
 * Shows the detail of one delivery order. When the view is created, it clears the order detail
 * held by the view model. It then attaches a DeliveryOrderDetailObserver, each with its own index,
 * to the loading, empty-items, address, selected-order, detail, message and go-to-cart LiveData of
 * view models scoped to the activity. onViewCreated then shows a skeleton placeholder and sets the
 * shared header title. onStop hides the load dialog.
 */
package com.drabenor.delivery.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.drabenor.delivery.databinding.FragmentDeliveryOrderDetailBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.order.MyOrderViewModel
import com.faltenreich.skeletonlayout.Skeleton
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryOrderDetailFragment : Hilt_DeliveryOrderDetailFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView. It is public, so the observers, which get this fragment, can reach
     * the views.
     */
    lateinit var binding: FragmentDeliveryOrderDetailBinding

    val orderViewModel: MyOrderViewModel by activityViewModels()
    val deliveryMainViewModel: DeliveryMainViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Created once per fragment instance and kept in a public field, so observers holding the
     * fragment use the same dialog.
     */
    val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    lateinit var skeleton: Skeleton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layoutInfalteOrderDetail = layoutInflater.inflate(
            R.layout.fragment_delivery_order_detail,
            null,
            false
        )

        binding = FragmentDeliveryOrderDetailBinding.bind(layoutInfalteOrderDetail)

        // The view models belong to the activity and outlive this fragment, so a detail left from
        // an earlier order would otherwise reach the detail observer as soon as it subscribes.
        orderViewModel.orderDetail.setValue(null)
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, not when the fragment is.
        orderViewModel.isLoading.observe(viewLifecycleOwner, DeliveryOrderDetailObserver(this, 0))
        orderViewModel.noItemsEventView.observe(viewLifecycleOwner, DeliveryOrderDetailObserver(this, 1))

        deliveryMainViewModel.addressSelected.observe(
            viewLifecycleOwner,
            DeliveryOrderDetailObserver(this, 2)
        )

        orderViewModel.selectedOrder.observe(
            viewLifecycleOwner,
            DeliveryOrderDetailObserver(this, 3)
        )

        orderViewModel.orderDetail.observe(
            viewLifecycleOwner,
            DeliveryOrderDetailObserver(this, 4)
        )

        orderViewModel.messageEvent.observe(
            viewLifecycleOwner,
            DeliveryOrderDetailObserver(this, 5)
        )

        // A checked repeat hands its items on (SwitchingCallback 4: to messageEvent, which fills the cart).
        orderViewModel.checkItemEvent.observe(viewLifecycleOwner) { SwitchingCallback(4, orderViewModel, it.second)(it.first) }

        orderViewModel.goToCart.observe(viewLifecycleOwner, DeliveryOrderDetailObserver(this, 6))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton is set only here, so reading it before onViewCreated throws.
        skeleton = view.findViewById<View>(R.id.skeletonLayout) as Skeleton
        skeleton.showSkeleton()
        sharedViewModel.setHeader(
            DEFAULT_STATE,
            resources.getString(R.string.order_detail),
            true,
            false
        )
    }

    override fun onStop() {
        // Hides the load dialog before stopping so it is not left showing while the fragment is
        // off screen.
        loadScreenDialog.hide()
        super.onStop()
    }
}
