/*
 * Runs the promotions screen: a child container shows either the promotions list or one
 * promotion's detail, with a filter card of product-type checkboxes on top. The state lives in
 * activity-scoped view models, so the promotions, product types, selection and filters are shared
 * with the child fragments and outlast this fragment. The fragment observes their LiveData and
 * reacts to each change. When a promotion is selected, the app bar is hidden and the next
 * product-types emission hands a bundle to the detail. Applying filters writes the visible subset
 * to segmentsLiveData.
 */
package com.brisavik.promotions.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.custom.UICustomCheckBox
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.consumers.promotions.databinding.PlxPromotionFragmentBinding
import com.brisavik.promotions.viewmodels.PromotionsFilterViewModel
import com.brisavik.promotions.viewmodels.PromotionsViewModel
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.repository.validateCountry
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionsFragment : Hilt_PromotionsFragment(), NavigateContract {

    /**
     * Returning false keeps the user on this screen and true lets the back navigation proceed.
     * When the detail is showing, the app bar and list come back instead. Otherwise the shared
     * selection and promotions are cleared, so the activity-scoped view model does not hand them
     * to the next visit.
     */
    override fun canComeBack(): Boolean {
        if (childFragmentManager.findFragmentById(binding.promotionsFragmentContainer.id) is PromotionDetailFragment) {
            binding.app.root.show()
            showPromotionsList()
            return false
        } else {
            promotionsViewModel.selectedPromotionLiveData.value = null
            promotionsViewModel.promotionsLiveData.value = null
            return true
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: PlxPromotionFragmentBinding
    val promotionsViewModel by activityViewModels<PromotionsViewModel>()
    private val filterViewModel by activityViewModels<PromotionsFilterViewModel>()
    /**
     * Nothing in this class adds to this list. applyFilters reads it, and the clean button only
     * clears the checks of the boxes already in it.
     */
    val selectedCheckBoxes = ArrayList<UICustomCheckBox>()
    val loadingDialog = TransparentLoadScreenDialog()
    /**
     * Empty means no promotion was requested. Set by detailPromotion and read once in
     * onCreateView.
     */
    private var promotionId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlxPromotionFragmentBinding.inflate(layoutInflater)
        // Shown at once. It is hidden in onStop and when loading finishes.
        loadingDialog.showTransparentLoadDialog(parentFragmentManager)

        // LiveData replays its last value to a new observer, so a selection left over from an
        // earlier visit would reopen its detail through the observer below.
        promotionsViewModel.selectedPromotionLiveData.value = null

        // A pending uid is forwarded only when an id is present; an empty id leaves any earlier
        // value in place.
        if (promotionId.isNotEmpty()) promotionsViewModel.pendingEntryUid = promotionId

        binding.app.backArrow.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The list goes in first; selectedDetail later replaces it with the detail.
        showPromotionsList()
        // Second fetch, 2000 ms later, passing true instead of validateCountry(). context?.let
        // skips it if the fragment has detached by then.
        Handler(Looper.myLooper()!!).postDelayed({
            context?.let { promotionsViewModel.fetchProductTypes(LocaleApp.getLocale(it), true) }
        }, 2000)

        promotionsViewModel.selectedPromotionLiveData.observe(viewLifecycleOwner) {
            // Null values, such as those set by this fragment, are ignored. Only a real selection
            // opens the detail.
            it?.let { it1 -> selectedDetail(it1) }
        }

        promotionsViewModel.ultimateItemsLiveData.observe(viewLifecycleOwner) {
            // The emitted value itself is unused; the callback receives the current promotions
            // list.
            PromotionsCallback(this, 1)(promotionsViewModel.promotionsLiveData.value)
        }

        filterViewModel.filterForChecks.observe(viewLifecycleOwner) { PromotionsCallback(this, 2)(it) }

        filterViewModel.selectedFiltersLiveData.observe(viewLifecycleOwner) {
            // Every filter change fetches product types again with the device locale and the
            // country check.
            promotionsViewModel.fetchProductTypes(LocaleApp.getLocale(requireContext()), requireContext().validateCountry())
        }

        binding.close.setOnClickListener {
            binding.containerFiltersCardView.hide()
        }

        binding.app.filtersButton.setOnClickListener {
            binding.containerFiltersCardView.show()
        }

        binding.btnApplyFilters.setOnClickListener {
            applyFilters()
        }

        // With every box unchecked, applyFilters restores the full promotions list.
        binding.btnCleanFilters.setOnClickListener {
            selectedCheckBoxes.forEach {
                it.box.checked = false
            }
            applyFilters()
            binding.containerFiltersCardView.hide()
        }

        promotionsViewModel.productsTypeLiveData.observe(viewLifecycleOwner) { PromotionsCallback(this, 3)(it) }

        // Once the tab's promotions and product types are loaded (or failed), the load dialog goes.
        promotionsViewModel.loadingLiveData.observe(viewLifecycleOwner) { if (it == false) binding.root.post(DeferredFragmentAction(this, 6)) }

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The dialog is hidden whenever the screen stops, even if loading has not finished.
     */
    override fun onStop() {
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PushNotificationsTelnoTecHelper.trackEvent("promotions")
        super.onViewCreated(view, savedInstanceState)
        // This fetch runs each time the view is created, besides the delayed one in onCreateView.
        promotionsViewModel.fetchProductTypes(LocaleApp.getLocale(requireContext()), requireContext().validateCountry())
    }

    // Shows the promotions that reference a checked product type, or all of them when nothing is checked.
    fun applyFilters() {
        binding.containerFiltersCardView.hide()
        // contains() keeps each promotion once: if P references the uids of both checked types A
        // and B, P is added only for A.
        val checked = ArrayList<PromotionsResponse.Entry>()
        var anyChecked = false
        selectedCheckBoxes.forEach {
            if (it.box.checked) {
                // A checked box's label is matched against product-type titles, then each matching
                // type's uid against the references of every promotion.
                promotionsViewModel.productsTypeLiveData.value?.entries?.filter { entry -> entry.title == it.box.label }
                    ?.forEach { entry ->
                        promotionsViewModel.promotionsLiveData.value?.forEach { entries ->
                            entries.reference?.forEach { refer ->
                                if (refer.uid == entry.uid && !checked.contains(entries)) {
                                    checked.add(entries)
                                }
                            }
                        }
                    }
                anyChecked = true
            }
        }
        // The choice depends on anyChecked, not on checked being non-empty. A checked box whose
        // type matches no promotion therefore yields an empty list with the fade shown, not the
        // full list.
        if (anyChecked) {
            binding.app.fade.show()
            promotionsViewModel.segmentsLiveData.value = checked
        } else {
            binding.app.fade.hide()
            // With nothing checked, the segments show the full promotions list, which may still be
            // null.
            promotionsViewModel.segmentsLiveData.value = promotionsViewModel.promotionsLiveData.value
        }
    }

    private fun showPromotionsList() {
        binding.app.titleAppbar.text = getString(com.jalsadex.views.R.string.promotions)
        binding.app.filters.show()
        val transaction = childFragmentManager.beginTransaction()
        // Each call puts in a new list instance, removing whichever list or detail was there.
        transaction.replace(binding.promotionsFragmentContainer.id, PromotionsListFragment(), null)
        transaction.commit()
    }

    /**
     * With no argument, the current value of selectedPromotionLiveData is used.
     */
    fun selectedDetail(selectedItem: PromotionsResponse.Entry? = null) {
        binding.app.root.hide()
        val targetBundle = Bundle()
        targetBundle.putSerializable(
            "promotion", selectedItem ?: promotionsViewModel.selectedPromotionLiveData.value
        )
        // The detail replaces the list only when product types emit a value. The observer goes
        // after its first value, so a later one doesn't open this selection again.
        promotionsViewModel.productsTypeLiveData.observe(viewLifecycleOwner, object : Observer<ProductsTypeResponse?> {
            override fun onChanged(value: ProductsTypeResponse?) {
                promotionsViewModel.productsTypeLiveData.removeObserver(this)
                // Receives the first emission, which may be a value already held when the observer
                // is added.
                SwitchingCallback(20, targetBundle, this@PromotionsFragment)(value)
            }
        })
    }

    fun detailPromotion(promotionId: String) {
        // This only stores the id, so it takes effect only if called before onCreateView runs.
        this.promotionId = promotionId
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "promotions", "promotions"
        )
    }
}
