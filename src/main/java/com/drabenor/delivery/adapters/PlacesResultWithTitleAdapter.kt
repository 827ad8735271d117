/*
 * A one-row header showing a title above a "results" line. The row is shown only when both strings
 * are non-empty, and it is otherwise hidden but still counted.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.PlacesResultWithtitleItemBinding
import com.jalsadex.views.hide
import com.jalsadex.views.show

class PlacesResultWithTitleAdapter : RecyclerView.Adapter<PlacesResultWithTitleAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PlacesResultWithtitleItemBinding.bind(itemView)
    }

    /**
     * Both strings are lateinit and must be assigned before binding; otherwise the first read
     * throws.
     */
    lateinit var resultsText: String
    lateinit var title: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.places_result_withtitle_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = 1

    /**
     * Returns a fixed view type of 2, while the untitled variant returns 1.
     */
    override fun getItemViewType(position: Int): Int = 2

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rootLayout = holder.binding.root
        // Hiding first resets a recycled row, so it stays hidden unless both texts are present.
        rootLayout.hide()

        if(resultsText.isNotEmpty() && title.isNotEmpty()) {
            rootLayout.show()
            val resultText = rootLayout.context.getString(R.string.results, resultsText)
            holder.binding.result.text = resultText
            holder.binding.title.text = title

        }
    }
}
