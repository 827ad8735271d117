/*
 * Supplies option rows for an Android spinner-style list, using one row layout for both the
 * collapsed field and the open drop-down list. getView and getDropDownView both delegate to
 * bindView and differ only in the isDropDown flag. The rows share the options list, the optional
 * left icon and selectedPosition. Drop-down rows are styled on each bind by comparing their
 * position with selectedPosition.
 */
package com.design.system.components.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.design.system.components.R
import com.design.system.core.colors.PLXColorPalette

class PLXInputDropDownAdapter constructor(
    context: Context,
    val options: List<String>,
    @DrawableRes val imageResource: Int) : BaseAdapter() {

    val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Null means nothing is selected. Assigning this does not refresh rows by itself; the new
     * value shows only when rows are next bound.
     */
    var selectedPosition: Int? = null

    /**
     * A recycled convertView is reused with the ItemHolder cached in its tag, so child lookups
     * happen only once per inflated row. The cast assumes convertView was inflated by this
     * adapter. Every branch sets visibility explicitly, because a recycled row can carry state
     * from its previous position.
     */
    fun bindView(position: Int,
                 convertView: View?,
                 parent: ViewGroup,
                 isDropDown: Boolean
    ) : View {

        val holder: ItemHolder
        val viewConverted: View

        if (convertView == null) {
            viewConverted = inflater.inflate(R.layout.item_input_drop_down_line, parent, false)
            holder = ItemHolder(viewConverted)
            viewConverted.tag = holder
        } else {
            viewConverted = convertView
            holder = viewConverted.tag as ItemHolder
        }

        val imageSelected = holder.selectedImage
        val textSelected = holder.selectedText
        val imageLeft = holder.leftImage

        // The collapsed field hides all three child views and does not set the text.
        if (!isDropDown) {
            textSelected.visibility = View.GONE
            imageLeft.visibility = View.GONE
            imageSelected.visibility = View.GONE
        } else {

            // -1 means no left image
            if (imageResource != -1) {
                imageLeft.setImageResource(imageResource)
                imageLeft.visibility = View.VISIBLE
            } else {
                imageLeft.visibility = View.GONE
            }

            // For example, with selectedPosition = 2, row 2 shows the check image and tints both
            // icons Blue.medium. Row 0 hides the check image and tints with DeepBlue.darkest. The
            // check image's tint is still set while it is hidden.
            if (selectedPosition == null || selectedPosition != position) {
                textSelected.visibility = View.VISIBLE
                imageSelected.visibility = View.GONE
                textSelected.text = options[position]

                if (imageResource != -1) {
                    @ColorInt val colorLeft = PLXColorPalette.DeepBlue.darkest
                    imageLeft.setColorFilter(colorLeft)
                }
                @ColorInt val colorSelected = PLXColorPalette.DeepBlue.darkest
                imageSelected.setColorFilter(colorSelected)
            } else {
                textSelected.visibility = View.VISIBLE
                imageSelected.visibility = View.VISIBLE
                textSelected.text = options[position]

                if (imageResource != -1) {
                    @ColorInt val colorLeft = PLXColorPalette.Blue.medium
                    imageLeft.setColorFilter(colorLeft)
                }
                @ColorInt val colorSelected = PLXColorPalette.Blue.medium
                imageSelected.setColorFilter(colorSelected)
            }
        }

        return viewConverted
    }

    override fun getCount(): Int {
        return options.size
    }

    /**
     * Returns the option string typed as Any; a position outside options throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Any {
        return options[position]
    }

    override fun getView(position: Int,
                         convertView: View?,
                         parent: ViewGroup
    ): View {
        return bindView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int,
                                 convertView: View?,
                                 parent: ViewGroup
    ): View {
        return bindView(position, convertView, parent, true)
    }

    /**
     * Ids are plain positions, so they are not stable if options change order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The three ids must exist in item_input_drop_down_line. Otherwise findViewById yields null,
     * and assigning it to these non-null properties throws during construction.
     */
    class ItemHolder constructor(row: View) {

        val selectedText: TextView = row.findViewById(R.id.txtSelected)

        val leftImage: ImageView = row.findViewById(R.id.imgLeft)

        val selectedImage: ImageView = row.findViewById(R.id.imgSelected)

    }
}
