/*
 * Shows a dialog with a year header and a three-column grid of months, starting at the year in
 * montPicker. The minus and plus buttons rebuild the grid for the neighbouring year. Choosing a
 * month passes it to onMonthSelected and closes the dialog.
 */
package com.brisavik.uiComponents.customViews.form

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.MonthPickerDialogBinding
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.uiComponents.base.BaseDialogFragment
import java.util.Calendar

class MonthPickerDialog : BaseDialogFragment<MonthPickerDialogBinding>() {
    var onMonthSelected: (( monthPickerItem: MonthPicker) -> Unit)? = null
    /**
     * Must be assigned before the view is created, since onViewCreated and updateYear read it and
     * an unset lateinit property throws.
     */
    lateinit var montPicker: MonthPicker
    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Width matches the screen and height wraps the content; the window exists once
            // onStart runs.
            it.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       updateYear(montPicker.year)
        // The next year is parsed from the year text, so that text must always hold a plain
        // integer, as updateYear writes it.
        binding.removeYear.setOnClickListener { v ->
            updateYear(binding.year.text.toString().toInt()- 1)
        }
        binding.addYear.setOnClickListener { v -> updateYear(binding.year.text.toString().toInt()+ 1) }
        binding.monthsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    fun updateYear(year: Int) {
        // A new adapter is built for every year, and the month from montPicker is marked active in
        // every year shown, not only in its own.
        val adapter = MonthPickerAdapter(year, montPicker.month)
        // Hiding the plus button at or after the current year stops the grid moving into future
        // years; minus has no lower limit.
        if (year >= Calendar.getInstance().get(Calendar.YEAR)) {
            binding.addYear.hide()
        } else {
            binding.addYear.show()
        }
        binding.monthsRecycler.adapter = adapter
        adapter.onItemSelected = {
            onMonthSelected?.invoke(it)
            dialog?.dismiss()
        }
        binding.year.text = year.toString()
    }

    override fun getViewBinding(): MonthPickerDialogBinding {
        return MonthPickerDialogBinding.bind(layoutInflater.inflate(R.layout.month_picker_dialog, null, false))
    }

    companion object
}
