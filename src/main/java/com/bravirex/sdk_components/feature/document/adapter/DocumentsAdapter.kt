/*
 * Shows documents as selectable cards and passes the chosen one to a callback. Each bind picks one
 * look for the whole list: radio buttons, or an icon with a colored stroke. It also wires a click
 * that moves the selection from the first selected row to the clicked one. Selection state lives
 * in the mutable isSelected flags of the wrappers inside currentList.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.feature.document.fragment.getDocumentIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel

/**
 * onDocumentClick receives a row's document each time a click moves the selection to that row.
 */
internal class DocumentsAdapter(
    private val onDocumentClick: ((document: Document) -> Unit)
) : ListAdapter<DocumentWrapper, DocumentsAdapter.DocumentViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_document, parent, false)
        return DocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        with(holder) {
            val documentWrapper = currentList[position]
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.tvTitle).text =
                getDocumentLabel(context, currentList[position].document)
            val clItemDocumentParentLayout =
                itemView.findViewById<MaterialCardView>(R.id.clItemDocumentParentLayout)
            val rbItem =
                itemView.findViewById<RadioButton>(R.id.rbItem)
            val ivIcon =
                itemView.findViewById<ImageView>(R.id.ivIcon)
            // This is checked over the whole list on every bind, so all rows share one look. A
            // single national ID with a subtype title switches every row to radio buttons.
            val isOneDocumentHaveSelectableDocType = currentList.any {
                val document = it.document
                document is NationalId && document.documentSubtypeTitle != null
            }
            if (isOneDocumentHaveSelectableDocType) {
                rbItem.visibility = View.VISIBLE
                rbItem.isChecked = documentWrapper.isSelected
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                ivIcon.visibility = View.INVISIBLE
                clItemDocumentParentLayout.setStrokeColor(Color.TRANSPARENT)
            } else {
                rbItem.visibility = View.INVISIBLE
                ivIcon.visibility = View.VISIBLE
                clItemDocumentParentLayout.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        if (documentWrapper.isSelected) R.color.metamap_blue else R.color.metamap_divider_color
                    )
                )
                ivIcon.loadImageResource(
                    documentWrapper.document.getDocumentIcon()
                )
            }
            // The listener captures position and documentWrapper from this bind. notifyItemChanged
            // makes the adapter rebind the row, which installs a fresh listener.
            itemView.setOnClickListener {
                val checkedPosition = currentList.indexOfFirst { it.isSelected }
                // Tapping the row that is already the first selected one does nothing, so a second
                // tap never clears the selection or repeats the callback. Example: with row 2
                // selected, tapping row 0 clears row 2, selects row 0 and rebinds both rows.
                if (checkedPosition != position) {
                    if (checkedPosition >= 0) {
                        currentList[checkedPosition].isSelected = false
                        notifyItemChanged(checkedPosition)
                    }
                    // This row is not the first selected one, so the toggle normally sets it to
                    // true.
                    documentWrapper.isSelected = !documentWrapper.isSelected
                    rbItem.isChecked = documentWrapper.isSelected
                    if (!isOneDocumentHaveSelectableDocType) {
                        clItemDocumentParentLayout.setStrokeColor(
                            ContextCompat.getColor(
                                context,
                                if (documentWrapper.isSelected) R.color.metamap_blue else R.color.metamap_divider_color
                            )
                        )
                    }
                    notifyItemChanged(position)
                    onDocumentClick(
                        currentList[position].document
                    )
                }
            }
        }
    }

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    internal class DiffCallback : DiffUtil.ItemCallback<DocumentWrapper>() {

        /**
         * Rows match when their document ids match and, if both are national IDs, their subtype
         * ids match too. Two national IDs with the same id but different subtypes therefore count
         * as separate rows.
         */
        override fun areItemsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper): Boolean {
            val oldDocument = oldItem.document
            val newDocument = newItem.document
            val isSubtypeIdsTheSame =
                if (oldDocument is NationalId && newDocument is NationalId) {
                    oldDocument.documentSubtypeId == newDocument.documentSubtypeId
                } else true
            return oldDocument.id == newDocument.id && isSubtypeIdsTheSame
        }

        override fun areContentsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper): Boolean {
            // This always returns false, so every matched row is rebound after a list update. That
            // refreshes its selection look and its click listener.
            return false
        }
    }

}
