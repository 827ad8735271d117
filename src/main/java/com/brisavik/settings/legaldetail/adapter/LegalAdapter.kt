/*
 * Shows legal entries as rows labeled with each title, and passes the tapped entry's general terms
 * text, which may be null, to the callback.
 */
package com.brisavik.settings.legaldetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.repository.contentStack.termsConditions.response.EntryResponse
import com.brisavik.settings.databinding.ItemLegalBinding

/**
 * Lists the legal documents by title; a tap hands the document's text to onClick.
 */
class LegalAdapter(
    private val onClick: (String?) -> Unit
) : RecyclerView.Adapter<LegalAdapter.ViewHolder>() {

    /**
     * Public and mutable. Whoever changes it must notify the adapter, since nothing here does.
     */
    val items = ArrayList<EntryResponse>()

    class ViewHolder(val binding: ItemLegalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLegalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = items[position]
        holder.binding.legalTextView.text = entry.title
        // The listener captures the entry bound at this position, so a tap reports the entry from
        // the row's latest bind.
        holder.binding.root.setOnClickListener { onClick(entry.general_terms_and_conditions) }
    }
}
