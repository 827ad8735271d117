/*
 * A LinearLayout that inflates item_divider into itself and styles its single divider child from
 * the XML attributes divider_style and divider_type. The binding is initialized before init
 * because property initializers and init blocks run in declaration order. Style 2 selects
 * SECONDARY, and any other value selects PRIMARY. Type 1 draws a solid line one pixel tall in the
 * style's color, type 2 applies a dashed drawable, and any other type leaves the child as
 * inflated.
 */
package com.design.system.components.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.design.system.components.R
import com.design.system.components.databinding.ItemDividerBinding

class PLXDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflates the layout into this view and binds the required divider child
    val binding: ItemDividerBinding =
        LayoutInflater.from(context).inflate(R.layout.item_divider, this).let { view ->
            val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.viewDivider)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.viewDivider)
                )
            // Inflating with this as the root attaches the layout and returns this, so the
            // binding's root is the divider view itself.
            ItemDividerBinding(view, viewDivider)
        }

    // Default values
    var dividerStyle: Int = 1
    /**
     * These defaults apply when the XML omits the attribute.
     */
    var dividerType: Int = 1
    var style = PLXDividerStyle.PRIMARY

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PLXDivider, defStyleAttr, 0)

        try {
            // Get custom attributes
            dividerStyle = typedArray.getInt(R.styleable.PLXDivider_divider_style, dividerStyle)
            dividerType = typedArray.getInt(R.styleable.PLXDivider_divider_type, dividerType)

            // For example, divider_style 2 gives SECONDARY, while 0, 1 or 3 all give PRIMARY.
            style = when (dividerStyle) {
                1 -> PLXDividerStyle.PRIMARY
                2 -> PLXDividerStyle.SECONDARY
                else -> PLXDividerStyle.PRIMARY
            }

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        when (style) {
            PLXDividerStyle.PRIMARY -> {
                // A dividerType other than 1 or 2 changes nothing, so the child keeps its inflated
                // look.
                when (dividerType) {
                    1 -> {
                        binding.viewDivider.setBackgroundColor(style.color)
                        // The height of 1 is in raw pixels, not dp.
                        binding.viewDivider.layoutParams =
                            LayoutParams(LayoutParams.MATCH_PARENT, 1)
                    }

                    2 -> {
                        // The dashed branch leaves layoutParams as inflated, so the height comes
                        // from item_divider.
                        val shapeDrawable =
                            ContextCompat.getDrawable(context, R.drawable.bg_dashed_deep_blue_six)
                        binding.viewDivider.background = shapeDrawable
                    }
                }
            }

            PLXDividerStyle.SECONDARY -> {
                when (dividerType) {
                    1 -> {
                        binding.viewDivider.setBackgroundColor(style.color)
                        binding.viewDivider.layoutParams =
                            LayoutParams(LayoutParams.MATCH_PARENT, 1)
                    }

                    2 -> {
                        binding.viewDivider.setBackgroundResource(R.drawable.bg_dashed_deep_blue_four)
                    }
                }
            }
        }
    }
}
