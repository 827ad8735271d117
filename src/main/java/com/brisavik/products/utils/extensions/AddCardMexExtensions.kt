/*
 * View helpers for a card form. They toggle a layout's visibility from a checkbox or a switch,
 * fill or hide label-and-value pairs of text views, and show a view by comparing a count with a
 * threshold. Visibility changes go through the show and hide extensions.
 */
package com.brisavik.products.utils.extensions

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.design.system.components.selection.PLXCheckbox
import com.design.system.components.input.PLXInputDropDown
import com.jalsadex.views.hide
import com.jalsadex.views.show

/**
 * True only when value is neither null nor empty.
 */
fun PLXInputDropDown.hasValue(): Boolean = !this.value.isNullOrEmpty()

/** The layout shows while the checkbox is unchecked. */
fun PLXCheckbox.onVerification(layout: ConstraintLayout) = setOnCheckedChanged(VerificationCheckboxListener(layout))

/** The layout shows while the switch is on; onChange runs after each change. */
fun CompoundButton.onVerification(layout: ConstraintLayout, onChange: () -> Unit = {}) =
    setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) layout.show() else layout.hide()
        // Runs after the visibility change, so onChange sees the layout already shown or hidden.
        onChange()
    }

/**
 * Splits name on single spaces. The first word goes to txtName, and the rest, joined by spaces,
 * goes to txtSecondName. For example, "Ana Maria Lopez" gives "Ana" and "Maria Lopez". The
 * second-name views are only ever shown here, never hidden, when name is non-empty.
 */
fun bindName(
    name: String,
    labelName: AppCompatTextView,
    txtName: AppCompatTextView,
    labelSecondLastName: AppCompatTextView,
    txtSecondName: AppCompatTextView,
) {
    if (name.isNotEmpty()) {
        val nameList = name.split(" ").toMutableList()
        val nameFirst = nameList.first()
        nameList.removeAt(0)
        val secondLastNameWithSpaces = nameList.joinToString(" ")
        // Whitespace is removed only to test emptiness. "Ana  " splits into "Ana", "", "" and
        // leaves only spaces, so the second-name views stay as they were.
        val secondLastName = secondLastNameWithSpaces.replace(Regex("[\\s]"), "")

        txtName.text = nameFirst
        if (secondLastName.isNotEmpty()) {
            labelSecondLastName.show()
            txtSecondName.show()
            txtSecondName.text = secondLastNameWithSpaces
        }
    } else {
        // An empty name hides both pairs of views.
        labelName.hide()
        txtName.hide()
        labelSecondLastName.hide()
        txtSecondName.hide()
    }
}

fun showTextOrHide(
    field: String,
    label: AppCompatTextView,
    txt: AppCompatTextView,
) {
    if (field.isEmpty()) {
        label.hide()
        txt.hide()
    } else {
        // A non-empty field sets the text but does not call show, so views hidden earlier stay
        // hidden.
        txt.text = field
    }
}

/**
 * For example, current 3 and threshold 5 shows the view, and 5 and 5 hides it. A null threshold
 * shows the view whenever current is set, and a null current always hides it.
 */
fun showIfLessThan(
    current: Int?,
    dismissThreshold: Int?,
    view: AppCompatTextView,
) {
    if (current != null) {
        if (dismissThreshold != null) {
            if (current < dismissThreshold) {
                view.show()
            } else {
                view.hide()
            }
        } else {
            view.show()
        }
    } else {
        view.hide()
    }
}
