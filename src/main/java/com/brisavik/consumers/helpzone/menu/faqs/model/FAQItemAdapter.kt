/*
 * Renders one row per FAQ category, each with a title and a nested RecyclerView that lists that
 * category's questions through a fresh FAQQuestionAdapter. All nested lists share one
 * RecycledViewPool, so question rows that scroll out under one category can be reused under
 * another.
 */
package com.brisavik.consumers.helpzone.menu.faqs.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.consumers.helpzone.R

/**
 * faqs is changed from outside by FAQsFragment, which calls notifyDataSetChanged after each
 * replacement.
 */
class FAQItemAdapter(val faqs: ArrayList<FAQItem>) : RecyclerView.Adapter<FAQItemAdapter.ViewHolder>() {

    // Declare the shared pool
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.plx_faqs_category_item, parent, false))
    }

    override fun getItemCount() = faqs.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.categoryTitle.text = faqs[position].category
        val layoutManager = LinearLayoutManager(holder.questionsRecycler.context)
        val adapter = FAQQuestionAdapter(arrayListOf())

        // Lets the nested list prefetch all its rows when the parent prefetches this row; for
        // example, a category with 5 questions prefetches 5.
        layoutManager.initialPrefetchItemCount = faqs[position].questions.size
        holder.questionsRecycler.adapter = adapter
        holder.questionsRecycler.layoutManager = layoutManager
        // Set the shared RecycledViewPool
        holder.questionsRecycler.setRecycledViewPool(recycledViewPool)
        adapter.questions.clear()
        adapter.questions.addAll(faqs[position].questions)
        adapter.notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTitle: TextView = itemView.findViewById(R.id.plx_parent_item_title)
        val questionsRecycler: RecyclerView = itemView.findViewById(R.id.plx_question_recyclerview)
    }

}
