/*
 * Runs the store list screen. It shows a recycler list fed by the activity-shared filtered list, a
 * map view, a recommend button and online and promoted carousels, and swaps these views for one
 * child fragment in the content container: a commerce detail, a promotion list or an online hub
 * list. showDetail and showMore put the child in place and keep it in navigateContract.
 * canComeBack asks that child whether to go back and, if so, removes it and restores the list
 * views. Items that become visible are reported to the store locator analytics on the IO
 * dispatcher. Each filtered list after the first one pops the parent back stack.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.sidesheet.SwitchingListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.utils.extensions.OnItemVisible
import com.jalsadex.utils.extensions.onItemsVisible
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceAdapter
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import com.brisavik.commerces.databinding.FragmentCommerceListBinding
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.StoreLocatorEventRegistration
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the dependencies. The class implements NavigateContract so that its container can
 * ask it, through canComeBack, whether a back press may leave this screen.
 */
@AndroidEntryPoint
class CommercesListFragment : Hilt_CommercesListFragment(), NavigateContract {

    /**
     * Activity-scoped, so the filtered list it holds is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    /**
     * Also activity-scoped, so promotedDetailLiveData keeps its value between views of this
     * fragment until canComeBack sets it to null.
     */
    private val onlinePromotedViewModel: CommercesOnlinePromotedViewModel by activityViewModels()

    /**
     * Created in createAdapterView and replaced each time a new view is created. The
     * item-visibility listener reads its commerces list.
     */
    lateinit var commerceAdapter: CommerceAdapter
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The fragment last placed in the content container by showDetail or showMore. canComeBack
     * casts it to NavigateContract, so every fragment assigned here must implement that interface.
     */
    lateinit var navigateContract: Fragment

    lateinit var binding: FragmentCommerceListBinding

    /**
     * A fragment field, not a view field. It stays false after the first list, even across view
     * recreation.
     */
    var firstLoad = true
    /**
     * Initial values for the visibility listener built in createAdapterView. Scroll tracking
     * starts enabled, with both visible positions at 0.
     */
    private val loadingEnabled: Boolean = true
    private val currentFirstVisibleItemPos = 0
    private val currentLastVisibleItemPos = 0
    /**
     * The view lifecycle owner that already observes promotedDetailLiveData. showMore compares
     * against it so it adds at most one observer per view.
     */
    private var promotedDetailOwner: LifecycleOwner? = null

    /**
     * Returns true only when the content container holds no child. With a child present, it asks
     * navigateContract. If the child agrees, this method restores the scroll, map, recommend
     * button and app bar, removes the child and returns false. If the child refuses, that false is
     * returned as it is.
     */
    override fun canComeBack(): Boolean {
        childFragmentManager.findFragmentById(this.binding.content.id)?.let {
            val childCanComeBack = (navigateContract as NavigateContract).canComeBack()
            return if (childCanComeBack) {
                binding.scroll.show()
                binding.content.hide()
                binding.mapView.show()
                updateRecommendButton()
                (parentFragment as CommercesFragment).changeVisibilityAppBar(true)
                // The detail observer from showMore receives null here, and its safe call opens
                // nothing.
                onlinePromotedViewModel.promotedDetailLiveData.value = null
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(it)
                transaction.commit()
                false
            } else {
                childCanComeBack
            }
        } ?: run {
            return true
        }
    }

    /**
     * replace removes whatever fragment is in the container, so the container holds at most one
     * child at a time. commit schedules the change rather than running it at once.
     */
    fun replaceChildFragment(fragment: Fragment, container: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(container, fragment, null)
        transaction.commit()
    }

    /**
     * Hides the list views and the app bar before showing the child. It does not set
     * navigateContract, so callers assign it first, as showMore does.
     */
    fun showContract(contract: NavigateContract) {
        binding.scroll.hide()
        binding.mapView.hide()
        binding.content.show()
        binding.btnRecommendCommerce.hide()
        (parentFragment as CommercesFragment).changeVisibilityAppBar(false)
        replaceChildFragment(contract as Fragment, this@CommercesListFragment.binding.content.id)
    }

    /**
     * The button ends up shown only when the stored user preference reports acceptance. A new
     * preferences object is built from the context on each call.
     */
    fun updateRecommendButton() {
        binding.btnRecommendCommerce.show()
        if (BrisavikUserPreferences(requireContext()).isAccepted()) {
            binding.btnRecommendCommerce.show()
        } else {
            binding.btnRecommendCommerce.hide()
        }
    }

    /**
     * Also serves as the adapter's item click and the promoted detail observer. Assigning
     * navigateContract here makes canComeBack consult this detail fragment.
     */
    fun showDetail(item: CommerceItem) {
        binding.scroll.hide()
        binding.mapView.hide()
        binding.content.show()
        binding.btnRecommendCommerce.hide()
        navigateContract = CommercesDetailFragment.newInstance(
            item
        )
        (parentFragment as CommercesFragment).changeVisibilityAppBar(false)
        replaceChildFragment(navigateContract, this@CommercesListFragment.binding.content.id)
    }

    /**
     * Each non-null argument is handled in turn: promotions, then online, then promotion. If both
     * lists are given, the online list is committed second, replaces the promotions list and ends
     * up in navigateContract.
     */
    fun showMore(
        online: List<CommerceItem>? = null,
        promotions: List<CommercePromotedResponse.DataPromoted>? = null,
        promotion: CommercePromotedResponse.DataPromoted? = null
    ) {
        // The promotion list gets an empty first list, with the promotions as its second entry.
        promotions?.let {
            val fragment = CommercesPromotionListFragment.newInstance(
                ListNav(
                    arrayListOf(),
                    promotions
                )
            )
            navigateContract = fragment
            showContract(fragment)
        }

        // The online list goes in the first slot of ListNav with null in the second, tagged
        // "ONLINE".
        online?.let {
            val fragment = CommercesHubListFragment.newInstance(
                ListNav(
                    online,
                    null
                ),
                "ONLINE"
            )
            navigateContract = fragment
            showContract(fragment)
        }

        // No child is shown directly. The detail opens once promotedDetailLiveData emits a
        // non-empty list, and showDetail then receives its first item.
        promotion?.let {
            if (promotedDetailOwner != viewLifecycleOwner) {
                promotedDetailOwner = viewLifecycleOwner
                onlinePromotedViewModel.promotedDetailLiveData.observe(viewLifecycleOwner) { item ->
                    item?.firstOrNull()?.let { showDetail(it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent. The inflater and
        // container parameters go unused.
        val rootView = layoutInflater.inflate(R.layout.fragment_commerce_list, null, false)
        binding = FragmentCommerceListBinding.bind(rootView)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Any overlay left visible when the screen was last paused is removed on return.
        if (binding.overlayView.visibility == View.VISIBLE) binding.overlayView.visibility = View.GONE
        EventRegistrationSingleton.logScreenView(
            "Commerce List Screen",
            CommercesListFragment::class.simpleName ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers only once the view lifecycle has started. So createAdapterView, called
        // below, has built the adapter before updateData first runs. A recreated view's observer
        // receives the current list again, and because firstLoad is already false, that also pops.
        sharedViewModel.filteredListLiveData.observe(viewLifecycleOwner, ::updateData)

        // The list's paging (its next 50 stores once the bottom is reached) is the merged listener's scroll handler.
        binding.scroll.setOnScrollChangeListener(SwitchingListener(this, 0))
        binding.mapView.setOnClickListener(CommercesListClickListener(this, 0))

        createAdapterView()

        binding.btnRecommendCommerce.setOnClickListener(CommercesListClickListener(this, 1))
        updateRecommendButton()

        // Results place the online and promoted carousels (CommercesListCallback 2 and 3); their "show more" opens the lists.
        onlinePromotedViewModel.onlineLiveData.observe(viewLifecycleOwner) { CommercesListCallback(this, 2)(it) }

        onlinePromotedViewModel.promotedLiveData.observe(viewLifecycleOwner) { CommercesListCallback(this, 3)(it) }
    }

    private fun createAdapterView() {
        commerceAdapter = CommerceAdapter(requireContext(), arrayListOf())
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = commerceAdapter
        binding.recyclerView.onItemsVisible(object : OnItemVisible {

            // Safe to force here, because createAdapterView assigns layoutManager just before
            // building this listener.
            override val layoutManager: LinearLayoutManager = this@CommercesListFragment.layoutManager!!
            // Starts as loadingEnabled (true) and becomes false at the first onItemsScrolled.
            // isScrollTrackingEnabled reports this flag.
            private var loading: Boolean = loadingEnabled
            override var firstVisibleItem: Int = currentFirstVisibleItemPos
            override var lastVisibleItem: Int = currentLastVisibleItemPos

            override fun isScrollTrackingEnabled(): Boolean = loading

            // Registers the commerces shown on screen for the store locator analytics
            override fun onVisibleItemsChanged(startPosition: Int, endPosition: Int) {
                if (endPosition != 0 && startPosition != -1) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // The range is inclusive, and idx counts from the start of the visible
                            // slice. For example, positions 5..8 are registered with idx 0 to 3. A
                            // missing name, category or merchantType is sent as an empty string.
                            commerceAdapter.commerces.slice(startPosition..endPosition)
                                .forEachIndexed { index, commerceItem ->
                                    StoreLocatorEventRegistration.addStoreItem(
                                        idx = index.toLong(),
                                        storeLatLong = "${commerceItem.lat}, ${commerceItem.lng}",
                                        storeId = commerceItem.id,
                                        storeName = commerceItem.attributes()?.name ?: "",
                                        storeAddress = commerceItem.attributes()?.category ?: "",
                                        storeCity = commerceItem.attributes()?.merchantType ?: ""
                                    )
                                }
                            // Logged once per change, after every visible item has been added.
                            StoreLocatorEventRegistration.logViewItemList("List")
                        }
                    }
                }
            }

            override fun onItemsScrolled() {
                loading = false
            }
        })
        // Set after the adapter is created, so each click opens the detail for that item.
        commerceAdapter.onItemClick = { commerceItem -> showDetail(commerceItem) }
    }

    private fun updateData(commerces: List<CommerceItem>?) {
        // A null or empty list leaves the adapter's current items unchanged, but the back-stack
        // step below still runs.
        if (!commerces.isNullOrEmpty()) commerceAdapter.updateDataSource(commerces, true)
        // The first emission is the initial load and pops nothing. Every later emission pops the
        // back stack of the store locator, which places this list (no navigation graph holds it).
        if (!firstLoad) parentFragmentManager.popBackStack()
        firstLoad = false

    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
