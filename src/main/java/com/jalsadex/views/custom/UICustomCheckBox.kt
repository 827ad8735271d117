/*
 * Inflates a layout holding a design-system checkbox and sets its starting checked state from the
 * check_box_custom styleable attribute.
 */
package com.jalsadex.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.views.R

class UICustomCheckBox(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    var box: PLXCheckbox

    init {
        View.inflate(context, R.layout.iu_custom_check_box, this)
        box = findViewById(R.id.box)

        // attrs may be null, in which case the default below applies.
        val style = context.obtainStyledAttributes(attrs, R.styleable.check_box_custom)


        // Defaults to unchecked when isChecked is not given.
        box.checked = style.getBoolean(R.styleable.check_box_custom_isChecked, false)

        // Recycling frees the TypedArray, so style must not be read after this.
        style.recycle()
    }


}
