/*
 * Builds a twelve-cell grid of month buttons for one year and reports taps on the months that may
 * be picked. The init block creates one MonthPickerItem per month and marks the month passed in as
 * active. onBindViewHolder then styles each cell from that list, comparing it with the current
 * year and month read when the adapter is created. Only months up to the current one, and not more
 * than six months back, get a click listener, which hands their MonthPicker to onItemSelected.
 */
package com.brisavik.uiComponents.customViews.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.ui.databinding.ItemMonthPickerBinding
import com.jalsadex.views.R
import java.util.Calendar

class MonthPickerAdapter(private val year: Int, private val month: Int) :
    RecyclerView.Adapter<MonthPickerAdapter.MonthPickerViewHolder>() {
    /**
     * Set by the owner before cells are tapped; while it is null, taps on enabled cells do
     * nothing.
     */
    var onItemSelected: ((monthPicker: MonthPicker) -> Unit)? = null
    val items = ArrayList<MonthPickerItem>()
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added to match the 1..12 month numbers held in
     * MonthPicker.
     */
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1


    /**
     * Position n in items holds month n+1, and every item gets the same year; a month outside
     * 1..12 leaves no cell active.
     */
    init {
        for (i in 1..12) {
            if (month == i) {
                items.add(MonthPickerItem(MonthPicker(i,year),true))
            } else {
                items.add(MonthPickerItem(MonthPicker(i,year),false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MonthPickerViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            nameMonth.apply {
                // Each bind first resets background, text colour and click state, because a
                // recycled view keeps whatever its previous position set.
                this.background = ContextCompat.getDrawable(this.context, R.drawable.border_rectangle)
                this.setTextColor(ContextCompat.getColor(context, com.design.system.core.R.color.PLXColorPalette_Blue_Twelve))
                this.setOnClickListener(null)
                this.isClickable = false
                // The label is taken from the months array by position, so that array needs at
                // least twelve entries in calendar order.
                this.text = this.resources.getTextArray(com.jalsadex.ui.R.array.months)[position]
                // The active month gets a solid fill with white text, but the greyed-out branches
                // below can still replace its background.
                if (item.active) {
                  this.setBackgroundColor(ContextCompat.getColor(context,com.design.system.core.R.color.PLXColorPalette_Blue_Twelve))
                  this.setTextColor(ContextCompat.getColor(context,com.jalsadex.ui.R.color.white))
                }
                 // Months after the current one are not selectable
                 if ((item.monthPicker.month <= currentMonth || item.monthPicker.year < currentYear)
                    && item.monthPicker.year <= currentYear) {
                     // Example: on 15 June 2024 this gives 15 December 2023, so December 2023 (its
                     // 1st) is before it and greyed, while January to June 2024 stay selectable.
                     val sixMonthsAgo = Calendar.getInstance().apply {
                         add(Calendar.MONTH, -6)
                     }

                     // Only year, month and day are set, so the time of day stays that of now.
                     val pickerDate = Calendar.getInstance().apply {
                         set(Calendar.YEAR, item.monthPicker.year)
                         set(Calendar.MONTH, item.monthPicker.month - 1)
                         set(Calendar.DAY_OF_MONTH, 1)
                     }
                     if (pickerDate.before(sixMonthsAgo)) {
                         this.background = ContextCompat.getDrawable(context, R.drawable.border_rectangle_disabled)
                         this.setTextColor(ContextCompat.getColor(context, com.jalsadex.ui.R.color.grey))
                     } else {
                     // setOnClickListener also makes the view clickable again after the reset
                     // above.
                     this.setOnClickListener {
                         onItemSelected?.invoke(item.monthPicker)
                     }
                 }
            } else {
                    this.background = ContextCompat.getDrawable(context, R.drawable.border_rectangle_disabled)
                    this.setTextColor(ContextCompat.getColor(context, com.jalsadex.ui.R.color.grey))
            }
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MonthPickerViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(com.jalsadex.ui.R.layout.item_month_picker, viewGroup, false)
        val binding = ItemMonthPickerBinding.bind(itemView)
        return MonthPickerViewHolder(binding)
    }

    inner class MonthPickerViewHolder(val binding: ItemMonthPickerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
