/*
 * Fills a LinearLayout with one custom button per ButtonIconAction entry, each showing the entry's
 * text and icon and running its action when the button's container is tapped. A one-entry list
 * gets a button built with an extra constructor argument and typeView set to 1, while other lists
 * get default buttons.
 */
package com.brisavik.products.adapter

import android.widget.LinearLayout
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.uiComponents.customViews.form.UICustomButton

class ButtonAdapter {
    companion object {
        fun addButtons(layout: LinearLayout, list: ArrayList<ButtonIconAction>) {
            // Clearing first keeps repeated calls from stacking buttons; an empty list leaves the
            // layout empty.
            layout.removeAllViews()

            if (list.size == 1) {
                val button =
                    UICustomButton(layout.context, null, 1)
                button.typeView = 1
                // The text doubles as the tag, so entries with equal text share a tag.
                button.tag = list[0].text
                // The entry's show value is applied as the Android visibility constant.
                button.visibility = list[0].show
                button.getText().text = list[0].text
                button.icon.setImageResource(list[0].icon)
                // Listener that invokes the action on click
                button.container.setOnClickListener { list[0].action() }
                layout.addView(button)
            } else {
                list.forEach {
                    val button =
                        UICustomButton(layout.context, null)
                    button.tag = it.text
                    button.visibility = it.show
                    button.getText().text = it.text
                    button.icon.setImageResource(it.icon)
                    // The click is bound to the inner container, not the button view itself.
                    button.container.setOnClickListener { _ -> it.action() }
                    layout.addView(button)
                }
            }
        }
    }
}
