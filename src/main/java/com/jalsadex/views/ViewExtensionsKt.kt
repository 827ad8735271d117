/*
 * View helpers for visibility, icons and a filter list. createFilterList pairs each filter string
 * with a checkbox added to container and a closable chip added to chipGroup: checking a box shows
 * its chip, closing a chip unchecks its box, and noFilter is shown only while no box is checked.
 * show, hide and setVisibleIf switch between VISIBLE and GONE, and the other helpers build on
 * them.
 */
package com.jalsadex.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.views.custom.UICustomCheckBox
import com.robertlevonyan.views.chip.Chip

/**
 * Makes the visibility toggle between [View.VISIBLE] and [View.GONE].
 */
fun View.toggleVisibility() {
    // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun createFilterList(
    filters: ArrayList<String>,
    chipGroup: ChipGroup,
    container: LinearLayout,
    layoutInflater: LayoutInflater,
    noFilter: TextView
): ArrayList<PLXCheckbox> {
    val filtersCheckboxes = arrayListOf<PLXCheckbox>()

    filters.forEach { filter ->
        val chip =
            layoutInflater
                .inflate(R.layout.ui_single_filter_chip_layout, chipGroup, false) as Chip
        val checkboxView = UICustomCheckBox(container.context, null)
        checkboxView.box.apply {
            setPLXCheckboxLabel(filter)
        }
        chip.apply {
            text = filter
            isClosable = true
            // Chips start hidden because no box is checked yet.
            hide()
            setOnCloseClickListener {
                checkboxView.box.checked = false
                it.hide()
                // filtersCheckboxes is read when the click happens, so it already holds every box
                // added by the loop, including later ones.
                if (filtersCheckboxes.any { cb -> cb.checked }) {
                    noFilter.hide()
                } else {
                    noFilter.show()
                }
            }
        }
        checkboxView.box.setOnCheckedChanged(object : PLXCheckbox.Listener {
            override fun onCheckedChanged(checked: Boolean) {
                if (checked) {
                    chip.show()
                } else {
                    chip.hide()
                }
                // With filters "a" and "b", unchecking "a" while "b" is checked keeps noFilter
                // hidden; unchecking both shows it.
                if (filtersCheckboxes.any { it.checked }) {
                    noFilter.hide()
                } else {
                    noFilter.show()
                }
            }
        })
        filtersCheckboxes.add(checkboxView.box)
        container.addView(checkboxView)
        chipGroup.addView(chip)
    }
    return filtersCheckboxes
}

fun ImageView.setChevronDownIcon() {
    this.setImageDrawable(
        context.getDrawable(com.design.system.core.R.drawable.plx_ic_chevron_down)
    )
}

fun ImageView.flipVertically() {
    // Flips between upright and upside down; any scaleY other than exactly 1 becomes 1.
    this.scaleY = if (this.scaleY == 1f) -1f else 1f
}

fun TextView.setTextOrHide(string: String?, otherViewToHide: TextView) {
    this.text = string
    // The views are only hidden here, never shown, so a view hidden for a blank string stays
    // hidden after a later non-blank call.
    if (string.isNullOrEmpty() || string.isBlank() || string == "") {
        this.hide()
        otherViewToHide.hide()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Uses GONE rather than INVISIBLE for false, so the view takes no layout space.
 */
fun View.setVisibleIf(predicate: Boolean) {
    if (predicate) {
        this.show()
    } else {
        this.hide()
    }
}
