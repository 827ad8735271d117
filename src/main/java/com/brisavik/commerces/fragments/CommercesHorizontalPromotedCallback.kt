/*
 * Handles a tap on a promoted store, given the store's data and its position in the carousel. When
 * the shared view model has a location, it requests the store's promoted detail and logs a
 * selection event to analytics. In every case it then asks the parent list or map fragment to show
 * more for that promotion after a delay.
 */
package com.brisavik.commerces.fragments

import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import kotlin.jvm.functions.Function2

/**
 * `receiver` is the promoted fragment for branch 0; other branches do nothing.
 */
class CommercesHorizontalPromotedCallback(
    private val receiver: Any,
    private val branch: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val param = p1 as CommercePromotedResponse.DataPromoted
                // p2 is the tapped position, which is logged in string form as the index
                // parameter.
                val param1 = p2 as Int

                val fragment = receiver as CommercesHorizontalPromotedFragment

                val gpsTrackerLocation = fragment.sharedViewModel.locationLiveData.value

                // Without a known location, neither the detail request nor the analytics event
                // happens, but the delayed show-more below still runs.
                if(gpsTrackerLocation != null) {
                    fragment.onlinePromotedViewModel.fetchCommercesPromotedDetail(
                        gpsTrackerLocation , 300 , param.affiliate_stores.affiliate_id
                    )

                    val position = param1.toString()
                    val id = param.affiliate_stores.affiliate_id
                    val name = param.affiliate_stores.name
                    val analytics = Firebase.analytics
                    val builder = ParametersBuilder()
                    builder.param("visualization_mode", "list")
                    builder.param("item_id", id)
                    builder.param("item_name", name)
                    builder.param("index", position)
                    // The concatenation yields the single value physical_location_location.
                    builder.param("item_category2", "physical_location" + "_location")
                    analytics.logEvent("select_promoted_store", builder.bundle)
                }

                // Runs 5000 ms later on the calling thread's looper, which must exist for `!!` to
                // pass.
                // A parent of neither type ignores the tap.
                Handler(Looper.myLooper()!!).postDelayed({
                    (fragment.parentFragment as? CommercesListFragment)?.showMore(promotion = param)
                    (fragment.parentFragment as? CommercesMapFragment)?.showMore(promotion = param)
                }, 5000)
                // Branch 0 returns Unit; every other branch does nothing and returns null.
                return Unit
            }
            else -> return null
        }
    }
}
