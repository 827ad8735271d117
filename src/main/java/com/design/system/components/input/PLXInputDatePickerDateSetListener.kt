/*
 * Copies a date chosen in a DatePickerDialog into the picker's calendar and then asks the picker
 * to update.
 */
package com.design.system.components.input

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class PLXInputDatePickerDateSetListener(
    val target: PLXInputDatePicker
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Month arrives zero-based, matching Calendar.MONTH, so 0 is January, and all three fields
        // are written before updateDate runs.
        target.calendar.set(Calendar.YEAR, year)
        target.calendar.set(Calendar.MONTH, month)
        target.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        target.updateDate(true)
    }
}
