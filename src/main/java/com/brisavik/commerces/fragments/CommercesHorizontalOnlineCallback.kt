/*
 * Handles events for the horizontal online-commerce carousel. Branch 0 forwards a tapped item to
 * the parent's detail view, and any other branch fills the carousel from a delivered list. The
 * parent fragment must be a CommercesListFragment for the casts to succeed, and the skeleton is
 * stopped and hidden after every list update.
 */
package com.brisavik.commerces.fragments

import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceItem
import kotlin.jvm.functions.Function1

class CommercesHorizontalOnlineCallback(
    private val fragment: CommercesHorizontalOnlineFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val param = value as CommerceItem
                (fragment.parentFragment as CommercesListFragment).showDetail(param)
            }
            else -> {
                val param = value as List<CommerceItem>?
                if (!param.isNullOrEmpty()) {
                    // Reaching carouselQuantity shows the show-more button and trims the carousel;
                    // for example, 8 items with a quantity of 5 display 5. If the trimmed copy
                    // throws, the whole list is used instead.
                    if (param.size >= fragment.carouselQuantity) {
                        fragment.binding.showMore.show()
                        try {
                            fragment.adapter.apply {
                                items = ArrayList(param.take(fragment.carouselQuantity))
                                notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            fragment.adapter.apply {
                                items = param as ArrayList<CommerceItem>
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        fragment.adapter.apply {
                            items = param as ArrayList<CommerceItem>
                            notifyDataSetChanged()
                        }
                    }
                    // The button opens the full delivered list, not just the items shown in the
                    // carousel.
                    fragment.binding.showMore.setOnClickListener {
                        (fragment.parentFragment as CommercesListFragment).showMore(online = param)
                    }
                } else {
                    // A null or empty list hides the whole carousel.
                    fragment.binding.root.hide()
                }
                fragment.binding.skeleton.showOriginal()
                fragment.binding.skeleton.hide()
            }
        }
    }
}
