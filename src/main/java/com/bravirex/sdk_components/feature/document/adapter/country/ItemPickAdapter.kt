/*
 * Shows a RecyclerView list of wrapped items. A wrapper with no item is a section title row, and a
 * wrapper with an item is a row the user can pick. submitList keeps its own copy in items, and
 * onBindViewHolder reads rows from that copy to set view visibility, text and the click handler.
 * onCreateViewHolder builds each row's binding by looking up its child views by ID.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemCountryPickBinding

internal class ItemPickAdapter<T> :
    ListAdapter<ItemWrapper<T>, ItemPickAdapter.CountryPickViewHolder>(
        ItemsDiffUtilsItemCallBack<T>()
    ) {

    /**
     * No-op until a caller sets it. Title rows are not passed on.
     */
    var itemClickListener: (item: T) -> Unit = {}

    /**
     * Holds the binding of the most recently created view holder; reading it before any holder has
     * been created throws.
     */
    lateinit var binding: MetamapItemCountryPickBinding
    /**
     * Copy of the last submitted list, which binding reads from; it is empty after null is
     * submitted.
     */
    val items = mutableListOf<ItemWrapper<T>>()

    /**
     * Fills items before calling super so that any bind caused by the new list finds the new rows;
     * a null list leaves items empty.
     */
    override fun submitList(list: MutableList<ItemWrapper<T>>?) {
        items.clear()
        list?.let { items.addAll(it) }
        super.submitList(list)
    }

    class CountryPickViewHolder(val binding: MetamapItemCountryPickBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CountryPickViewHolder, position: Int) {
        /**
         * A position beyond items binds nothing, so the row keeps whatever views and listener it
         * had before.
         */
        items.getOrNull(position)?.let { wrapper ->

            holder.binding.tvItem.apply {
                visibility =
                    if (wrapper.wrappedItem != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            holder.binding.tvTitle.apply {
                visibility = if (wrapper.wrappedItem == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The divider above the "all" title is shown only when a suggested section exists
            holder.binding.divider.apply {
                visibility =
                    if (wrapper.wrappedItem == null && wrapper.title == TITLE_TYPE_ALL && items.any { it.title == TITLE_TYPE_SUGGESTED }) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Title rows get the text "null" here, but tvItem is hidden for them.
            holder.binding.tvItem.text = wrapper.wrappedItem.toString()

            // Any title other than TITLE_TYPE_ALL, including null, shows the suggested label.
            holder.binding.tvTitle.text = if (wrapper.title == TITLE_TYPE_ALL) {
                holder.itemView.context.getString(R.string.metamap_label_allCountries)
            } else {
                holder.itemView.context.getString(R.string.metamap_label_suggested_countries)
            }

            holder.itemView.setOnClickListener {
                wrapper.wrappedItem?.let { itemClickListener(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountryPickViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.metamap_item_country_pick, parent, false)
        // id tracks the view being looked up, so the exception below names the first view that is
        // missing.
        var id = R.id.divider
        val divider: View? = ViewBindings.findChildViewById(view, id)

        if (divider != null) {
            id = R.id.tvItem
            val tvItem: TextView? = ViewBindings.findChildViewById(view, id)

            if (tvItem != null) {
                id = R.id.tvTitle
                val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)

                if (tvTitle != null) {
                    val rootView: ConstraintLayout = view as ConstraintLayout
                    this.binding = MetamapItemCountryPickBinding(
                        divider,
                        tvItem,
                        tvTitle,
                        rootView
                    )

                    return CountryPickViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    companion object {
        const val TITLE_TYPE_ALL = "title_type_all"
        const val TITLE_TYPE_SUGGESTED = "title_type_suggested"
    }

}
