/*
 * An enum with exactly two constants: TEXT with ordinal 0 and NUMBER with ordinal 1.
 */
package com.alvavik.rackmonthpicker;

public enum MonthType {
    TEXT,
    NUMBER;

    private MonthType() {
    }
}
