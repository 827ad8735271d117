/*
 * Steps the month picker's year back by one when direction is 0, and forward by one for any other
 * value. It then passes the new year to the dialog's updateYear.
 */
package ui.monthpicker

import android.view.View
import com.brisavik.uiComponents.customViews.form.MonthPickerDialog

/**
 * Listener class to define actions on [MonthPickerDialog] onClick declaration.
 */
class MonthPickerStepListener(private val monthPickerDialog : MonthPickerDialog, private val direction : Int): View.OnClickListener{
    override fun onClick(v: View?) {
        if (direction == 0) {
            monthPickerDialog.montPicker.year -= 1
            monthPickerDialog.updateYear(monthPickerDialog.montPicker.year)
        } else {
            monthPickerDialog.montPicker.year += 1
            monthPickerDialog.updateYear(monthPickerDialog.montPicker.year)
        }
    }

}
