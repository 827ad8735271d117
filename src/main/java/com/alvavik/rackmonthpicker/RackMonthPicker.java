/*
 * Holds Builder, a non-static inner class implementing MonthAdapter.OnSelectedListener, so each
 * Builder needs an enclosing RackMonthPicker.
 */
package com.alvavik.rackmonthpicker;

public class RackMonthPicker {
    public class Builder implements MonthAdapter.OnSelectedListener {
    }
}
