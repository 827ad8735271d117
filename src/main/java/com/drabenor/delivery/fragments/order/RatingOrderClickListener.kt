/*
 * Handles the rating screen's two buttons. Type 0 closes the review with false and sends nothing;
 * any other type builds a review from the fragment's order id, comment, rating, store name and
 * delivery time and hands it to a token callback.
 */
package com.drabenor.delivery.fragments.order

import android.view.View
import com.drabenor.delivery.viewmodels.order.AddReviewCallback
import com.brisavik.consumers.auth.DeliveryTokenCallback
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.bodies.order.OrderReviewBody

class RatingOrderClickListener (val fragment: RatingOrderFragment, val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        if(type == 0){
            fragment.closeReview(false)
        } else {
            val viewModel = fragment.viewModel.value
            val preferences = JalsadexConnectHelper.getInstance(fragment.requireContext())
            // The rating is sent as its string form.
            val orderReview = OrderReviewBody(
                orderid = fragment.orderId,
                msg = fragment.comment,
                valoration = fragment.rating.toString(),
                nameseo = fragment.storeName,
                time = fragment.deliveryTime
            )
            val callback = AddReviewCallback(body = orderReview, viewModel = viewModel)
            // The body and view model reach AddReviewCallback through the token callback, and
            // closeReview(true) is called as soon as getValidAccessToken returns.
            preferences.getValidAccessToken(DeliveryTokenCallback(callback, preferences))
            fragment.closeReview(true)
        }
    }

}
