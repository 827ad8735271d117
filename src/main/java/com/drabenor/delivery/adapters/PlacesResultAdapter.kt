/*
 * A one-row header that shows a "results" string built from searchText. The row is always present,
 * but it is hidden whenever the text is empty.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.PlacesResultItemBinding
import com.jalsadex.views.hide
import com.jalsadex.views.show

class PlacesResultAdapter : RecyclerView.Adapter<PlacesResultAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PlacesResultItemBinding.bind(itemView)
    }

    /**
     * Must be set before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchText: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.places_result_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * Always one item, even when there is nothing to show; in that case it is hidden rather than
     * removed.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resultText = holder.binding.result
        val rootLayout = holder.binding.root

        // Both views are hidden first, so a rebind with empty text clears a previous result.
        resultText.hide()
        rootLayout.hide()

        if(searchText.isNotEmpty()) {
            resultText.show()
            rootLayout.show()
            resultText.text = resultText.context.getString(R.string.results, searchText)
        }


    }
}
