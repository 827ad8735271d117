/*
 * Shows a list of Day values as rows, writing each day's name and description into a day_item view
 * on bind. The caller owns the list and must assign it before the RecyclerView first asks for the
 * item count.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.Day
import com.drabenor.delivery.databinding.DayItemBinding

class DayOfWeekAdapter: RecyclerView.Adapter<DayOfWeekAdapter.ViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before the adapter is attached.
     */
    lateinit var days: MutableList<Day>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.day_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = days[position]
        holder.binding.txtDayName.text = day.name
        holder.binding.dayDescription.text = day.description
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = DayItemBinding.bind(itemView)
    }

}
