package com.brisavik.transactions.usecases

import java.util.Calendar

/**
 * Use case to handle date filtering logic.
 */
class DateFilterUseCase {

    /**
     * A fun interface, so callers can pass a lambda instead of an object.
     */
    fun interface DateFilterCallback {
        fun onDatesSelected(startDate: String, endDate: String)
    }

    /**
     * Captures the current time, default time zone and locale when the instance is built.
     */
    val calendar: Calendar = Calendar.getInstance()
}
