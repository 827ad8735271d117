/*
 * Hosts the delivery section: a top bar with menu, filter, search, cart badge, title and message
 * card sits over a nested NavHostFragment that holds the delivery screens, and an overlay main
 * menu lives in a child container. onViewCreated binds LiveData from the activity-scoped
 * DeliveryMainViewModel, SharedViewModel and CartViewModel to the bar, so the inner screens drive
 * the bar through those shared models. Search text waits on a main-thread Handler before it
 * reaches the view model. Back presses arrive through canComeBack, which pops the inner graph
 * first and then asks before leaving with a non-empty cart. navHostFragment and navController are
 * set only in onViewCreated, so every method that navigates needs the view to exist first.
 */
package com.drabenor.delivery.fragments.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.MainMenuItem
import com.drabenor.delivery.databinding.FragmentDeliveryMainBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.utils.error.NavigateContract
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * canComeBack fulfils NavigateContract and onItemClick fulfils MainMenuFragmentListener, so the
 * host activity and the overlay menu both call back into this fragment.
 */
@AndroidEntryPoint
class DeliveryMainFragment : Hilt_DeliveryMainFragment(), NavigateContract, MainMenuFragment.MainMenuFragmentListener {

    /**
     * Holds the latest text. The search runnable reads it when it fires, not when it is posted, so
     * it always acts on the last text typed.
     */
    var searchQuery = ""
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var binding: FragmentDeliveryMainBinding
    /** The activity's, shared with the screens of the delivery graph (home, cart, addresses) that read its location and flags. */
    val viewModel: DeliveryMainViewModel by activityViewModels()
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so the badge and the
     * back-press check see the same cart as the cart screens.
     */
    lateinit var cartViewModel: CartViewModel
    /**
     * Both are assigned in onViewCreated, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    lateinit var sharedViewModel: SharedViewModel

    companion object {
        const val MODE = "delivery"

        const val COUNTRY = "1"
    }

    /**
     * Runs on the main looper and is used only to delay the search runnable.
     */
    val handler = Handler(Looper.getMainLooper())
    private val onSearchListener = object : SearchView.OnQueryTextListener {
        // Searches from three characters on; "piz" searches, while "pi" or a cleared field
        // restores the menu.
        private val searchRunnable = Runnable {
            if (searchQuery.length >= 3)
                viewModel.search(searchQuery)
            else
                viewModel.resetMenu()
        }

        // Each change cancels the pending run and reposts it, so the runnable fires only after
        // 1000 ms without typing. Typing "p", "pi" and "pizza" quickly yields one search, for
        // "pizza".
        override fun onQueryTextChange(text: String): Boolean {
            handler.removeCallbacks(searchRunnable)
            searchQuery = text
            handler.postDelayed(searchRunnable, 1000)
            return true
        }

        // A submit goes through the same 1000 ms delay rather than searching at once.
        override fun onQueryTextSubmit(text: String): Boolean {
            handler.removeCallbacks(searchRunnable)
            searchQuery = text
            handler.postDelayed(searchRunnable, 1000)
            return true
        }
    }
    /**
     * When true, canComeBack lets the user leave without the clear-cart confirmation.
     */
    var skipCartCheck = false

    /** The bar's menu button: opens the menu (on the QR camera's screen, it goes back to the stores' home). */
    private val menuClick = View.OnClickListener {
        // Taps on a disabled button are ignored.
        if (binding.homeBarLayout.btnMenu.isEnabled) {
            if (navController.currentDestination?.id == R.id.deliveryQrCameraFragment) {
                navigateTo(R.id.deliveryHomeFragment)
            } else {
                // Counts this fragment's own child back stack, not the nav host's. The menu shows
                // only when that stack is empty; otherwise it is hidden. viewModel.enabled is then
                // set to false.
                setMainMenuVisible(childFragmentManager.backStackEntryCount == 0)
                viewModel.enabled.value = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent and then bound; the container argument is not
        // used.
        binding = FragmentDeliveryMainBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_delivery_main,
                null,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so this fragment and the inner screens share these instances.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        cartViewModel = ViewModelProvider(requireActivity()).get(CartViewModel::class.java)
        // The layout must hold a NavHostFragment under nav_host_fragment, or this cast throws.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Opens the carousel only from the stores' home, with a non-empty list and nothing on this
        // fragment's child back stack.
        viewModel.carouselItems.observe(viewLifecycleOwner, {
            it?.let {
                if (childFragmentManager.backStackEntryCount == 0 && !it.isNullOrEmpty() &&
                    navController.currentDestination?.id == R.id.deliveryHomeFragment) {
                        navController.navigate(R.id.carouselFragment)
                }
            }
        })
        viewModel.addressAdded.observe(viewLifecycleOwner, {
            if (it == true) {
                viewModel.pendingLocation.value = false
                // Added from the form: back to where the form was opened (the addresses, or the check-address screen).
                if (navController.currentDestination?.id == R.id.deliveryAddAddressFragment) {
                    navController.popBackStack()
                } else {
                    // launchSingleTop with a non-inclusive popUpTo pops whatever sits above an
                    // existing address list and does not push a second copy. fromHome=true goes
                    // along as an argument.
                    navController.navigate(
                        R.id.deliveryListAddressFragment,
                        bundleOf("fromHome" to true),
                        navOptions {
                            launchSingleTop = true
                            popUpTo(R.id.deliveryListAddressFragment) { inclusive = false }
                        }
                    )
                }
            }
        })
        // The token-length value is not toasted. An ErrorResponseServer shows its msg, and any
        // other value shows its toString().
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it != R.string.token_lenght_failure)
                Toast.makeText(requireContext(), (it as? ErrorResponseServer)?.msg ?: it.toString(), Toast.LENGTH_SHORT).show()
        })
        // Starts or stops the loader only when the activity is a Core; otherwise the flag has no
        // visible effect.
        viewModel.loadingView.observe(viewLifecycleOwner, {
            if (it) (activity as? Core)?.startLoading()
            else (activity as? Core)?.stopLoading()
        })
        // setListener(null) matters because the view's animator keeps its listener across
        // animate() calls. Without it, the fade-out's GONE listener would also run at the end of
        // this fade-in.
        viewModel.tokenLengthReached.observe(viewLifecycleOwner, {
            if (it == true) {
                binding.messageCard.root.apply {
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .setDuration(200)
                        .setListener(null)
                }
                (activity as? Core)?.stopLoading()
            } else {
                // The card turns GONE only once the 200 ms fade-out ends, so it stays laid out
                // while it fades.
                binding.messageCard.root.apply {
                    animate()
                        .alpha(0f)
                        .setDuration(200)
                        .setListener(object: AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.messageCard.root.visibility = View.GONE
                            }
                        })
                }
            }
        })
        // Disabled controls fade to 0.2 alpha and enabled ones to 1. Each end listener reasserts
        // the final alpha once its animation ends.
        viewModel.enabledState.observe(viewLifecycleOwner, { enabled ->
            binding.homeBarLayout.apply {
                btnFilter.isEnabled = enabled
                btnFilter.animate()
                    .alpha(if (enabled) 1f else 0.2f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            btnFilter.alpha = if (enabled) 1f else 0.2f
                        }
                    })

                searchCommerce.isEnabled = enabled
                searchCommerce.animate()
                    .alpha(if (enabled) 1f else 0.2f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            searchCommerce.alpha = if (enabled) 1f else 0.2f
                        }
                    })
            }
        })
        sharedViewModel.titleResIdView.observe(viewLifecycleOwner, {
            // setHeader(0, text) and setHeader(-1) name no string: the text observer below titles the bar.
            if (it > 0) binding.homeBarLayout.titleAppbar.setText(it)
        })
        // true hides headerContent at once and fades header in. false fades header out over 250
        // ms, then shows headerContent and pins header at alpha 0.
        sharedViewModel.visibleFlagView.observe(viewLifecycleOwner, {
            if (it) {
                binding.homeBarLayout.headerContent.visibility = View.GONE
                binding.homeBarLayout.header.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setListener(null)
            } else {
                binding.homeBarLayout.header.animate()
                    .alpha(0f)
                    .setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.homeBarLayout.headerContent.visibility = View.VISIBLE
                            binding.homeBarLayout.header.alpha = 0f
                        }
                    })
            }
        })
        sharedViewModel.titleTextView.observe(viewLifecycleOwner, { title ->
            binding.homeBarLayout.titleAppbar.text = title
        })
        sharedViewModel.actionEnabledView.observe(viewLifecycleOwner, { enabled ->
            binding.homeBarLayout.apply {
                // The QR scan is offered only where the delivery graph holds its camera screen (no file of the tree
                // holds one); elsewhere, and on the screens that don't offer it, the button opens the menu.
                (enabled && navController.graph.findNode(R.id.deliveryQrCameraFragment) != null).also {
                    btnMenu.setImageResource(
                        if (it)
                            R.drawable.ic_scan_header_delivery
                        else
                            R.drawable.ic_menu_bar
                    )
                    // Observers first fire after onViewCreated returns, so this listener replaces
                    // the menuClick set further down. Each later change swaps it again.
                    btnMenu.setOnClickListener(if (it) View.OnClickListener {
                        navController.navigate(R.id.deliveryQrCameraFragment)
                    } else menuClick)
                }
            }
        })
        viewModel.rateFlagView.observe(viewLifecycleOwner, { rateable ->
            sharedViewModel.rateFragmentShown = false
            // No rateFragment destination stands in the tree: whether the order-rating prompt shows is the stores'
            // home's to decide (DeliveryHomeObserver 8), from the order that awaits rating.
        })
        // The badge sums the quantities as floats. For example, 1 and 2 give 3.0, shown as "3",
        // while 1.5 and 1 give 2.5, shown as "2.5". A null or empty cart hides the badge; null
        // shows "0" and an empty list folds to "0".
        cartViewModel.cartItems.observe(viewLifecycleOwner, { items ->
            binding.homeBarLayout.cartQuantity.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.homeBarLayout.cartQuantity.text = if (items == null) "0" else {
                val acum = items.fold(
                    0f
                ) { acc, item ->
                    acc + item.quantity.toFloat()
                }
                if (acum == acum.toInt().toFloat())
                    acum.toInt().toString()
                else
                    acum.toString()
            }
            // The cart icon shows only in DELIVERY_MODE. The cast to Core is unchecked here,
            // unlike the safe casts above.
            binding.homeBarLayout.cartIconContainer.isVisible = (requireActivity() as Core).pMode == JalsadexMode.DELIVERY_MODE
        })
        viewModel.messageEventView.observe(viewLifecycleOwner, {
            // A (title, message, delay) triple shows the message banner.
            if (it is Triple<*, *, *>) DeliveryMainObserver(this, 3)(it)
            (it as? Intent)?.let { intent ->
                val mId = intent.getIntExtra("popupMessageResId", -1)
                val cId = intent.getIntExtra("popupCustomTitleResId", -1)
                val cmId = intent.getIntExtra("popupCustomMessageResId", -1)
                // -1 is the default for a missing extra and is stored as null. An intent with only
                // popupMessageResId=5 therefore leaves both custom ids null.
                sharedViewModel.popupMessageResId = if (mId != -1) mId else null
                sharedViewModel.popupCustomTitleResId = if (cId != -1) cId else null
                sharedViewModel.popupCustomMessageResId = if (cmId != -1) cmId else null
                (activity as? Core)?.notifyActivity(intent)
                // Raised after the activity has been notified, for a screen that reloads orders to
                // pick up.
                sharedViewModel.reloadOrders = true
            }
        })
        // Pops the inner graph only; leaving the section goes through canComeBack.
        binding.homeBarLayout.backArrow.setOnClickListener {
            navController.popBackStack()
        }
        binding.homeBarLayout.btnMenu.setOnClickListener(menuClick)
        binding.homeBarLayout.btnFilter.setOnClickListener {
            navigateTo(R.id.categoryFilter)
        }
        binding.homeBarLayout.searchCommerce.setOnQueryTextListener(onSearchListener)
        binding.homeBarLayout.cartIconContainer.setOnClickListener {
            navigateTo(R.id.cartFragment)
        }
        binding.messageCard.close.setOnClickListener {
            viewModel.tokenLengthReached.value = false
        }
        // The carousel items are fetched only while the preference stored under
        // FirstTimeCarouselFragment.TAG is false. A missing key defaults to false, so a first run
        // fetches them.
        if (!requireActivity().getSharedPreferences(
                FirstTimeCarouselFragment.TAG,
                Context.MODE_PRIVATE
            ).getBoolean(FirstTimeCarouselFragment.TAG, false)
        ) {
            viewModel.fetchCarouselItems()
        }
        // Each time the stores' home is reached (as the delivery opens, from the location screens, which store the place
        // chosen, or back from another screen), the bar takes the user's location (stored, device or chosen on the
        // location screen), which the stores' home loads from.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.deliveryHomeFragment) DeliveryMainObserver(this, 1)(null)
        }
    }

    /**
     * Navigating to the screen already shown is skipped, so repeated taps don't stack copies. A
     * null current destination always navigates.
     */
    fun navigateTo(@IdRes resId: Int) {
        if (navController.currentDestination == null || navController.currentDestination!!.id != resId) {
            navController.navigate(resId, null)
        }
    }

    /**
     * Creates the menu on first use and adds it and shows or hides it in one transaction. commit()
     * is asynchronous, so the change applies on a later frame.
     */
    fun setMainMenuVisible(visible: Boolean) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentById(R.id.mainMenuContainer)
        if (fragment == null) {
            fragment = MainMenuFragment()
            fragmentTransaction.add(R.id.mainMenuContainer, fragment, MainMenuFragment.MAIN_MENU)
        }
        if (visible)
            fragmentTransaction.show(fragment)
        else
            fragmentTransaction.hide(fragment)
        fragmentTransaction.commit()
    }

    /**
     * Returns true only when the nav host's back stack is empty and the cart is empty or
     * skipCartCheck is set. Every call hides the menu and marks pendingLocation true, even when it
     * returns false.
     */
    override fun canComeBack(): Boolean {
        setMainMenuVisible(false)
        val backStackCount = navHostFragment.childFragmentManager.backStackEntryCount
        viewModel.pendingLocation.value = true
        if (backStackCount > 0) {
            navController.navigateUp()
            return false
        }
        // With items in the cart, a confirmation dialog is shown and the press is consumed. On
        // confirm, the activity mode resets to its default and the back press is replayed on the
        // activity.
        if (!skipCartCheck && !cartViewModel.cartItems.value.isNullOrEmpty()) {
            ConfirmDeliveryFragment.newInstance(
                R.drawable.ic_confirm_empty_cart,
                resources.getString(R.string.clear_cart),
                resources.getString(R.string.get_out_delivery),
                resources.getString(R.string.confirm)
            ) {
                (activity as Core).pMode = (activity as Core).getDefaultJalsadexMode()
                requireActivity().onBackPressed()
            }.show(requireActivity().supportFragmentManager, ConfirmDeliveryFragment.TAG)
            return false
        }
        return true
    }

    /**
     * The LatLng is posted to locationError and pendingLocation is cleared. The point is then
     * saved to BrisavikUserPreferences, and only after that is fetchUserLocation called.
     */
    fun updateLocation(lng: LatLng) {
        viewModel.locationError.value = lng
        // A location taken, like an added address, clears the pending mark of a back press.
        viewModel.pendingLocation.value = false
        with(BrisavikUserPreferences(requireContext())) {
            setLocation(LocationDelivery(lng.latitude, lng.longitude))
        }
        viewModel.fetchUserLocation(requireContext())
    }

    override fun onItemClick(item: MainMenuItem) {
        // The item's screen opens with the menu closed (the menu lies over the screens below the bar).
        setMainMenuVisible(false)
        // Ids 0 to 4 map to home, my location, address list, orders and favorites; any other id
        // only closes the menu.
        when (item.id) {
            0 -> {
                navigateTo(R.id.deliveryHomeFragment)
            }
            1 -> {
                navigateTo(R.id.myLocationFragment)
            }
            2 -> {
                navigateTo(R.id.deliveryListAddressFragment)
            }
            3 -> {
                navigateTo(R.id.myOrdersFragment)
            }
            4 -> {
                navigateTo(R.id.favoritesFragment)
            }
        }
        // enabled is set to the inverse of enabledState. While enabledState holds no value,
        // enabled is left untouched.
        viewModel.enabledState.value?.let { viewModel.enabled.value = !it }
    }

}
