package com.brisavik.commerces.fragments

import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * `receiver` depends on `branch`: the promoted fragment for 0, a SafeCollector otherwise.
 */
class CommercesHorizontalPromotedCallback(
    private val receiver: Any,
    private val branch: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val param = p1 as CommercePromotedResponse.DataPromoted
                val param1 = p2 as Int

                val fragment = receiver as CommercesHorizontalPromotedFragment

                val gpsTrackerLocation = fragment.sharedViewModel.locationLiveData.value

                // Without a known location neither the detail fetch nor the analytics event
                // happens, but the delayed task below is still posted.
                if(gpsTrackerLocation != null) {
                    fragment.onlinePromotedViewModel.fetchCommercesPromotedDetail(
                        gpsTrackerLocation , 300 , param.affiliate_stores.affiliate_id
                    )

                    // The position is sent as text, e.g. 2 becomes "2".
                    val position = param1.toString()
                    val id = param.affiliate_stores.affiliate_id
                    val name = param.affiliate_stores.name
                    val analytics = Firebase.analytics
                    val builder = ParametersBuilder()
                    builder.param("visualization_mode", "list")
                    builder.param("item_id", id)
                    builder.param("item_name", name)
                    builder.param("index", position)
                    // The value sent is "physical_location_location".
                    builder.param("item_category2", "physical_location" + "_location")
                    analytics.logEvent("select_promoted_store", builder.bundle)
                }

                // Runs 5000 ms later on the calling thread's looper, which must exist for `!!` to
                // pass.
                Handler(Looper.myLooper()!!).postDelayed(
                    com.google.firebase.firestore.core.g(
                        5,
                        fragment,
                        param,
                    ),
                    5000,
                )
                return Unit
            }
            else -> {
                val receiver = receiver as SafeCollector<*>
                val index = p1 as Int
                val element = p2 as CoroutineContext.Element
                val baseKey = element.key

                // The element stored under the same key in the collector's own context.
                val previousValue = receiver.b[baseKey]
                // Jobs are compared by ancestry, not identity, so emissions from scope coroutines
                // nested inside the collecting job are accepted.
                if (baseKey === Job) {
                    val baseJob = previousValue as Job?
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
                    var result = element as Job?
                    while (true) {
                        if (result == null) {
                            break
                        }
                        if (result === baseJob || result !is ScopeCoroutine<*>) {
                            break
                        }
                        // Moves to the parent job; a missing handle or parent yields null and ends
                        // the walk.
                        result = (JobSupport.b.get(result) as ChildHandle?)?.parent
                    }
                    if (result !== baseJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $result, expected child of $baseJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job counts toward the match only when the collector's context had one.
                    return if (baseJob != null) index + 1 else index
                }
                // Any other element must be the very same instance; Int.MIN_VALUE marks a
                // mismatch, and adding small counts to it keeps the total negative.
                return if (element !== previousValue) Int.MIN_VALUE else index + 1
            }
        }
    }
}
