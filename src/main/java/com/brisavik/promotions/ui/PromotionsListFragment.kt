/*
 * Shows the promotions whose date range covers the current moment, using a view model shared at
 * activity scope. On view creation it wires the adapter, requests product types only when no
 * promotions are held yet, and passes errors, promotion updates, segment updates and item clicks
 * to PromotionsListCallback objects of fixed types. filterPromotionsByDate replaces the adapter's
 * whole list and toggles the empty-state view.
 */
package com.brisavik.promotions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.promotions.R
import com.brisavik.consumers.promotions.databinding.PromotionListFragmentBinding
import com.brisavik.promotions.adapters.SinglePromotionAdapter
import com.brisavik.promotions.viewmodels.PromotionsViewModel
import com.brisavik.repository.countryValidation
import com.brisavik.repository.products.LocaleApp
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PromotionsListFragment : Hilt_PromotionsListFragment(),
    NavigateContract {
    private lateinit var promotionsRecyclerView: RecyclerView
    private lateinit var promotionsAdapter: SinglePromotionAdapter
    /**
     * activityViewModels gives every fragment of the host activity the same PromotionsViewModel,
     * so data loaded elsewhere is visible here.
     */
    private val viewModel: PromotionsViewModel by activityViewModels()
    private lateinit var binding: PromotionListFragmentBinding

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionListFragmentBinding.bind(layoutInflater.inflate(R.layout.promotion_list_fragment, null, false))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on first creation.
        EventRegistrationSingleton.logScreenView("Promotions", "PromotionsListFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promotionsAdapter = SinglePromotionAdapter(ArrayList())
        promotionsRecyclerView = binding.recyclerViewPromotions
        promotionsRecyclerView.adapter = promotionsAdapter
        promotionsRecyclerView.layoutManager = LinearLayoutManager(context)
        promotionsAdapter.onItemClick = { PromotionsListCallback(this, 3)(it) }
        // Skipping the fetch when promotions are already held keeps a recreated view from
        // reloading data the view model still has.
        if (viewModel.promotionsLiveData.value.isNullOrEmpty()) {
            if (isAdded) viewModel.fetchProductTypes(
                LocaleApp.getLocale(requireContext()),
                countryValidation(requireContext())
            )
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { PromotionsListCallback(this, PromotionsListCallback.TYPE_ERROR_DIALOG)(it) }
        viewModel.promotionsLiveData.observe(viewLifecycleOwner) { PromotionsListCallback(this, PromotionsListCallback.TYPE_FILTER_PROMOTIONS_BY_DATE)(it) }
        viewModel.segmentsLiveData.observe(viewLifecycleOwner) { PromotionsListCallback(this, PromotionsListCallback.TYPE_FILTER_PROMOTIONS_BY_DATE_CATEGORIES)(it) }
    }
    /**
     * Filter promotions by date range
     *
     * @param promotions promotions to filter
     */
    fun filterPromotionsByDate(promotions: List<PromotionsResponse.Entry>) {
        // Dates are parsed in the device's default time zone, so a start_date means local midnight
        // of that day.
        val formatDate = SimpleDateFormat("yyyy-MM-dd")
        val actualDate = Calendar.getInstance().time
        // One Calendar is reused for every promotion; each pass overwrites its time with that
        // promotion's end date.
        val finalDate = Calendar.getInstance()
        try {
            val promotionsFiltered = ArrayList<PromotionsResponse.Entry>()
            for (promotion in promotions) {
                val startDateString = promotion.date?.start_date
                val endDateString = promotion.date?.end_date
                if (startDateString != null && endDateString != null) {
                    // A missing or unparsable date drops only that promotion.
                    val startDate = try { formatDate.parse(startDateString) } catch (e: ParseException) { continue }
                    val endDate = try { formatDate.parse(endDateString) } catch (e: ParseException) { continue }
                    endDate?.let { finalDate.time = it }
                    // Moving the end to 23:59:59 keeps a promotion visible for the whole of its
                    // last day instead of ending at that day's midnight.
                    finalDate[Calendar.HOUR_OF_DAY] = 23
                    finalDate[Calendar.MINUTE] = 59
                    finalDate[Calendar.SECOND] = 59
                    val finaldate = finalDate.time
                    val startsNow = startDate?.compareTo(actualDate)
                    val finalFits = finaldate?.compareTo(actualDate)
                    // Kept only when start ≤ now ≤ end of last day; a promotion starting tomorrow
                    // gives startsNow > 0 and is left out.
                    if (startsNow != null && finalFits != null && startsNow <= 0 && finalFits >= 0) {
                        promotionsFiltered.add(promotion)
                    }
                }
            }
            // The list is replaced in place and fully redrawn, so promotions from earlier calls do
            // not linger.
            promotionsAdapter.promotions.clear()
            promotionsAdapter.promotions.addAll(promotionsFiltered)
            promotionsAdapter.notifyDataSetChanged()
            if(promotionsFiltered.size == 0) {
                binding.empty.containerEmpty.show()
            } else {
                binding.empty.containerEmpty.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun canComeBack(): Boolean {
        return true
    }
}
