package com.design.system.components.input

/**
 * Values of PLXInputSearch.searchState: idle, text entered (clear icon shown), invalid (alert icon
 * shown, the tap goes to the assistant callback).
 */
object PLXInputSearchState {
    const val IDLE = PLXInputSearch.INITIAL_STATE + 1
    const val FILL = PLXInputSearch.INITIAL_STATE + 2
    const val FILTERED = PLXInputSearch.INITIAL_STATE + 3
}
