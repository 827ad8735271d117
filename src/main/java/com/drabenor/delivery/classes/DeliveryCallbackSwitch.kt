/*
 * Dispatches on a case number fixed at construction, so one instance always runs the same branch.
 * Each branch casts its single argument to the type that case expects. It then either extracts a
 * field, wraps a string in double quotes, sets a remote config builder's minimum fetch interval,
 * or narrows a coroutine context element to a dispatcher type. Cases 1 to 6 only perform the cast
 * and return Unit, so a wrongly typed argument ends in a ClassCastException.
 */
package com.drabenor.delivery.classes

import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.drabenor.delivery.fragments.order.RatingOrderFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import com.brisavik.repository.delivery.responses.main.Attribute
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Groups several small callbacks; [caseId] selects which one runs. */
class DeliveryCallbackSwitch(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Any caseId outside 0 to 15, negatives included, falls through to the final else branch.
     */
    override fun invoke(item: Any?): Any? = when (caseId) {
        0 -> (item as Attribute).key
        1 -> {
            item as Boolean
            ConfirmDeliveryFragment.Companion
            Unit
        }
        2 -> {
            item as Boolean
            RatingOrderFragment.Companion
            Unit
        }
        3 -> {
            item as Throwable
            Unit
        }
        4 -> {
            item as Throwable
            Unit
        }
        5 -> {
            item as Throwable
            Unit
        }
        6 -> {
            item as Boolean
            Unit
        }
        // A null code becomes an empty string, so this case never returns null.
        7 -> (item as FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse).code ?: ""
        8 -> (item as FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse).id
        9 -> (item as FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse).id
        // Case 10 sets the minimum fetch interval to zero seconds and case 11 sets it to one
        // second; both return Unit rather than the builder.
        10 -> {
            (item as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(0L)
            Unit
        }
        11 -> {
            (item as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(1L)
            Unit
        }
        // Cases 12 to 14 behave the same: for the input abc the result is "abc" with the quote
        // characters included.
        12 -> "\"" + (item as String) + "\""
        13 -> "\"" + (item as String) + "\""
        14 -> "\"" + (item as String) + "\""
        // The safe cast yields null for an element that is not a dispatcher, but the first cast
        // still throws if the item is not a CoroutineContext.Element at all.
        15 -> (item as CoroutineContext.Element) as? CoroutineDispatcher
        else -> (item as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
    }
}
