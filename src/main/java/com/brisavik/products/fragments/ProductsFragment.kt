/*
 * Shows the user's products as swipeable pages in a ViewPager2 with a dots indicator, and rebuilds
 * the action buttons for the selected page through a country-specific OptionsCard. getProducts
 * shows the skeleton and asks the activity-scoped ProductsViewModel to load. LiveData observers,
 * attached once per view in onResume, react to loads, errors, reload and block events by reloading
 * or restoring the skeleton. displayProducts installs a fresh adapter and then publishes the same
 * list to the fragment's own productsLiveData, whose observers open pending card redirects and
 * rebuild page options. Biometric checks are delegated to a BiometricValidatorImpl.
 */
package com.brisavik.products.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.faltenreich.skeletonlayout.Skeleton
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.R
import com.brisavik.products.adapter.ButtonAdapter
import com.brisavik.products.adapter.ProductsAdapter
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.alert.googlepay.GooglePayBottomSheetFragment
import com.brisavik.products.hu.ButtonAction
import com.brisavik.products.hu.OptionsCard
import com.brisavik.products.hu.options.ChileOptionsImpl
import com.brisavik.products.hu.options.ColombiaOptionsImpl
import com.brisavik.products.hu.options.MexicoOptionsImpl
import com.brisavik.products.hu.options.PanamaOptionsImpl
import com.brisavik.products.hu.options.PeruOptionsImpl
import com.brisavik.products.hu.options.UruguayOptionsImpl
import com.brisavik.products.hu.options.getToggleVisibility
import com.brisavik.products.hu.options.isToggleEnabled
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import com.brisavik.repository.isJunaebEnabled
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPanama
import com.brisavik.repository.isPeru
import com.brisavik.repository.isTransferEnabled
import com.brisavik.repository.isUruguay
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.products.LocaleApp
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.uiComponents.customViews.form.UICustomButton
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment(), BiometricValidator {

    /**
     * Obtained from the host activity's ViewModelProvider, so this is the instance other fragments
     * of that activity share, until onDestroyView clears the activity's store.
     */
    lateinit var productsViewModel: ProductsViewModel
    lateinit var viewPager: ViewPager2
    private lateinit var dotsIndicator: WormDotsIndicator
    lateinit var containerEmpty: ConstraintLayout
    private lateinit var allCardsEmpty: ConstraintLayout
    lateinit var cardsAllHide: ConstraintLayout
    private lateinit var scrollView: HorizontalScrollView
    private lateinit var buttons: LinearLayout
    private lateinit var button: LinearLayout
    lateinit var skeletonPlaceholder: View
    lateinit var skeleton: Skeleton
    /**
     * Index of the last page whose options were built; -1 means none yet, so the first selection
     * of page 0 still counts as a change.
     */
    var currentPage = -1
    /**
     * The list the pager is currently showing, in adapter order; showOptionsForPage indexes it by
     * page position, so it must always be set together with the adapter, as displayProducts does.
     */
    private val productsLiveData = MutableLiveData<ArrayList<ProductItem>>()
    /**
     * One dialog object is reused for every activation, which is what lets the isAdded check in
     * showOptionsForPage detect that it is already on screen.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()
    private lateinit var optionsCard: OptionsCard
    var googlePayFragment: GooglePayBottomSheetFragment? = null
    /**
     * Handed to ChileOptionsImpl; the empty callback means any result coming back is ignored here.
     * Like the launchers below, it is registered during construction, as the Activity Result API
     * requires.
     */
    private val startResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Invoked when an activation result arrives in the Peru branch of showOptionsForPage; being
     * lateinit, it has to be assigned before that happens.
     */
    lateinit var loadAgain: () -> Unit
    /**
     * Keeps onResume from adding the same view-lifecycle observers again on each resume; reset in
     * onDestroyView because those observers go away with the old view.
     */
    private var observersAttached = false

    /**
     * When a MexicoActivateCardDialogFragment is attached, loading happens only if its dialog
     * exists and is not showing: a showing dialog gives true and a not-yet-created dialog gives
     * null, and both fail the comparison with false. With no such fragment, it always loads.
     */
    fun getProducts() {
        val mexicanCardActivateFragment =
            childFragmentManager.fragments.find { it is MexicoActivateCardDialogFragment }
        if (mexicanCardActivateFragment != null) {
            if ((mexicanCardActivateFragment as MexicoActivateCardDialogFragment).dialog?.isShowing == false) {
                skeleton.showSkeleton()
                // The user identifier and surname are read through a new BrisavikUserPreferences
                // on each call, so the latest stored values are sent.
                productsViewModel.loadProducts(
                    requireContext(),
                    JalsadexConnectHelper.getInstance(requireContext()),
                    BrisavikUserPreferences(requireContext()).getUserIdentifier(),
                    BrisavikUserPreferences(requireContext()).getSurname(),
                    LocaleApp.getLocale(requireContext())
                )
            }
        } else {
            skeleton.showSkeleton()
            productsViewModel.loadProducts(
                requireContext(),
                JalsadexConnectHelper.getInstance(requireContext()),
                BrisavikUserPreferences(requireContext()).getUserIdentifier(),
                BrisavikUserPreferences(requireContext()).getSurname(),
                LocaleApp.getLocale(requireContext())
            )
        }
    }

    /**
     * Passed to PeruOptionsImpl; colombiaResultLauncher below goes to ColombiaOptionsImpl. Both
     * ignore their results.
     */
    var result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val colombiaResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    lateinit var onRefresh: () -> Unit

    private val biometricValidator = BiometricValidatorImpl()

    // observes if the app goes to background
    private val appLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Going to background sets activating to false, and the Peru observer in
            // showOptionsForPage reacts by hiding the load screen. Lifecycle callbacks run on the
            // main thread, so setValue is allowed here.
            productsViewModel.activatingLiveData.setValue(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_products, container, false)

        productsViewModel = ViewModelProvider(requireActivity())[ProductsViewModel::class.java]
        viewPager = layout.findViewById(R.id.products_view_pager)
        dotsIndicator = layout.findViewById(R.id.dots_indicator)
        buttons = layout.findViewById(R.id.buttons)
        button = layout.findViewById(R.id.button)
        containerEmpty = layout.findViewById(R.id.cards_empty)
        allCardsEmpty = layout.findViewById(R.id.all_cards_empty)
        skeletonPlaceholder = layout.findViewById(R.id.skeleton_placeholder)
        cardsAllHide = layout.findViewById(R.id.cards_all_hide)
        scrollView = layout.findViewById(R.id.horizontalScrollView)
        // Runs before displayProducts, so the view model is set up for the current locale before
        // any page exists.
        productsViewModel.initialize(
            requireContext(),
            LocaleApp.getLocale(requireContext())
        )

        // Binds the pager and indicator to an empty adapter right away. The empty list it
        // publishes gives the redirect observer nothing to open.
        displayProducts(ArrayList())
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reselecting the page that is already current does not rebuild its buttons.
                if (position != currentPage) {
                    currentPage = position
                    showOptionsForPage(position)
                }
            }
        })
        // Every list published by displayProducts is checked card by card for a pending redirect,
        // so one emission can start TransactionsActivity once per flagged card.
        productsLiveData.observe(viewLifecycleOwner) { products ->
            products.forEach { openCardTransactions(it) }
        }
        // A reloaded list keeps the selected page, whose options are built again for its new card.
        productsLiveData.observe(viewLifecycleOwner) { ProductsFragmentObserver(this, 0)(it) }
        return layout
    }

    override fun onDestroyView() {
        // Clearing the activity's ViewModelStore drops every activity-scoped view model, not just
        // this one; the next onCreateView gets a new ProductsViewModel.
        activity?.viewModelStore?.clear()
        // Pairs with the addObserver in onViewCreated, so each view adds and removes the process
        // observer once.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        observersAttached = false
        super.onDestroyView()
    }

    override fun onResume() {
        val userPreferences1 = BrisavikUserPreferences(requireContext())
        userPreferences1.initPrefs()
        // Missing key defaults to true, so the first resume always loads. If something stores
        // false, that resume skips loading and the else branch sets the flag back to true, so the
        // following resume loads again.
        val shouldReload =
            userPreferences1.sharedPref.getBoolean("need_to_reload_products", true)
        if (shouldReload) {
            if (isJunaebEnabled(requireContext())) {
                viewPager.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.design.system.core.R.color.PLXColorPalette_Foreground_Primary
                    )
                )
            }
            // Runs on every resume where reload is allowed, even when the observers are already
            // attached.
            getProducts()
            if (!observersAttached) {
            observersAttached = true
            // LiveData hands a stored value to a new observer, so if these sources already hold a
            // value, attaching them also triggers a load right after the one above.
            productsViewModel.productEventLiveData.observe(viewLifecycleOwner) {
                getProducts()
            }
            productsViewModel.cardBlockedLiveData.observe(viewLifecycleOwner) {
                getProducts()
            }
            // Two observers on networkErrorLiveData both run on each error: this one restores the
            // content, and the next handles the refused session.
            productsViewModel.networkErrorLiveData.observe(viewLifecycleOwner) {
                skeleton.showOriginal()
            }
            // A session the products service refuses ends with the token-expired notice (observer 4).
            productsViewModel.networkErrorLiveData.observe(viewLifecycleOwner) { ProductsFragmentObserver(this, 4)(it) }
            productsViewModel.changeErrorLiveData.observe(viewLifecycleOwner) {
                skeleton.showOriginal()
            }

            productsViewModel.showErrorLiveData.observe(viewLifecycleOwner) {
                skeleton.showOriginal()
            }
            // A user without listed cards gets the empty pager (or view) and the skeleton swapped back (observer 6).
            productsViewModel.emptyLiveData.observe(viewLifecycleOwner) { ProductsFragmentObserver(this, 6)(it) }
            // remembers the last value so products are only reloaded when it changes
            var lastReloadState: Any? = null
            productsViewModel.reloadLiveData.observe(viewLifecycleOwner) { state ->
                if (state != lastReloadState) {
                    lastReloadState = state
                    getProducts()
                }
            }
            // Hidden cards leave the pager (one "HIDE" page when all are hidden) before the pages are shown.
            productsViewModel.productsLiveData.observe(viewLifecycleOwner) { ProductsFragmentObserver(this, 7)(it) }
            }

        } else {
            val userPreferences1 = BrisavikUserPreferences(requireContext())
            userPreferences1.initPrefs()
            // commit writes synchronously, so the reset flag is already stored when the next
            // onResume reads it.
            val editor = userPreferences1.sharedPref.edit()
            editor.putBoolean("need_to_reload_products", true)
            editor.commit()
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned after onCreateView, so skeleton may be used only from here on; getProducts and
        // the error observers run only after this point.
        skeleton = view.findViewById(R.id.skeleton_cards)
        super.onViewCreated(view, savedInstanceState)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    /**
     * Every call builds a new ProductsAdapter, so pages are recreated rather than updated.
     * Off-screen limit 3 and disabled clipping keep neighbouring pages rendered and visible.
     */
    private fun displayProducts(arrayList: ArrayList<ProductItem>) {
        skeletonPlaceholder.hide()

        viewPager.run {
            this.adapter = ProductsAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                context = requireContext(),
                productItems = arrayList
            )
            offscreenPageLimit = 3
            clipChildren = false
            clipToPadding = false
            // Scales pages by distance from the centre: position 0 keeps scaleY 1, position 1 or
            // -1 gives 0.85, and 0.5 gives 0.925.
            setPageTransformer { page, position ->
                page.scaleY = 1 - 0.15f * abs(position)
            }
        }
        dotsIndicator.setViewPager2(viewPager)
        // Published after the adapter is set, so observers and showOptionsForPage see the list in
        // the same order as the pages.
        productsLiveData.setValue(arrayList)
    }
    fun openCardTransactions(card: ProductItem) {
        val userCardsHidePreferences = UserCardsHidePreferences(requireContext())
        val id = card.id
        userCardsHidePreferences.initPrefs()
        // The stored key is the encrypted form of "REDIRECT_" plus the card id, so a flag is found
        // only when encrypt gives the same string for the same input. Cards without a flag are
        // skipped.
        if (userCardsHidePreferences.sharedPref.getBoolean(
                EncryptionHelper.encrypt("REDIRECT_$id"),
                false
            )
        ) {

            val i = Intent(
                requireContext(), TransactionsActivity::class.java
            ).also {
                it.putExtra(
                    "card-id",
                    id
                )
                it.putExtra(
                    "card-status",
                    card.status
                )
                // Missing amount, currency or exponent fall back to 0.0, "USD" and 2 under
                // Locale.US; a card with no amount is sent as zero US dollars.
                it.putExtra(
                    "card-amount",
                    Currency.formatCurrency(
                        card.amount ?: 0.0,
                        card.currency ?: "USD",
                        card.exponent ?: 2L,
                        Locale.US
                    )
                )
                it.putExtra("card-number", card.number)
                it.putExtra("amount", card.amount)
                it.putExtra("card-title", card.title)
                it.putExtra("currency", card.currency)
                it.putExtra("filterDate", card.filterDate)
            }
            startActivity(i)

            // The same flag is checked on every list emission, so this call for the card just
            // opened is what decides whether the next reload opens it again.
            UserCardsHidePreferences(requireContext()).setCardRedirected(id, false)
        }
    }

    /**
     * Changes the caller's list in place before it is shown, and always swaps the skeleton back to
     * the content at the end.
     */
    fun onProductsLoaded(products: ArrayList<ProductItem>) = run {
        val filteredProducts = ProductsViewModel.filterHiddenCards(requireContext(), products)
        if (products.size == 0 && isChile() && filteredProducts.size >= 1)
            products.add(ProductItem("0", "", status = "EMPTY"))
        // For Peru, Mexico and Colombia with the add_card toggle on, a single "CON" item is added
        // when none exists; its id is the list size before the add, so with two cards it gets id
        // "2".
        if (isPeru() || isMexico() || isColombia()) {
            if (isToggleEnabled(requireContext(), "add_card"))
                if (products.isEmpty() || products.none { it.status == "CON" })
                    products.add(
                        ProductItem(
                            products.size.toString(),
                            "",
                            status = "CON"
                        )
                    )
        }
        // An empty result only shows the empty-state view; the pager keeps whatever adapter it had
        // before.
        if (products.isNotEmpty()) {
            displayProducts(products)
            updateEmptyState(isChile(), false)
        } else {
            updateEmptyState(isChile(), true)
        }
        skeleton.showOriginal()
    }

    /**
     * Chile uses allCardsEmpty and other countries use containerEmpty; only the view for the
     * current country is shown or hidden.
     */
    private fun updateEmptyState(
        isChile: Boolean,
        isEmpty: Boolean
    ) {
        if (isChile) {
            if (isEmpty) {
                allCardsEmpty.show()
            } else {
                allCardsEmpty.hide()
            }
        } else {
            if (isEmpty) {
                containerEmpty.show()
            } else {
                containerEmpty.hide()
            }
        }
    }

    fun showOptionsForPage(position: Int) {
        val items = productsLiveData.value
        // Does nothing when no list has been published yet or the position is past its end.
        items?.getOrNull(position)?.let { item ->
            if (isChile()) {
                optionsCard =
                    ChileOptionsImpl(
                        this,
                        isJunaebEnabled(requireContext()),
                        item,
                        productsViewModel,
                        requireContext(),
                        startResultLauncher
                    )
            }
            if (isMexico()) {
                optionsCard = MexicoOptionsImpl(
                    item,
                    childFragmentManager,
                    productsViewModel,
                    this
                )
            }
            if (isUruguay()) {
                optionsCard =
                    UruguayOptionsImpl(
                        this, item, viewModel = productsViewModel
                    )
            }
            if (isPanama()) {
                optionsCard =
                    PanamaOptionsImpl(
                        this, item,
                        ContentStackPreferences(requireContext())
                    )
            }
            if (isColombia()) {
                optionsCard = ColombiaOptionsImpl(
                    this,
                    item,
                    productsViewModel,
                    colombiaResultLauncher,
                    JalsadexConnectHelper.getInstance(requireContext())
                )
            }
            if (isPeru()) {
                optionsCard = PeruOptionsImpl(
                    this,
                    item,
                    childFragmentManager,
                    productsViewModel,
                    requireContext(),
                    // The CVV button asks for biometrics, then opens the CVV page.
                    ProductsFragmentAction(this, item, 0),
                    result
                )
                // A new Google Pay sheet is created each time a Peru page is selected, tied to
                // that page's item.
                googlePayFragment = GooglePayBottomSheetFragment()
                googlePayFragment?.onActionButtonClicked = ProductsFragmentAction(this, item, 1)
                // Removing this owner's observers first keeps repeated page selections from adding
                // more activation observers.
                productsViewModel.activatingLiveData.removeObservers(viewLifecycleOwner)
                productsViewModel.activationResultLiveData.removeObservers(viewLifecycleOwner)
                productsViewModel.activatingLiveData.observe(viewLifecycleOwner) { isActivating ->
                    if (isActivating == true) {
                        // Showing a DialogFragment that is already added throws, so show is
                        // guarded by isAdded; hide() also closes a dialog whose show is still pending.
                        if (!loadScreenDialog.isAdded)
                            loadScreenDialog.show(childFragmentManager, null)
                    } else {
                        loadScreenDialog.hide()
                    }
                }
                productsViewModel.activationResultLiveData.observe(viewLifecycleOwner) {
                    loadAgain.invoke()
                }

            }
            // Scrolls back to the start and empties both containers so no buttons from the
            // previous page remain.
            scrollView.scrollTo(0, 0)
            button.removeAllViews()
            buttons.removeAllViews()
            val buttonsList = optionsCard.getButtons(item.status, ProductsFragmentObserver(this, 1))
            // Mexico picks the single-button container when the item has exactly one showItems
            // entry. Other countries pick it when getButtons returns exactly one button; three
            // buttons go into the scrollable buttons row.
            if (isMexico()) {
                if (item.showItems == null || item.showItems!!.size != 1) {
                    ButtonAdapter.addButtons(buttons, buttonsList)
                } else {
                    button.show()
                    ButtonAdapter.addButtons(button, buttonsList)
                }
            } else {
                if (buttonsList.size == 1) {
                    button.show()
                    ButtonAdapter.addButtons(button, buttonsList)
                } else {
                    ButtonAdapter.addButtons(buttons, buttonsList)
                }
            }
            // Zero is the value of View.VISIBLE. The transfer button is looked up by its text tag
            // only in the multi-button row, so a lone button in button is never matched.
            if (isTransferEnabled(requireContext()) && getToggleVisibility(
                    requireContext(),
                    item.productCode,
                    "balance_transfer"
                ) == 0
            ) {
                buttons.findViewWithTag<UICustomButton>(resources.getString(com.jalsadex.views.R.string.transfer))?.let { transferButton ->
                    transferButton.show()
                }
            }
        }
    }

    /**
     * True when biometricValidator reports the device as secure for the given context.
     */
    fun hasBiometricsOrDeviceConfiguration(context: Context): Boolean {
        return biometricValidator.isDeviceSecure(context)
    }

    /**
     * Forwards every argument unchanged to the BiometricValidatorImpl, so the fragment meets the
     * BiometricValidator interface without any logic of its own.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean
    ) {
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            requiresPin,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError
        )
    }


    companion object {

    }
}
