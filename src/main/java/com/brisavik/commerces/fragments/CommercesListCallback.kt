/*
 * Reacts to values delivered to CommercesListFragment according to the branch chosen at
 * construction. Depending on the branch, it fills the nearby-commerce list and its result count,
 * opens the hub list for a delivered list, attaches the online or promoted carousel fragment, or
 * opens a commerce's detail. The carousel branches use the delivered list only as a non-null
 * signal, and the child fragments they attach are created without it.
 */
package com.brisavik.commerces.fragments

import android.view.View
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import kotlin.jvm.functions.Function1

class CommercesListCallback(
    private val fragment: CommercesListFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch){
            0 -> {
                val commerces = value as List<CommerceItem>
                // The count text is set for every list, including "0 resultados" for an empty one.
                fragment.binding.resultsQuantity.text = commerces.size.toString()+" resultados"
                if (commerces.isEmpty()) {
                    fragment.binding.results.show()
                    fragment.binding.results.text = fragment.getString(com.jalsadex.views.R.string.shops_near_in_location)
                    fragment.commerceAdapter.apply {
                        this.commerces = ArrayList()
                        notifyDataSetChanged()
                    }
                } else {
                    // An empty token shows the nearby-shops message and a non-empty token hides
                    // it. A null token leaves the message's visibility as it was.
                    if (fragment.sharedViewModel.tokenLiveData.value == "") {
                        fragment.binding.results.text = fragment.getString( com.jalsadex.views.R.string.shops_near_in_location)
                        fragment.binding.results.show()
                    }
                    else if (fragment.sharedViewModel.tokenLiveData.value != null) {
                        fragment.binding.results.hide()
                    }
                    try{
                        fragment.commerceAdapter.apply {
                            // The adapter receives at most the first 100 items, so 250 results
                            // display 100 while the count still reads 250. If the copy throws, the
                            // full list is used.
                            this.commerces = ArrayList(commerces.take(100))
                            notifyDataSetChanged()
                        }
                    }catch(e: Exception){
                        fragment.commerceAdapter.apply {
                            this.commerces = ArrayList(commerces)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            1 -> {
                val commerces = value as List<CommerceItem>?
                if(commerces != null) {
                    val navList = ListNav(list = commerces, listPromotion = null)
                    val hubListFragment = CommercesHubListFragment.newInstance(navList, null)
                    // The new fragment is kept in navigateContract before it is shown.
                    fragment.navigateContract = hubListFragment
                    fragment.showContract(hubListFragment)
                }
            }
            2 -> {
                val commerces = value as List<CommerceItem>?
                if(commerces != null) {
                    val commercesHorizontalOnlineFragment = CommercesHorizontalOnlineFragment()
                    // A null list attaches nothing; otherwise a fresh carousel fragment is placed
                    // in the online container.
                    fragment.replaceChildFragment(
                        commercesHorizontalOnlineFragment,
                        fragment.binding.onlineContainer.id,
                    )
                }
            }
            3 -> {
                val commerces = value as List<CommerceItem>?
                if(commerces != null) {
                    val commercesHorizontalPromotedFragment =
                        CommercesHorizontalPromotedFragment()
                    fragment.replaceChildFragment(
                        commercesHorizontalPromotedFragment,
                        fragment.binding.promotedContainer.id,
                    )
                }
            }
            else -> {
                // Any branch other than 0 to 3 treats the value as a single tapped commerce.
                val parameter = value as CommerceItem

                fragment.apply {
                    binding.overlayView.apply {
                        // The overlay is made visible before the detail is opened.
                        visibility = View.VISIBLE
                    }
                    showDetail(parameter)
                }
            }
        }

    }
}
