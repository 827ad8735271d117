/*
 * Holds a month number and a mutable year as one value.
 */
package com.brisavik.uiComponents.customViews.form

data class MonthPicker(val month : Int, var year: Int)
