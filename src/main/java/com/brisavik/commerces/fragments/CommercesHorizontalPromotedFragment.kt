/*
 * Shows promoted commerces in a horizontally scrolling list inside a card, with a skeleton
 * placeholder, and logs an analytics event for each promoted store that scrolls into view. The
 * fragment lifecycle calls onCreateView first, which builds the view binding by hand;
 * onViewCreated then reads that binding to wire up the layout manager, adapter, visibility
 * listener, click handler and data observer. Data arrives through the activity-scoped
 * promotedLiveData and is passed to a CarouselCallback. The layoutManager and promotedAdapter
 * fields are shared between setup and the visibility listener.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bravinex.carousel.CarouselCallback
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.utils.extensions.OnItemVisible
import com.jalsadex.utils.extensions.onItemsVisible
import com.jalsadex.views.show
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceAdapterPromoted
import com.brisavik.commerces.databinding.FragmentCommercesHorizontalPromotedBinding
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CommercesHorizontalPromotedFragment : NavigateContract, Hilt_CommercesHorizontalPromotedFragment() {
    /**
     * Assigned in onCreateView, so it is safe to read in onViewCreated and later.
     */
    lateinit var binding: FragmentCommercesHorizontalPromotedBinding
    /**
     * Starts empty in onViewCreated; the visibility listener reads its items to build analytics
     * events.
     */
    lateinit var promotedAdapter: CommerceAdapterPromoted
        set
    /**
     * activityViewModels gives the activity's instance, so other fragments in the same activity
     * share these view models.
     */
    val onlinePromotedViewModel: CommercesOnlinePromotedViewModel by activityViewModels()
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()

    private var layoutManager: LinearLayoutManager? = null

    private val autoLoadEnabled = true

    /**
     * Both positions seed the listener's first and last visible items at 0.
     */
    private val currentFirstVisibleItemPos = 0
    private val currentLastVisibleItemPos = 0

    override fun canComeBack(): Boolean {
        return true
    }


    /**
     * Defaults to 5; onViewCreated replaces it with the stored home entry's value when one is
     * present.
     */
    var promotedQuantity = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_commerces_horizontal_promoted, null, false)
        // Holds the ID being looked up, so the exception below names the first required view that
        // was not found.
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
        if (recyclerView != null) {
            missingId = R.id.showMore
            val showMore = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
            if (showMore != null) {
                missingId = R.id.skeleton
                val skeleton = ViewBindings.findChildViewById<SkeletonLayout>(root, missingId)
                if (skeleton != null) {
                    missingId = R.id.textView6
                    // This view is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // MaterialCardView.
                        binding = FragmentCommercesHorizontalPromotedBinding(
                            root as MaterialCardView,
                            recyclerView,
                            showMore,
                            skeleton
                        )
                        return binding.root
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.skeleton.show()
        binding.skeleton.showSkeleton()
        val preferences = ContentStackPreferences(this.requireContext())
        val home: HomeEntry? = preferences.getHomeEntry()
        // If there is no home entry or no stored value, the current quantity is kept, for example
        // 5.
        promotedQuantity = home?.store_locator_promoted_quantity_carrousel ?: promotedQuantity
        // This must be assigned before the listener object below is built, because that object
        // reads it with !! during construction.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        promotedAdapter = CommerceAdapterPromoted(requireContext(), arrayListOf())
        binding.recyclerView.adapter = promotedAdapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.onItemsVisible(object: OnItemVisible {

            override var firstVisibleItem = currentFirstVisibleItemPos
            override var lastVisibleItem = currentLastVisibleItemPos
            // Starts as autoLoadEnabled (true) and is exposed through isScrollTrackingEnabled.
            var scrollTrackingEnabled: Boolean = autoLoadEnabled
            override fun isScrollTrackingEnabled() = scrollTrackingEnabled
            override val layoutManager: LinearLayoutManager =
                this@CommercesHorizontalPromotedFragment.layoutManager!!

            override fun onVisibleItemsChanged(start: Int, end: Int) {
                // When the last visible position is 0, nothing is logged, so a range covering only
                // the first item never produces an event.
                if(end == 0) return

                // The coroutine is tied to the fragment's lifecycle, and the logging runs on the
                // IO dispatcher.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // The index is the offset within the slice, so start is added to log each
                        // item's adapter position.
                        promotedAdapter.items.slice(start..end).forEachIndexed {index, item ->
                            val position = (start + index).toLong().toString()
                            val id = item.affiliate_stores.affiliate_id
                            val name = item.affiliate_stores.name
                            Firebase.analytics.logEvent("view_promoted_store") {
                                param("visualization_mode", "list")
                                param("item_id", id)
                                param("item_name", name)
                                param("index", position)
                                // The concatenation gives the constant value
                                // "physical_location_location".
                                param("item_category2", "physical_location".plus("_location"))
                            }
                        }
                    }
                }

            }

            override fun onItemsScrolled() {
                // After the first scroll callback, tracking reports false from then on.
                scrollTrackingEnabled = false
            }
        })

        // A new callback with argument 0 is built for each click and receives the clicked item and
        // its position.
        promotedAdapter.onItemClick = { item, position -> CommercesHorizontalPromotedCallback(this, 0)(item, position) }
        val callback = CarouselCallback(
            this, 10
        )
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Each
        // emission is passed to the single CarouselCallback created above.
        onlinePromotedViewModel.promotedLiveData.observe(viewLifecycleOwner) { callback(it) }
    }

    private companion object {
        const val INITIAL_INDEX = 0
    }

}
