/*
 * Shows the FAQ screen. It asks the activity-scoped FAQsViewModel to fetch FAQs for the locale
 * from LocaleApp.getLocale, then copies each list the ViewModel publishes into a FAQItemAdapter
 * that renders one row per category. The observer is attached after the fetch starts, but LiveData
 * keeps its last value, so the result is delivered whether it arrives before or after the view is
 * built.
 */
package com.brisavik.consumers.helpzone.menu.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.helpzone.R
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQItemAdapter
import com.brisavik.repository.products.LocaleApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQsFragment : Hilt_FAQsFragment() {


    lateinit var faqItemAdapter: FAQItemAdapter
    private lateinit var faqsViewModel: FAQsViewModel
    private lateinit var faqsRecyclerView: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val v: View = inflater.inflate(R.layout.faqs_fragment, container, false)
        // Activity scope keeps the ViewModel and its last list across view recreation, yet each
        // onCreateView still starts a new fetch.
        faqsViewModel =
            ViewModelProvider(requireActivity()).get(FAQsViewModel::class.java)
        faqsViewModel.fetchFAQs(
            LocaleApp.getLocale(
                requireContext()
            )
        )

        faqItemAdapter = FAQItemAdapter(arrayListOf())
        faqsRecyclerView = v.findViewById(R.id.faq_item_recyclerview)
        faqsRecyclerView.adapter = faqItemAdapter
        faqsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; each
        // emission replaces the adapter's whole list rather than merging into it.
        faqsViewModel.faqItems.observe(viewLifecycleOwner, Observer { faqs ->
            faqItemAdapter.faqs.clear()
            faqItemAdapter.faqs.addAll(faqs)
            faqItemAdapter.notifyDataSetChanged()
        })
        return v
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        EventRegistrationSingleton.logScreenView("FAQ Screen", "FAQ Screen")
    }

}
