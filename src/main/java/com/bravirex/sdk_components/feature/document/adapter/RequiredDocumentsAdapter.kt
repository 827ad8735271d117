/*
 * Lists the acceptable documents of each verification step as numbered entries, with a step's
 * later documents shown as "or" alternatives under its number. The flattened items are built once,
 * lazily, from the constructor list. Both the item count and the binding read from them.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemRequiredDocumentsBinding
import com.bravirex.sdk_components.common.models.clean.RequiredDocument
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.feature.document.fragment.getDocumentIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel

internal class RequiredDocumentsAdapter(private val documents: List<DocumentVerificationStep>) :
    RecyclerView.Adapter<RequiredDocumentsAdapter.RequiredDocumentsViewHolder>() {

    /**
     * Holds the binding of the last created view holder. Binding uses each holder's own binding
     * instead.
     */
    private lateinit var binding: MetamapItemRequiredDocumentsBinding

    private val requiredDocumentsItems: List<RequiredDocument> by lazy {
        val items = arrayListOf<RequiredDocument>()
        // The counter starts at 0 and is raised before each root entry is added, so numbering
        // begins at 1. Example: steps [[A, B], [C]] give A as root 1, B as an alternative under 1,
        // and C as root 2.
        var index = 0
        // The first document of each step starts a new numbered entry; the others are alternatives to it
        documents.forEach { step ->
            step.acceptableDocuments.forEachIndexed { documentIndex, document ->
                val rootDocument = documentIndex == 0
                // A step with no acceptable documents adds no entry and uses no number.
                if (rootDocument) index++
                items.add(RequiredDocument(index, document, rootDocument))
            }
        }
        items
    }

    class RequiredDocumentsViewHolder(val binding: MetamapItemRequiredDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RequiredDocumentsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_required_documents, parent, false)
        binding = MetamapItemRequiredDocumentsBinding.bind(view)
        return RequiredDocumentsViewHolder(binding)
    }

    override fun getItemCount(): Int = requiredDocumentsItems.size

    override fun onBindViewHolder(holder: RequiredDocumentsViewHolder, position: Int) {
        with(holder.itemView) {
            val document = requiredDocumentsItems[position]
            with(holder.binding){
                tvDocumentType.text = getDocumentLabel(context, document.doc)
                ivDocument.setImageResource(document.doc.getDocumentIcon())
                // Alternatives show the lowercase "or" label. Their index is invisible rather than
                // gone, so the row keeps the index's space.
                tvOrDoc.isVisible =!document.isRoot
                tvOrDoc.text = context.getString(R.string.metamap_label_or).lowercase()
                tvDocIndex.isInvisible =!document.isRoot
                tvDocIndex.text = document.index.toString()
            }
        }
    }
}
