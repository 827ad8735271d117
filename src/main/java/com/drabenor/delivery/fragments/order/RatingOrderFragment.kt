package com.drabenor.delivery.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.drabenor.delivery.R
import com.drabenor.delivery.customviews.StarsView
import com.drabenor.delivery.viewmodels.order.DismissReviewCallback
import com.drabenor.delivery.viewmodels.order.RatingOrderViewModel
import com.brisavik.consumers.auth.DeliveryTokenCallback
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.bodies.order.OrderReviewBody

/**
 * The order's rating dialog: stars and a comment, sent by the rate button (RatingOrderClickListener type 1) or
 * dismissed by the close button (type 0). [onClosed] hears whether the order was rated.
 */
class RatingOrderFragment : DialogFragment() {
    val viewModel = viewModels<RatingOrderViewModel>()
    var orderId = ""
    var storeName = ""
    var deliveryTime = ""
    var rating = 0
    val comment: String
        get() = view?.findViewById<EditText>(R.id.comment)?.text?.toString().orEmpty()
    private var onClosed: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has lost its order and its caller's callback, so it closes rather than send a review of no order.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rating_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<StarsView>(R.id.stars).setListener(object : StarsView.StarsViewListener {
            override fun onStarSelected(star: Int) {
                rating = star
            }
        })
        view.findViewById<View>(R.id.btnRate).setOnClickListener(RatingOrderClickListener(this, 1))
        view.findViewById<View>(R.id.btnClose).setOnClickListener(RatingOrderClickListener(this, 0))
    }

    /** Closing without a review tells the server the review was dismissed. */
    fun closeReview(rated: Boolean) {
        if (!rated) {
            val helper = JalsadexConnectHelper.getInstance(requireContext())
            val body = OrderReviewBody(orderid = orderId, nameseo = storeName, time = deliveryTime)
            helper.getValidAccessToken(DeliveryTokenCallback(DismissReviewCallback(body, viewModel.value), helper))
        }
        onClosed(rated)
        dismiss()
    }

    companion object {
        fun create(orderId: Any, storeName: String, deliveryTime: String, onClosed: (Boolean) -> Unit) =
            RatingOrderFragment().apply {
                this.orderId = orderId.toString()
                this.storeName = storeName
                this.deliveryTime = deliveryTime
                this.onClosed = onClosed
            }
    }
}
