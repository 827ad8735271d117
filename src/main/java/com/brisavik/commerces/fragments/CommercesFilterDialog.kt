/*
 * A full-screen filter dialog that builds three checkbox groups (products, categories and payment
 * methods) from the names in the activity-scoped shared view model. It preselects boxes and
 * reveals chips from three sources in turn: a store locator deep link, the observed ultimate
 * items, and the filter object saved by an earlier apply. Applying writes the checked labels, and
 * the model entries whose names match them, back into filterObjectLiveData, then runs the callback
 * passed to show. Callers must open it through the show overload so the callbacks exist; the
 * companion flag isDialogShown is true between dialog creation and dismissal.
 */
package com.brisavik.commerces.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.views.createFilterList
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.robertlevonyan.views.chip.Chip
import com.brisavik.commerces.databinding.PlxCommercesFilterComponentBinding
import com.brisavik.commerces.useCases.FilterObject
import com.brisavik.commerces.useCases.FilterUseCase
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.repository.isCountryValid
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesFilterDialog : Hilt_CommercesFilterDialog() {

    /**
     * Both view models are scoped to the host activity, so the filter object written here is the
     * same instance that the screen opening the dialog reads.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    val promotedViewModel: CommercesOnlinePromotedViewModel by activityViewModels()
    /**
     * Assigned at the start of onCreateView; any method that touches the binding before the view
     * exists fails on this lateinit.
     */
    lateinit var binding: PlxCommercesFilterComponentBinding
    private lateinit var filterFunction: () -> Unit
    lateinit var clearFilterFunction: () -> Unit
    /**
     * Kept across show calls, because show only replaces it with a non-null value.
     */
    private var deeplinkAction: Uri? = null

    /**
     * Each checkbox list is built once, only while it is empty, and then stays on this instance;
     * applyFilters reads the checked state from these lists, not from the views.
     */
    var productsView: ArrayList<PLXCheckbox> = arrayListOf()
    var categoriesView: ArrayList<PLXCheckbox> = arrayListOf()
    var paymentMethodsView: ArrayList<PLXCheckbox> = arrayListOf()
    /**
     * When false, the ultimate items observer is not registered, so no products are preselected
     * from that source.
     */
    var isFirstTime: Boolean = true
    /**
     * Sets isDialogShown as soon as the dialog object exists, not once it is visible on screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isDialogShown = true
        // The title feature must be requested before the content view is attached, which
        // DialogFragment does after this method returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout's root parameters do not apply; onStart sizes
        // the window instead.
        this.binding =
            PlxCommercesFilterComponentBinding.inflate(
                this.layoutInflater,
                null,
                false
            )
        val view: View = this.binding.root
        this.binding.closeButton.setOnClickListener {
            dismiss()
        }
        this.binding.deadZone.setOnClickListener {
            dismiss()
        }
        // The clear callback runs only when show set it, and the dialog closes either way.
        this.binding.btnCleanFilters.setOnClickListener {
            if (::clearFilterFunction.isInitialized) clearFilterFunction()
            dismiss()
        }
        // applyFilters stores the filter object before dismiss, so the callback it runs sees the
        // new value.
        this.binding.btnApplyFilters.setOnClickListener {
            applyFilters()
            dismiss()
        }
        // This first pass runs before the category checkboxes exist, so at this point only chips
        // can be revealed and no box is ticked.
        handleDeeplink {
            var ultimateCategories = ArrayList<String>()
            if(it?.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_CATEGORIES) != null){
                // The parameter is uppercased before it is split, so "ab,cd" becomes ["AB", "CD"],
                // and each code keeps any spaces around it.
                ultimateCategories = parseCommaList(it.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_CATEGORIES)?.uppercase())
            }
            selectCategories(ultimateCategories)
        }
        val productList: ArrayList<String> = arrayListOf()
        // The product names come from whatever productsLiveData holds at this moment; if it is
        // still null, the group is built from an empty list.
        if(productsView.size == 0){
            val productsList = sharedViewModel.productsLiveData.value
            productsList?.map {
                productList.add(it.name)
            }
            this.productsView = createFilterList(
                productList,
                this.binding.filterGroup1.chipGroup,
                this.binding.filterGroup1.listCategories,
                this.layoutInflater,
                this.binding.filterGroup1.hint
            )
            // The observer is tied to the view lifecycle and fires again for each new value,
            // reselecting products each time; selectProducts only ticks boxes and never clears
            // them.
            if((deeplinkAction == null || deeplinkAction.toString() == "null") && isFirstTime){
                sharedViewModel.ultimateItemsLiveData.observe(viewLifecycleOwner){
                    var ultimatePromoItem = ArrayList<String>()
                    if (it != null) {
                        ultimatePromoItem = ArrayList(it)
                    }
                    selectProducts(ultimatePromoItem)
                }
            }
            // Runs after productsView is built, so the deep link codes can tick product boxes.
            handleDeeplink {
                var ultimateProducts = ArrayList<String>()
                if(it?.getQueryParameter(COMMERCES_ULTIMATE_FILTERS) != null){
                    ultimateProducts = parseCommaList(it.getQueryParameter(COMMERCES_ULTIMATE_FILTERS)?.uppercase())
                }
                selectProducts(ultimateProducts)
            }
        }
        val categoriesList = ArrayList<String>()
        if(this.categoriesView.size == 0){
            sharedViewModel.categoriesLiveData.value?.map {
                categoriesList.add(it.name)
            }
            this.categoriesView = createFilterList(
                categoriesList,
                this.binding.filterGroup2.chipGroup,
                this.binding.filterGroup2.listCategories,
                this.layoutInflater,
                this.binding.filterGroup2.hint
            )
            handleDeeplink {
                var ultimatePromoItem = ArrayList<String>()
                if (it?.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_CATEGORIES) != null) {
                    ultimatePromoItem = parseCommaList(it.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_CATEGORIES)?.uppercase())
                }
                selectCategories(ultimatePromoItem)
            }
        }
        // The payment group is built only when isCountryValid() is true; otherwise
        // paymentMethodsView stays empty and applyFilters stores an empty name list for it.
        if(isCountryValid() && this.paymentMethodsView.size == 0){
            val paymentMethodList: ArrayList<String> = arrayListOf()
            sharedViewModel.paymentMethodsLiveData.value?.map {
                paymentMethodList.add(it.name)
            }
            this.paymentMethodsView = createFilterList(
                paymentMethodList,
                this.binding.filterGroup3.chipGroup,
                this.binding.filterGroup3.listCategories,
                this.layoutInflater,
                this.binding.filterGroup3.hint
            )
            handleDeeplink {
                var ultimateProducts = ArrayList<String>()
                if(it?.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_PAYMENT) != null){
                    ultimateProducts = parseCommaList(it.getQueryParameter(COMMERCES_ULTIMATE_FILTERS_PAYMENT)?.uppercase())
                }
                // This follows the same steps as selectPaymentMethods: the codes are turned into
                // names, and those names reveal chips and tick boxes.
                val paymentNames = FilterUseCase.collectNamesByCodes(ultimateProducts, sharedViewModel.paymentMethodsLiveData.value)
                updateChipVisibility(this.binding.filterGroup3.chipGroup.children.toList(), paymentNames, this.binding.filterGroup3.hint)
                checkMatchingBoxes(this.paymentMethodsView, paymentNames)
            }
        }

        this.binding.filterGroup2.labelFilter.text = getString(com.jalsadex.views.R.string.categories)
        // The hint and the arrow both expand or collapse the group's checkbox list
        this.binding.filterGroup1.hint.setOnClickListener {
            val list = this.binding.filterGroup1.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        this.binding.filterGroup2.hint.setOnClickListener {
            val list = this.binding.filterGroup2.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        this.binding.filterGroup3.hint.setOnClickListener {
            val list = this.binding.filterGroup3.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        this.binding.filterGroup1.arrowContainer.setOnClickListener {
            val list = this.binding.filterGroup1.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        this.binding.filterGroup2.arrowContainer.setOnClickListener {
            val list = this.binding.filterGroup2.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        this.binding.filterGroup3.arrowContainer.setOnClickListener {
            val list = this.binding.filterGroup3.listCategories
            if (list.visibility == View.VISIBLE) list.hide() else list.show()
        }
        // Uses the same condition as the list building above, so the group is visible only when it
        // has been filled.
        if(isCountryValid()){
            this.binding.filterGroup3.rootLayout.show()
            this.binding.filterGroup3.labelFilter.text = getString(com.jalsadex.views.R.string.payment_method)
        } else {
            this.binding.filterGroup3.rootLayout.hide()
        }
        // The saved filter is applied after the deep link and observer preselection, and it only
        // adds ticks, so both sources can leave boxes checked together.
        sharedViewModel.filterObjectLiveData.value?.let { filterObject ->
            filterObject.categories?.let { categories ->
                val chips = this.binding.filterGroup2.chipGroup.children.toList()
                updateChipVisibility(
                    chips,
                    categories,
                    this.binding.filterGroup2.hint
                )
                checkMatchingBoxes(categoriesView, categories)
            }
        }

        sharedViewModel.filterObjectLiveData.value?.let { filterObject ->
            filterObject.products?.let { products ->
                val chips = this.binding.filterGroup1.chipGroup.children.toList()
                updateChipVisibility(
                    chips,
                    products,
                    this.binding.filterGroup1.hint
                )
                checkMatchingBoxes(productsView, products)
            }
        }

        sharedViewModel.filterObjectLiveData.value?.let { filterObject ->
            filterObject.paymentMethods?.let { payments ->
                val chips = this.binding.filterGroup3.chipGroup.children.toList()
                updateChipVisibility(
                    chips,
                    payments,
                    this.binding.filterGroup3.hint
                )
                checkMatchingBoxes(paymentMethodsView, payments)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window exists and can be resized only once the dialog has started; this stretches it
        // to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the shared flag that every instance of this class reads and writes.
        isDialogShown = false
    }
    /**
     * The code lists keep every model entry whose trimmed name equals a checked, trimmed label.
     * For example, a checked box labelled "Food " matches the entry named "Food", and two entries
     * with the same name both match.
     */
    fun applyFilters() {
        this.sharedViewModel.filterObjectLiveData.apply {
            value =
                FilterObject(
                    categories = categoriesView.filter {
                        (it.checked)
                    }.mapTo(ArrayList()) {
                        it.label.trim()
                    },
                    products = productsView.filter {
                        (it.checked)
                    }.mapTo(ArrayList()) {
                        it.label.trim()
                    },
                    paymentMethods = paymentMethodsView.filter {
                        (it.checked)
                    }.mapTo(ArrayList()) {
                        it.label.trim()
                    },
                    productsCodes = sharedViewModel.productsLiveData.value?.filter {
                        productsView.filter {
                            (it.checked)
                        }.map {
                            it.label.trim()
                        }.any { name ->
                            name == it.name.trim()
                        }
                    }?.toMutableList(),
                    categoriesCodes = sharedViewModel.categoriesLiveData.value?.filter {
                        categoriesView.filter {
                            (it.checked)
                        }.map {
                            it.label.trim()
                        }.any { name ->
                            name == it.name.trim()
                        }
                    }?.toMutableList(),
                    paymentMethodsCodes = sharedViewModel.paymentMethodsLiveData.value?.filter {
                        paymentMethodsView.filter {
                            (it.checked)
                        }.map {
                            it.label.trim()
                        }.any { name ->
                            name == it.name.trim()
                        }
                    }?.toMutableList()
                )
        }
        // The filter is stored even when show was not used and no callback was set.
        if (::filterFunction.isInitialized) this.filterFunction()
    }


    /**
     * Use this entry point rather than the plain show: it sets the callbacks that the apply and
     * clean buttons run. A dialog that the system recreates has none: its apply button then only
     * stores the filters, and both buttons close it. A null deeplinkAction keeps any earlier one.
     */
    fun show(manager: FragmentManager, filter: () -> Unit, clearFilter: () -> Unit, deeplinkAction: Uri?, isFirstTime: Boolean) {
        this.filterFunction = filter
        this.clearFilterFunction = clearFilter
        this.isFirstTime = isFirstTime
        // Passing null keeps the previous deep link, so reopening without one can still preselect
        // from the old link.
        if (deeplinkAction != null) {
            this.deeplinkAction = deeplinkAction
        }
        this.show(manager, "CommercesFilterDialog")
    }

    companion object{
        /**
         * Shared by every instance of this class; it is set in onCreateDialog and cleared in
         * onDismiss.
         */
        var isDialogShown = false

        /** Deep-link query parameters that preselect products, categories and payment methods. */
        const val COMMERCES_ULTIMATE_FILTERS = "ultimate_filters"
        const val COMMERCES_ULTIMATE_FILTERS_CATEGORIES = "ultimate_filters_categories"
        const val COMMERCES_ULTIMATE_FILTERS_PAYMENT = "ultimate_filters_payment"

        /**
         * Splits on commas without trimming. A null input gives an empty list, and "A,B" gives
         * ["A", "B"].
         */
        fun parseCommaList(input: String?): ArrayList<String> {
            val outputList = ArrayList<String>()
            input?.split(",")?.forEach {
                outputList.add(it)
            }
            return outputList
        }

        /**
         * Compares chip text to the names ignoring case, and reveals only the matching chips;
         * chips that do not match are left as they are. The group hint is hidden only if at least
         * one chip matches. Every view in the list must be a Chip, or the cast fails.
         */
        private fun updateChipVisibility(textViews: List<View>, validNames: ArrayList<String>, txtGroupTitle: TextView) {
            val textViewsToShow = mutableListOf<View>()
            for (view in textViews) {
                val validNamesLowerCase = validNames.map { it.lowercase() }
                if (validNamesLowerCase.contains((view as Chip).text.toString().lowercase())) {
                    textViewsToShow.add(view)
                }
            }
            for (view in textViewsToShow) {
                txtGroupTitle.hide()
                view.show()
            }
        }

        /**
         * Matches ignore case, and boxes are only ever set to checked, never cleared. For example,
         * the labels ["visa"] against boxes "VISA" and "Cash" tick only "VISA" and return true;
         * when nothing matches, it returns false and nothing changes.
         */
        private fun checkMatchingBoxes(chkBoxList: ArrayList<PLXCheckbox>, validLabels: ArrayList<String>): Boolean {
            var anyChecked = false
            val boxesToCheck = mutableListOf<PLXCheckbox>()
            for (checkbox in chkBoxList) {
                val validLabelsLowerCase = validLabels.map { it.lowercase() }
                if (validLabelsLowerCase.contains(checkbox.label.lowercase())) {
                    boxesToCheck.add(checkbox)
                }
            }
            for (checkbox in boxesToCheck) {
                checkbox.checked = true
                anyChecked = true
            }
            return anyChecked
        }
    }

    /**
     * Chips are revealed from the names that collectNamesByCodes returns, but boxes are ticked
     * from the categories whose id is in the list. That id match is exact, so the uppercased deep
     * link codes must equal the ids as stored.
     */
    fun selectCategories(list: ArrayList<String>): Boolean {
        updateChipVisibility(
            this@CommercesFilterDialog.binding.filterGroup2.chipGroup.children.toList(),
            FilterUseCase.collectNamesByCodes(list, sharedViewModel.categoriesLiveData.value),
            this@CommercesFilterDialog.binding.filterGroup2.hint
        )
        val names = ArrayList<String>()
        sharedViewModel.categoriesLiveData.value?.filter {
            list.contains(it.id)
        }?.map {
            names.add(it.name)
        }
        return checkMatchingBoxes(this@CommercesFilterDialog.categoriesView, names)
    }

    /**
     * The same codes-to-names lookup drives both the chip reveal and the box ticks, so a code with
     * no matching product changes neither of them.
     */
    fun selectProducts(list: ArrayList<String>): Boolean {
        updateChipVisibility(
            this@CommercesFilterDialog.binding.filterGroup1.chipGroup.children.toList(),
            FilterUseCase.collectNamesByCodes(list, sharedViewModel.productsLiveData.value),
            this@CommercesFilterDialog.binding.filterGroup1.hint
        )
        return checkMatchingBoxes(this@CommercesFilterDialog.productsView, FilterUseCase.collectNamesByCodes(list, sharedViewModel.productsLiveData.value))
    }

    /**
     * Payment method codes resolve to names that drive both the visible chips and the ticked boxes.
     */
    fun selectPaymentMethods(list: ArrayList<String>): Boolean {
        updateChipVisibility(
            this@CommercesFilterDialog.binding.filterGroup3.chipGroup.children.toList(),
            FilterUseCase.collectNamesByCodes(list, sharedViewModel.paymentMethodsLiveData.value),
            this@CommercesFilterDialog.binding.filterGroup3.hint
        )
        return checkMatchingBoxes(this@CommercesFilterDialog.paymentMethodsView, FilterUseCase.collectNamesByCodes(list, sharedViewModel.paymentMethodsLiveData.value))
    }

    // Runs the action only when the dialog was opened from a store locator deeplink
    private fun handleDeeplink(function: (Uri?) -> Unit) {
        this@CommercesFilterDialog.deeplinkAction.let { uri ->
            when (uri?.getQueryParameter("deeplink")) {
                "store_locator" -> {
                    function(uri)
                }
            }
        }
    }
}
