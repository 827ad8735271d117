/*
 * Builds the home screen: a looping image carousel that scrolls itself, a horizontal promotions
 * list, a login button, and delivery and marketplace entry sections, all fed by LiveData from a
 * HomeViewModel shared with the host activity. onCreateView inflates the binding, asks the view
 * model for carousel items, wires the adapters and click handlers, and registers observers that
 * refill the adapters, log in with a token or show an error dialog. Paging runs through a
 * main-looper Handler that posts autoScrollRunnable; onPageSelected, updateCarousel and onResume
 * post it again, and onPause removes it. The binding and both adapters are lateinit and set in
 * onCreateView, so the page callbacks and the runnable rely on it having run first.
 */
package com.brisavik.home.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.SettingsEventRegistration
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.home.HomeCarouselAdapter
import com.brisavik.home.HomeViewModel
import com.brisavik.home.OnClickCarouselHome
import com.brisavik.home.R
import com.brisavik.home.adapter.PromotionsAdapter
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.home.databinding.PlxFragmentHomeBinding
import com.brisavik.home.model.HomeCarouselItem
import com.brisavik.products.hu.options.isToggleEnabled
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.LocaleApp
import com.jalsadex.utils.model.LoginError
import androidx.navigation.fragment.findNavController
import com.brisavik.home.HomeActivity
import com.brisavik.home.BuildConfig
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.jalsadex.views.AlertBrisavikDialogView
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.sidesheet.SwitchingListener
import com.brisavik.repository.isDeliveryCountry
import com.brisavik.repository.hasMarketPlaceAccess

/**
 * Acts as the carousel's click target, the ViewPager's page listener for wrap-around and
 * auto-scroll, and a NavigateContract whose canComeBack always answers false.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnClickCarouselHome, ViewPager.OnPageChangeListener, NavigateContract {

    /**
     * Scoped to the activity, so the same HomeViewModel instance and its LiveData outlive this
     * fragment's view and are shared with the host.
     */
    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: PlxFragmentHomeBinding
    lateinit var promotionsAdapter: PromotionsAdapter
    lateinit var carouselAdapter: HomeCarouselAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; each result goes to a new SwitchingListener built with this fragment
     * and 15.
     */
    val secondLauncher = registerForActivityResult(StartActivityForResult()) { result -> SwitchingListener(this, 15).onActivityResult(result) }

    /**
     * Only RESULT_OK navigates to the missions destination; a cancelled or other result does
     * nothing.
     */
    private val launcher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            safeNavigate(R.id.navhost_home_to_MissionsFragment, null)
        }
    }

    override fun canComeBack() = false

    /**
     * The item travels as an extra under the key "HomeCarouselItem", which the detail activity
     * must read back with the same key.
     */
    override fun navigateItemCarouselDetail(homeCarouselItem: HomeCarouselItem) {
        val detailIntent = Intent(context, ItemCarouselDetailActivity::class.java)
        detailIntent.putExtra("HomeCarouselItem", homeCarouselItem)
        startActivity(detailIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Uses the fragment's own layoutInflater with no parent, so the root view is not attached
        // here; the fragment manager attaches the returned root.
        binding = PlxFragmentHomeBinding.inflate(layoutInflater)

        activity as Context

        // The fetch starts before any observer is attached, but LiveData hands its latest value to
        // each new observer, so early results are not lost.
        viewModel.fetchCarouselItems(LocaleApp.getLocale(requireContext()), requireContext().isDeliveryCountry())

        val promotionsList = ArrayList<PromotionsResponse.Entry>()
        // The adapter starts empty; the promotions observer below fills it.
        promotionsAdapter = PromotionsAdapter(promotionsList)
        binding.includePromotionsList.recyclerView.adapter = promotionsAdapter
        // A null activity skips the click through the safe call; a host that is not a HomeActivity
        // makes the cast throw.
        promotionsAdapter.itemClickListener = { itemClicked ->
            (activity as HomeActivity?)?.showPromotions(itemClicked as PromotionsResponse.Entry)
        }
        binding.includePromotionsList.recyclerView.adapter = promotionsAdapter
        binding.includePromotionsList.recyclerView.layoutManager = LinearLayoutManager(
            binding.includePromotionsList.recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )

        binding.loginButton.setOnClickListener(HomeFragmentClickListener(this, 0))

        // Only when this stored preference holds is the login button hidden; the delivery section
        // also needs marketplace access and the "delivery" toggle.
        val hasLoginSp = BrisavikUserPreferences(requireContext()).isAccepted()
        if (hasLoginSp) {
            binding.loginButton.hide()
            if (hasMarketPlaceAccess() && isToggleEnabled(requireContext(), "delivery")) {
                binding.deliveryHomeAccess.root.show()
                updateLocalStoreSection()
                binding.deliveryHomeAccess.deliveryButton.setOnClickListener {
                    // parseChannel returns its argument unchanged, so this passes "delivery" and
                    // navigateMarketPlace picks branch 2.
                    val channel = Channel.parseChannel(Channel.DELIVERY)
                    navigateMarketPlace(channel)
                }
            }
        }

        val fragmentActivity: FragmentActivity = requireActivity()
        // Starts with an empty item list; updateCarousel replaces its contents once data or an
        // error arrives.
        carouselAdapter = HomeCarouselAdapter(fragmentActivity, ArrayList(), layoutInflater, this)
        binding.homeViewPager.adapter = carouselAdapter
        binding.homeViewPager.addOnPageChangeListener(this)
        binding.dotsIndicator.setViewPager(binding.homeViewPager)

        binding.includePromotionsList.btnPlxPromotionsMore.setOnClickListener {
            // "market_place" is not DELIVERY, so navigateMarketPlace picks branch 3.
            val channel = Channel.parseChannel(Channel.MARKETPLACE)
            navigateMarketPlace(channel)
        }

        // Every generalSettings emission re-reads the stored home entry and refreshes the local
        // store texts.
        viewModel.generalSettings.observe(viewLifecycleOwner) { updateLocalStoreSection() }
        viewModel.generalSettings.observe(viewLifecycleOwner, HomeFragmentDataHandler(this, viewModel))
        // The same handler class observes both streams, with its two arguments given in opposite
        // order.
        viewModel.carouselError.observe(viewLifecycleOwner, HomeFragmentDataHandler(viewModel, this))

        // On a non-null error the carousel gets one page with an empty title and url and the
        // placeholder image; updateCarousel then calls showOriginal, so the skeleton shown here is
        // replaced right away.
        viewModel.carouselError.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.skeletonLayout.showSkeleton()
                updateCarousel(
                    LogosUtils.placeholderURL, listOf(
                        HomeCarouselItem(
                            title = "",
                            url = "",
                            imageUrl = LogosUtils.placeholderURL
                        )
                    )
                )
            }
        }

        // A null or empty list hides the section and returns early, so the adapter keeps its
        // previous entries; otherwise the list is replaced in full and redrawn.
        viewModel.promotions.observe(viewLifecycleOwner) { userPromotions ->
            binding.includePromotionsList.root.isVisible = !userPromotions.isNullOrEmpty()
            if (userPromotions.isNullOrEmpty()) return@observe
            val promotions = userPromotions
            promotionsAdapter.promotions.clear()
            promotionsAdapter.promotions.addAll(promotions)
            promotionsAdapter.notifyDataSetChanged()
        }

        // The delivery entry's token (or null) opens the delivery screen (branch 2).
        viewModel.userToken.observe(viewLifecycleOwner, HomeFragmentResultHandler(this, 2))
        // Null tokens are ignored; a token leads to login only when the preferences ask for login
        // and BuildConfig.isCL is true.
        viewModel.userToken.observe(viewLifecycleOwner) {
            it?.let {
                if (BrisavikUserPreferences(requireContext())
                        .shouldDoLogin() && BuildConfig.isCL
                ) {
                    EposInstance.loginWithToken(requireContext(), it)
                }
            }
        }

        // Only LoginError shows the dialog, and each such emission opens a new one; other error
        // types are ignored.
        viewModel.errorEventView.observe(viewLifecycleOwner) {
            if (it is LoginError) {
                AlertBrisavikDialogView(
                    requireContext(),
                    requireContext().getString(R.string.user_without_station_error_title),
                    requireContext().getString(R.string.user_without_station_error_message),
                    com.design.system.illustrations.R.drawable.plx_illus_engagement_donation
                ).show(requireContext().getString(R.string.ok))
            }
        }

        return binding.root
    }

    /**
     * Remembers the previous state, so a wrap-around fires only when a drag goes straight to idle
     * without a settling phase.
     */
    private var previousScrollState = ViewPager.SCROLL_STATE_IDLE

    // Wraps the carousel around when a drag ends on the first or last page
    override fun onPageScrollStateChanged(state: Int) {
        val currentPage = binding.homeViewPager.currentItem

        if (previousScrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {

            // With four items, a drag that ends on page 0 jumps to page 3, and one that ends on
            // page 3 jumps to page 0; with a single item, both checks keep page 0.
            if (currentPage == 0) {
                binding.homeViewPager.setCurrentItem(carouselAdapter.items.lastIndex)
            }
            if (currentPage == carouselAdapter.items.lastIndex) {
                binding.homeViewPager.setCurrentItem(0)
            }
        }

        previousScrollState = state
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) = Unit

    /**
     * Restarts the timer, so each page gets the full delay after any selection, whether it came
     * from a drag, the runnable or updateCarousel.
     */
    override fun onPageSelected(position: Int) {
        binding.homeViewPager.currentItem = position
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, autoScrollDelay.toLong())
    }

    /**
     * Moves one page ahead and wraps at the end: with three items the order is 0, 1, 2, 0. The
     * loop continues only because the page change calls onPageSelected, which posts the runnable
     * again; ViewPager reports a selection only when the page actually changes.
     */
    private val autoScrollRunnable = Runnable {
        var formerIndex = binding.homeViewPager.currentItem + 1
        if (formerIndex == carouselAdapter.items.size) {
            formerIndex = 0
        }
        binding.homeViewPager.setCurrentItem(formerIndex, true)
    }

    /**
     * Bound to the main looper, so the runnable changes views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds before the carousel advances.
     */
    private val autoScrollDelay: Int = 5000

    override fun onPause() {
        // Stops auto-scroll while the fragment is not in the foreground; onResume starts it again.
        handler.removeCallbacks(autoScrollRunnable)
        super.onPause()
    }

    override fun onResume() {
        // Removing before posting keeps this call from adding a second pending callback.
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, autoScrollDelay.toLong())
        super.onResume()
        EventRegistrationSingleton.logScreenView("Home", "HomeFragment")
        // On every resume, the stored preference's value is reported as the notification status.
        SettingsEventRegistration.logNotificationStatusChange(
            (BrisavikUserPreferences(requireContext())).isAccepted()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The skeleton stays up until updateCarousel calls showOriginal.
        binding.skeletonLayout.showSkeleton()
        super.onViewCreated(view, savedInstanceState)
        PushNotificationsTelnoTecHelper.trackEvent("WP_VIEW_HOME")
    }

    /**
     * Hides the static slider image, shows the pager, and replaces all items; a null imageDefault
     * is stored as an empty string. onPageSelected(0) then sets the first page and restarts the
     * timer.
     */
    fun updateCarousel(imageDefault: String?, listData: List<HomeCarouselItem>) {
        binding.homeSliderImg.visibility = View.GONE
        binding.homeViewPager.visibility = View.VISIBLE
        binding.skeletonLayout.showOriginal()
        carouselAdapter.imageDefault = imageDefault ?: ""
        carouselAdapter.items.clear()
        carouselAdapter.items.addAll(listData)
        carouselAdapter.notifyDataSetChanged()
        onPageSelected(0)
        handler.postDelayed(autoScrollRunnable, autoScrollDelay.toLong())
    }

    fun updateLocalStoreSection() {
        val contentStackPreferences = ContentStackPreferences(requireContext())
        val homeEntry = contentStackPreferences.getHomeEntry()

        // A missing home entry, missing local_store, or empty value falls back to the string
        // resource; for example, a null entry gives both default texts.
        val actionName = homeEntry?.local_store?.local_store_action_name ?: ""
        val title = homeEntry?.local_store?.local_store_title ?: ""
        val actionNameResolved = actionName.ifEmpty { resources.getString(R.string.local_store_action_name) }
        val titleResolved = title.ifEmpty { resources.getString(R.string.local_store_title) }

        // The same title and action text go to both the delivery and the marketplace sections.
        binding.deliveryHomeAccess.deliveryHeader.text = titleResolved
        binding.deliveryHomeAccess.deliveryButton.setPLXButtonText(actionNameResolved)
        binding.marketPlaceHomeAccess.deliveryButton.setPLXButtonText(actionNameResolved)
        binding.marketPlaceHomeAccess.deliveryHeader.text = titleResolved
    }

    /** Runs a navigation action of this fragment's graph, if the fragment is in one. */
    private fun safeNavigate(actionId: Int, args: Bundle?) {
        // findNavController throws IllegalStateException when no NavController is found;
        // runCatching turns that into null, so nothing navigates. Errors thrown by navigate itself
        // are not caught.
        runCatching { findNavController() }.getOrNull()?.navigate(actionId, args)
    }

    /** The delivery entry (branch 2) fetches the user's delivery token; the marketplace entry posts its result. */
    private fun navigateMarketPlace(channel: String) =
        HomeFragmentClickListener(this, if (channel == Channel.DELIVERY) 2 else 3).onClick(binding.root)

    /** Marketplace channels, named as their feature toggles. */
    object Channel {
        const val DELIVERY = "delivery"
        const val MARKETPLACE = "market_place"
        // Returns the name as it is, with no checking.
        fun parseChannel(name: String) = name
    }

    /** Image shown on the carousel's single page when the carousel fails to load: none. */
    object LogosUtils {
        const val placeholderURL = ""
    }

    companion object

}
