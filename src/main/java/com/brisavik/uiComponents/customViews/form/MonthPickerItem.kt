/*
 * Pairs a month with whether its grid cell is shown as selected.
 */
package com.brisavik.uiComponents.customViews.form

data class MonthPickerItem(val monthPicker: MonthPicker, var active:Boolean)
