/*
 * Backs a dropdown list with ItemList entries, inflating one row per position and showing only the
 * entry's name.
 */
package com.brisavik.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.brisavik.products.model.ItemList

class DataMasterAdapter : BaseAdapter() {
    /**
     * Must be assigned before the first getView call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var items: ArrayList<ItemList> = arrayListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The position doubles as the id, so ids are not stable if items change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The recycled view argument is ignored, so every call inflates a fresh row.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val inflater =
            context.let { LayoutInflater.from(it) }

        val rowView =
            inflater.inflate(com.jalsadex.ui.R.layout.ui_spinner_dropdow_item, null)

        val txtLevel =
            rowView.findViewById(com.jalsadex.ui.R.id.spinnerTitleText) as TextView

        txtLevel.text = items[position].name

        return rowView
    }
}
