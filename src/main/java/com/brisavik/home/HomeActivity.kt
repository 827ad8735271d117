/*
 * Hosts the main tabbed screen. It swaps a home, store locator, promotions or settings fragment
 * into one container and keeps the bottom navigation, both app bar variants and navigateContract
 * in step with the choice. When BrisavikUserPreferences reports isAccepted, home also fills a
 * second container with a products fragment that supports swipe refresh. Links arrive through
 * onCreate, onNewIntent, the dynamic link lookup in onResume and Core.notifyActivity, and each
 * path ends in handleDeeplink, which maps the link's path to a tab. onResume also runs the
 * one-time permissions dialog and a new-card banner. showHome decides from feature toggles and
 * stored popup values whether, and after what delay, the rating dialog appears.
 */
package com.brisavik.home

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.core.SwitchingTask
import com.google.firebase.messaging.FirebaseMessaging
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.deeplinks.DynamicLinkValidator
import com.jalsadex.utils.deeplinks.DynamicLinkValidatorImp
import com.jalsadex.utils.deeplinks.extractPath
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.ConnectionView
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.drabenor.delivery.fragments.main.Core
import com.drabenor.delivery.fragments.main.JalsadexMode
import com.brisavik.commerces.fragments.CommercesFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.EventsRegistrationDelegate
import com.brisavik.consumers.analytics.events.FirebaseEventsRegistrationDelegateImp
import com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment
import com.brisavik.consumers.helpzone.menu.trigger.RatingPopUpValidation
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.home.databinding.PlxActivityNewHomeBinding
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.products.fragments.ProductsFragment
import com.brisavik.promotions.ui.PromotionsFragment
import com.brisavik.repository.isEnabledCountry
import com.brisavik.repository.isFirstCountry
import com.brisavik.repository.isNoProductsCountry
import com.brisavik.repository.isSecondCountry
import com.brisavik.repository.preferences.CarouselHomePreferences
import com.brisavik.repository.preferences.FeatureTogglePreferences
import com.brisavik.repository.preferences.HomePreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.settings.SettingsFragment
import com.brisavik.uiComponents.modals.dialogs.AddSplashEntry
import com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment
import com.vmadalin.easypermissions.EasyPermissions
import com.telnotec.sdk.TelnoTec
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * Calls made through the DynamicLinkValidator interface on the activity go to the instance created
 * in this header, while onResume resolves links through the separate dynamicLinkValidator field.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ListenerViewHome,
    SwipeRefreshLayout.OnRefreshListener, DynamicLinkValidator by DynamicLinkValidatorImp(),
    EventsRegistrationDelegate, Core {
    
    /**
     * Hilt injects this before onCreate runs. showHome reads its homePreferences,
     * displayedWaitTime and shouldShowPopUp, and showRateUsDialog hands it to the dialog.
     */
    @Inject
    lateinit var ratingPopUpValidation: RatingPopUpValidation

    /**
     * Inflated in onCreate. Its appbar holds a second title and help icon that showHome,
     * showPromotions, showStoreLocator and showSettings show or hide, as opposed to the include2
     * view held in appbar.
     */
    lateinit var binding: PlxActivityNewHomeBinding
    /**
     * Its visibility acts as a switch: onRefresh and showProducts only act while it is VISIBLE.
     * showHome makes it visible for accepted users, and every other tab hides it.
     */
    lateinit var fragmentContainerProducts: FragmentContainerView

    /**
     * Starts disabled in onCreate; showProducts enables it unless isNoProductsCountry is true.
     */
    lateinit var refreshProducts: SwipeRefreshLayout
    private lateinit var tittleAppBar: TextView
    lateinit var iconHelp:ImageView
    private lateinit var iconNotifications:ImageView
    /**
     * Created over the title in onCreate and shown at once. The placeholder stays until the first
     * setAppBarTitle call restores the real text.
     */
    private lateinit var skeleton: Skeleton
    lateinit var bottomNavigationView:BottomNavigationView
    lateinit var appbar:View
    /**
     * Each show method points this at the fragment it opens, and onBackPressed asks it
     * canComeBack. onCreate calls showHome, so the field is set before any back press can arrive.
     */
    lateinit var navigateContract:NavigateContract

    /**
     * Assigned only by the "movements" deep link branch, just before it is shown.
     */
    lateinit var containerLoading: ConstraintLayout
    /**
     * onResume checks isInitialized before reading isAdded, so a dialog that is still attached is
     * not built and shown a second time.
     */
    private lateinit var permissionsDialog: PermissionsNotificationDialogFragment
    /**
     * Written by both replaceFragment and showProducts, so it holds whichever fragment was
     * committed last. In showHome for an accepted user that is the HomeFragment, because
     * replaceFragment runs after showProducts.
     */
    var currentFragment: Fragment? = null
    /** The marketplace screen last opened through the "action" result (HomeResultAndNavListener). */
    var marketPlaceFragment: Fragment? = null
    private var lastTabIndex = DEFAULT_TAB_INDEX


    /**
     * onResume uses this instance to resolve the current intent into a Uri for handleDeeplink.
     */
    private val dynamicLinkValidator = DynamicLinkValidatorImp()
    /**
     * Handles campaign logging for the EventsRegistrationDelegate override below and for the
     * "movements" deep link.
     */
    private val firebaseEventsDelegate = FirebaseEventsRegistrationDelegateImp()

    override fun logCampaignDetails(deepLinkData: Uri?) = firebaseEventsDelegate.logCampaignDetails(deepLinkData)

    /**
     * Starts empty. showHome uses it as the title only for users who have not accepted.
     */
    var currentTitle = ""
    /** Taps on the app bar's title, counted by HomeClickListener. */
    @JvmField var titleClickCount = 0

    /**
     * Only a visible products container reloads, 2000 ms after the swipe, and the spinner stops
     * then (HomeActivityTask 2). Otherwise swipe refresh
     * is switched off until showProducts enables it again.
     */
    override fun onRefresh() {
        if (fragmentContainerProducts.visibility == View.VISIBLE) {
            // Posting to the main looper keeps the delayed task on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed(HomeActivityTask(this, 2), 2000)
        } else {
            refreshProducts.isRefreshing = false
            refreshProducts.isEnabled = false
        }
    }

    /**
     * Runs only for accepted users. It registers the stored email as the TelnoTec user id and adds
     * "email" and "name" tags; the name is user name, a space, then first name. For example, "Ana"
     * and "Ruiz" give "Ana Ruiz". onCreate and every show method except showSettings call it.
     */
    private fun setupUserIdentity() {
        if (BrisavikUserPreferences(this).isAccepted()) {
            PushNotificationsTelnoTecHelper.run {
                val userIdentity = BrisavikUserPreferences(this@HomeActivity).getUserEmail()
                // An SDK failure is only logged, so the tag calls below still run.
                try {
                    TelnoTec.setUserId(userIdentity)
                } catch (e: java.lang.Exception) {
                    e.localizedMessage?.let {
                        Log.d("PNH", it)
                    }
                }
                addTag("email", userIdentity)
                addTag(
                    "name",
                    "${BrisavikUserPreferences(this@HomeActivity).getUserName()} ${BrisavikUserPreferences(this@HomeActivity).getUserFirstName()}"
                )
            }
            // The value read here is getUserName, even though the variable is called
            // locationString.
            val locationString = BrisavikUserPreferences(this).getUserName()
            if (locationString != "")
                // The welcome string's {name} placeholder is replaced by the user name. For
                // accepted users with a non-empty name, this text overwrites the tab title that
                // showPromotions or showStoreLocator set just before calling setupUserIdentity.
                setAppBarTitle(getString(com.jalsadex.views.R.string.welcome_nd).replace("{name}", locationString))
        }
    }


    val homeViewModel: HomeViewModel by viewModels()

    /**
     * Looks for the first ProductsFragment among the activity's fragments and asks it for fresh
     * products. If none has been added, nothing happens.
     */
    fun reloadProducts() {
        supportFragmentManager.fragments.find { it is ProductsFragment }?.let { fragment ->
            fragment as ProductsFragment
            fragment.getProducts()
        }
    }

    override fun onBackPressed() {
        // canComeBack can give a nullable result; a null or false answer falls through to the
        // check below.
        if (navigateContract.canComeBack()==true){
            showHome()
        }else if ((supportFragmentManager.findFragmentById(R.id.home_fragment_container) is HomeFragment))
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered with the activity as lifecycle owner, so their values are
        // delivered only once it is started. By then the views assigned further down are set,
        // which showProducts and reloadProducts rely on.
        super.onCreate(savedInstanceState)

        binding = PlxActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null settings value skips the handler, but the products still reload.
        homeViewModel.generalSettings.observe(this) { it?.let { HomeActionHandler(2, this).invoke(it) }; reloadProducts() }
        // After any product action, showProducts builds a new products fragment.
        homeViewModel.productAction.observe(this) { it?.let { HomeActionHandler(3, this).invoke(it) }; showProducts() }
        homeViewModel.fetchProductActions(LocaleApp.getLocale(this))
        homeViewModel.fetchAd(LocaleApp.getLocale(this), isEnabledCountry(this))

        // Unlike the two observers above, the splash ad value reaches the handler without a null
        // check.
        homeViewModel.adSplash.observe(this) { HomeActionHandler(4, this).invoke(it); reloadProducts() }

        val homeFragmentContainer = findViewById<FragmentContainerView>(R.id.home_fragment_container)
        fragmentContainerProducts =
            findViewById<FragmentContainerView>(R.id.products_fragment_container)
        refreshProducts = findViewById(R.id.refresh_container)
        refreshProducts.setOnRefreshListener(this)
        // Refresh stays off until showProducts enables it.
        refreshProducts.isRefreshing = false
        refreshProducts.isEnabled = false

        tittleAppBar = findViewById(R.id.appbar_title)
        iconHelp = findViewById(R.id.icon_help_appbar)
        iconNotifications = findViewById(R.id.icon_notifications_bell)
        bottomNavigationView = findViewById(R.id.navigationView)
        // Both help icons open the help zone with no link.
        iconHelp.setOnClickListener {
            NavigationHelper.navigateToHelpZone(this, null)
        }
        binding.appbar.iconHelpAppbar.setOnClickListener {
            NavigationHelper.navigateToHelpZone(this, null)
        }
        iconNotifications.visibility = View.GONE
        // The skeleton goes up before showHome, so the title area shows the placeholder until a
        // title is set.
        skeleton =  tittleAppBar.createSkeleton()
        appbar = findViewById<View>(R.id.include2)
        skeleton.showSkeleton()
        showHome()
        // Returning true tells the BottomNavigationView to display the tapped item as selected;
        // each show method also checks its own index.
        bottomNavigationView.setOnItemSelectedListener { item ->
            // Menu positions match the indexes passed to selectBottomNavItem
            when (item) {
                bottomNavigationView.menu.getItem(0) -> showHome()
                bottomNavigationView.menu.getItem(1) -> showStoreLocator()
                bottomNavigationView.menu.getItem(2) -> showPromotions()
                bottomNavigationView.menu.getItem(3) -> showSettings()
            }
            true
        }
        setupUserIdentity()

        // Handles a link carried by the launching intent once the screen and home tab exist.
        handleIntent(intent)
        // Every create sets the "country" tag to the literal "co", whatever the country helpers
        // report.
        PushNotificationsTelnoTecHelper.addTag("country", "co")

        // reloadProducts is passed as the callback given to ConnectionView.start.
        ConnectionView(this, this).start {
            reloadProducts()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The result is also forwarded to EasyPermissions with this activity as the receiver;
     * onNextPermissionClicked asks with request code 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        CarouselHomePreferences(this)
        // The dialog is built only while the PE_PER flag is still false and no earlier dialog is
        // attached. It is shown only if at least one permission is missing; for example, location
        // granted but notifications denied still shows it.
        if (!getSharedPreferences("CARROUSEL_HOME", MODE_PRIVATE).getBoolean("PE_PER", false) &&
            (!::permissionsDialog.isInitialized || !permissionsDialog.isAdded)) {
            permissionsDialog = PermissionsNotificationDialogFragment().apply {
                // The dialog cannot be cancelled, so it closes only through
                // onNextPermissionClicked.
                callback = ::onNextPermissionClicked
                isCancelable = false
            }
            val hasLocationPermission = EasyPermissions.hasPermissions(
                this, "android.permission.ACCESS_FINE_LOCATION"
            )
            val hasNotificationsPermission = EasyPermissions.hasPermissions(
                this,
                "android.permission.POST_NOTIFICATIONS"
            )
            if (!hasNotificationsPermission || !hasLocationPermission) {
                permissionsDialog.show(supportFragmentManager, "")
            }
        }

        // Each resume resolves the activity's current intent; a resolved link is cast to Uri and
        // routed like any other deep link.
        dynamicLinkValidator.resolveDynamicLink(intent, this, false) { uri ->
            handleDeeplink(uri as Uri)
        }


        supportFragmentManager.findFragmentById(R.id.home_fragment_container)
        supportFragmentManager.findFragmentById(R.id.products_fragment_container)
        val preferencesCard = UserCardsHidePreferences(this)
        preferencesCard.initPrefs()

        var isNewCard = false

        // The flag is stored under the key as encrypted by EncryptionHelper, so it has to be read
        // and written through that same call. It defaults to false.
        preferencesCard.getSharedPref().getBoolean(
            EncryptionHelper.encrypt("NEW_CARD"),
            isNewCard
        ).let { result ->
            isNewCard = result
        }

        // Only first-country users see the banner. The flag is committed back to false right away,
        // so each new card shows it once, and the banner hides itself after 3000 ms.
        if (isNewCard && isFirstCountry()) {
            findViewById<ConstraintLayout>(R.id.success_card).let {
                it.show()
                preferencesCard.initPrefs()
                preferencesCard.getSharedPref().edit(commit = true) {
                    putBoolean(EncryptionHelper.encrypt("NEW_CARD"), false)
                }
                Looper.myLooper()?.let { looper ->
                    Handler(looper).postDelayed({ it.hide() }, 3000)
                }
            }
        }

        super.onResume()

        // A home screen view is logged on every resume, not only on the first.
        EventRegistrationSingleton.logScreenView("home", "home")
    }

    /** Receiver of the splash ad that HomeActionHandler builds from the ad entry. */
    val callback: HomeActivity? get() = this

    fun addAdd(entry: AddSplashEntry) = SwitchingTask(6, this, entry).run()

    private fun onNextPermissionClicked() {
        permissionsDialog.dismiss()
        // The permissions are asked once: the dialog doesn't come back, and home's splash ad shows from then on.
        getSharedPreferences("CARROUSEL_HOME", MODE_PRIVATE).edit(commit = true) { putBoolean("PE_PER", true) }
        // Both permissions are requested together under code 1, with the shared rationale string;
        // the answers come back through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, getString(com.jalsadex.views.R.string.permissions_description), 1,
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS")
    }

    /**
     * Passed to ProductsFragment as onRefresh. It reloads data in the existing fragment, whereas
     * onLoadAgain below builds a new fragment through showProducts.
     */
    private fun onRefreshV2() {
        reloadProducts()
    }

    private fun onLoadAgain() {
        showProducts()
    }

    /**
     * Two link shapes are accepted. If the outer Uri has a "deeplink" parameter, the path comes
     * from extractPath on it and the full Uri is stored as the intent's "deeplink" extra.
     * Otherwise the "link" parameter is parsed and its own "deeplink" parameter is used as is,
     * without extractPath.
     */
    fun handleDeeplink(data: Uri) {
        var pathSegment = data.getQueryParameter("deeplink") ?: ""
        // Parsed before pathSegment is overwritten, so promotionId is read from the inner deeplink
        // value. When that value is empty, it parses an empty string and promotionId comes out
        // null.
        val dataType = Uri.parse(pathSegment)

        pathSegment = if (pathSegment.isEmpty()) {
            val link = data.getQueryParameter("link")
            Uri.parse(link ?: "").getQueryParameter("deeplink") ?: ""
        } else {
            intent.putExtra("deeplink", data.toString())
            pathSegment.extractPath()
        }

        // Paths that match no branch change nothing. Every handled branch first calls showHome, so
        // the target screen opens on top of a fresh home tab.
        when (pathSegment) {
            "faq" -> {
                showHome()
                // "faq", "contact_us" and "dynamic_rating" all hand the full outer Uri to the help
                // zone.
                NavigationHelper.navigateToHelpZone(this,data.toString())
            }

            "store_locator", "store_locator_map" -> {
                showHome()
                showStoreLocator()
            }

            "home" -> {
                showHome()
            }

            "promotions" -> {
                val idDeeplink = dataType.getQueryParameter("promotionId")
                showHome()
                showPromotions(promotionId = idDeeplink)

            }
            "contact_us" -> {
                showHome()
                NavigationHelper.navigateToHelpZone(this,data.toString())
            }
            "dynamic_rating" -> {
                showHome()
                NavigationHelper.navigateToHelpZone(this,data.toString())
            }
            "movements" -> {
                showHome()

                firebaseEventsDelegate.logCampaignDetails(data)
                val idDeeplink = data.getQueryParameter("product_id")
                idDeeplink?.let {
                    // The card is marked as redirected by product_id, and a loading overlay covers
                    // the screen for 4000 ms. Without a product_id, only the campaign log and
                    // showHome run.
                    UserCardsHidePreferences(this).setCardRedirected(it, true)
                    containerLoading = findViewById(R.id.loadingView)
                    containerLoading.show()

                    val handler = Handler(Looper.myLooper()?:return)
                    handler.postDelayed({ containerLoading.hide() }, 4000)
                }
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // When the extra is absent, the given intent's data is used. Null data turns into
        // the string "null", which the check below filters out.
        val deeplink = (intent?.getStringExtra("deeplink"))
            ?: intent?.data?.toString() ?: "null"

        if (deeplink != "null") {
            val dataSegment = Uri.parse(deeplink)
            handleDeeplink(dataSegment)
        }
    }

    /**
     * A detail can be opened by promotionId, by entry.uid, or by both. With both, detailPromotion
     * runs twice: first with the id, then with the uid.
     */
    fun showPromotions(entry: PromotionsResponse.Entry? = null, promotionId: String? = null) {
        // Both app bar variants are hidden on this tab, and the products container is hidden too.
        appbar.visibility = View.GONE
        binding.appbar.root.hide()
        iconHelp.visibility = View.VISIBLE
        fragmentContainerProducts.visibility = View.GONE
        val fragment = PromotionsFragment()
        navigateContract = fragment
        setAppBarTitle(getString(com.jalsadex.views.R.string.promotions))
        replaceFragment(fragment)
        promotionId?.let { id ->
            fragment.detailPromotion(id)
        }
        entry?.uid?.let {
            fragment.detailPromotion(promotionId = it)
        }
        selectBottomNavItem(2)
        setupUserIdentity()
    }

    /**
     * Same layout as promotions, except that the tab is selected before the fragment is replaced.
     */
    fun showStoreLocator() {
        appbar.visibility = View.GONE
        binding.appbar.root.hide()
        iconHelp.visibility = View.VISIBLE
        fragmentContainerProducts.visibility = View.GONE
        val fragment = CommercesFragment()
        navigateContract = fragment
        setAppBarTitle(getString(com.jalsadex.views.R.string.where_buy))
        selectBottomNavItem(1)
        setupUserIdentity()
        replaceFragment(fragment)
    }

    /**
     * Accepted users get the binding app bar, a visible products container and a new products
     * fragment, while the include2 bar is hidden. Others keep include2 visible, with currentTitle
     * as the title and the binding app bar hidden.
     */
    fun showHome() {
        appbar.visibility = View.VISIBLE
        iconHelp.visibility = View.VISIBLE
        if(!BrisavikUserPreferences(this).isAccepted()){
            setAppBarTitle(currentTitle)
            binding.appbar.root.hide()
        }
        if (BrisavikUserPreferences(this).isAccepted()){
            binding.appbar.root.show()
            appbar.visibility = View.GONE
            fragmentContainerProducts.visibility = View.VISIBLE
            showProducts()
        }

        // Every call asks Firebase Messaging for the token and passes it to the handler when the
        // request succeeds.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            HomeActionHandler(0, this).invoke(token)
        }

        val fragment = HomeFragment()
        navigateContract = fragment
        replaceFragment(fragment)
        selectBottomNavItem(0)
        setupUserIdentity()

        // The rating check runs only for accepted users when the dynamic rating trigger exists and
        // is enabled. Each early return below sets displayedWaitTime to null and leaves showHome;
        // the home fragment is already committed by then.
        if(BrisavikUserPreferences(this).isAccepted()){
            val pref = FeatureTogglePreferences(this)
            val setting = pref.getDynamicRatingTrigger()
            if (setting!=null && setting.enabled == true){
                val ratingValidation = ratingPopUpValidation
                val context = applicationContext
                val homePreferences = ratingValidation.homePreferences
                // The last score defaults to 0, and that value must appear in targetUsers for a
                // repeat display.
                val lastScore = homePreferences.sharedPreferences.getInt("KEY_APP_RATING_LAST_SCORE", 0)
                val featurePreferences = FeatureTogglePreferences(context)
                val popUpPreferences = homePreferences.sharedPreferences
                val showPopUp: Boolean
                // First display waits firstShown seconds after install; later ones need a
                // targeted last score and interval seconds since the last display
                if (!popUpPreferences.getBoolean("KEY_APP_POPUP_ALREADY_DISPLAYED", false)) {
                    val firstShown = featurePreferences.getDynamicRatingTrigger()?.firstShown
                    if (firstShown == null) {
                        ratingValidation.displayedWaitTime = null
                        return
                    }
                    // A firstShown of 0 skips the wait. With firstShown 86400 and an install time
                    // T, the popup becomes possible only once now reaches T + 86,400,000 ms.
                    if (firstShown != 0) {
                        val packageName = context.packageName
                        val packageManager = context.packageManager
                        // If the app's own package info cannot be read, the popup is skipped.
                        val packageInfo: PackageInfo? = try {
                            packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            null
                        }
                        val now = Date().time
                        if (packageInfo == null) {
                            ratingValidation.displayedWaitTime = null
                            return
                        }
                        if (now < firstShown * 1000L + packageInfo.firstInstallTime) {
                            ratingValidation.displayedWaitTime = null
                            return
                        }
                    }
                    showPopUp = ratingValidation.shouldShowPopUp(featurePreferences)
                } else {
                    val targetUser = featurePreferences.getDynamicRatingTrigger()
                        ?.targetUsers
                        ?.firstOrNull { it == lastScore }
                    if (targetUser == null) {
                        ratingValidation.displayedWaitTime = null
                        return
                    }
                    val interval = featurePreferences.getDynamicRatingTrigger()?.interval
                    if (interval == null) {
                        ratingValidation.displayedWaitTime = null
                        return
                    }
                    // An interval of 0 skips the wait. With interval 3600 and a last display at W,
                    // now must reach W + 3,600,000 ms.
                    if (interval != 0) {
                        val now = Date().time
                        val lastWatched = Date(popUpPreferences.getLong("KEY_APP_POPUP_DATE_WATCHED", 0L))
                        val intervalMillis = (interval * 1000L).toLong()
                        if (now < lastWatched.time + intervalMillis) {
                            ratingValidation.displayedWaitTime = null
                            return
                        }
                    }
                    showPopUp = ratingValidation.shouldShowPopUp(featurePreferences)
                }
                if (showPopUp) {
                    // displayedWaitTime is read after shouldShowPopUp runs and is treated as
                    // seconds. For example, 5 gives a 5000 ms delay; null or 0 shows the dialog at
                    // once.
                    val delay = (ratingPopUpValidation.displayedWaitTime?.toLong() ?: 0L) * 1000
                    if (delay == 0L) {
                        showRateUsDialog()
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        // Posted on the main looper. If the activity is no longer resumed when the
                        // delay ends, showRateUsDialog returns without showing anything.
                        handler.postDelayed({
                            showRateUsDialog()
                        }, delay)
                    }
                }
            }
        }
    }

    /**
     * Settings does not call setupUserIdentity, so its title is never replaced by the welcome
     * text. The help icon is hidden only on this tab.
     */
    fun showSettings() {
        appbar.visibility = View.VISIBLE
        binding.appbar.root.hide()
        iconHelp.visibility = View.GONE
        val fragment = SettingsFragment()
        replaceFragment(fragment)
        navigateContract = fragment
        setAppBarTitle(getString(com.jalsadex.views.R.string.settings))
        selectBottomNavItem(3)
        fragmentContainerProducts.visibility = View.GONE
    }

    /**
     * Always targets the home container. The transaction is not added to the back stack, so back
     * presses are handled only by onBackPressed.
     */
    fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.commit {
            replace(R.id.home_fragment_container, fragment)
        }
    }



    /**
     * Sets both app bar titles and removes the skeleton placeholder. In first-country,
     * second-country or no-products countries, a title tap opens PayUtilsActivity for the first
     * country and SecondPayUtilActivity for the others. Each call installs a new listener that
     * replaces the previous one.
     */
    fun setAppBarTitle(title: String) {
        tittleAppBar.text = title
        binding.appbar.appbarTitle.text = title
        skeleton.showOriginal()
        if (isFirstCountry() || isSecondCountry() || isNoProductsCountry()) {
            tittleAppBar.setOnClickListener {
                val payUtilService = Intent(
                    this@HomeActivity,
                    if (isFirstCountry()) PayUtilsActivity::class.java else SecondPayUtilActivity::class.java
                )
                startActivity(
                    payUtilService
                )
            }
        }
    }

    /**
     * Runs only for accepted users while the products container is already visible. Each call
     * builds a new ProductsFragment wired to onRefreshV2 and onLoadAgain, and sets the "action"
     * result listener again; the new listener replaces the previous one for that key.
     */
    fun showProducts() {
        if (BrisavikUserPreferences(this).isAccepted()){
            if (fragmentContainerProducts.visibility == View.VISIBLE) {
            if (!isNoProductsCountry()) refreshProducts.isEnabled = true
            val fragment = ProductsFragment().apply {
                onRefresh = ::onRefreshV2
                loadAgain = ::onLoadAgain
            }
            fragmentContainerProducts.visibility = View.VISIBLE
            currentFragment = fragment
            supportFragmentManager.commit {
                replace(R.id.products_fragment_container, fragment)
            }
            supportFragmentManager.setFragmentResultListener(
                "action",  this@HomeActivity, HomeResultAndNavListener(this@HomeActivity)
            )
            }
        }
    }

    fun showRateUsDialog() {
        // Also serves delayed calls from showHome that land after the activity has paused.
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        if (BrisavikUserPreferences(this).isAccepted()){
            // The displayed flag and the timestamp are written under the same key names that
            // showHome reads for its first-display and interval checks. Each is committed
            // synchronously.
            val sharedPreferences: SharedPreferences = getSharedPreferences(
                "HOME_PREFERENCES_KEY",
                MODE_PRIVATE
            )

            HomePreferences(sharedPreferences)
            sharedPreferences.edit(commit = true) {
                putBoolean("KEY_APP_POPUP_ALREADY_DISPLAYED", true)
            }

            val currentTime = System.currentTimeMillis()

            sharedPreferences.edit(commit = true) {
                putLong("KEY_APP_POPUP_DATE_WATCHED", currentTime)
            }

            RateUsDialogFragment().apply {
                ratingValidation = ratingPopUpValidation
                // A rating of 4 or more opens the app's store listing, then goes back through
                // showHome, which reruns the rating check against the values just stored.
                onSubmitCallback = { HomeNavigationAction(1, this@HomeActivity)(); showHome() }
            }.show(supportFragmentManager, "RateUsDialog")
        }
    }

    /**
     * Index 0 is home, 1 the store locator, 2 promotions and 3 settings.
     */
    private fun selectBottomNavItem(selectedItemIndex: Int) {
        bottomNavigationView.menu.getItem(selectedItemIndex).isChecked = true
    }

    // Core: the delivery screens hosted here read the mode, toggle the loading view and hand up
    // intents, which go through the same handling as onNewIntent.
    override var pMode = getDefaultJalsadexMode()
    override fun getDefaultJalsadexMode() = JalsadexMode.DELIVERY_MODE
    /**
     * Uses the same loadingView that the "movements" deep link shows.
     */
    override fun startLoading() = findViewById<View>(R.id.loadingView).show()
    override fun stopLoading() = findViewById<View>(R.id.loadingView).hide()
    override fun notifyActivity(intent: Intent) = handleIntent(intent)

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
