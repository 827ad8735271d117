/*
 * Builds an icon button from XML attributes, then keeps its bound child views in sync with a few
 * mutable fields: an icon resource, a numeric style index, a size type, a label and an animation
 * speed. During construction the attributes are read, the index is mapped to a PLXIconButtonStyle
 * by updateStyle, and refreshView renders everything unless the view is in the layout editor. Most
 * public setters change one field and call refreshView again. The label setter calls only
 * updateLabel, and the speed setter calls only applyLoadingSpeed. refreshView works in a fixed
 * order: it resets positions, sets the icon, posts size runnables, applies per-state visibility
 * and enabled flags, sets tints and stroke, and finally refreshes the label and GIF speed.
 */
package com.design.system.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.buttons.PlxButtonTouchListener
import app.ui.buttons.PlxIconButtonLayoutRunnable
import app.ui.buttons.PlxIconButtonPaddingRunnable
import com.design.system.components.R
import com.design.system.components.databinding.ItemIconButtonBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.R as UIR
import pl.droidsonroids.gif.GifDrawable

/**
 * A custom icon button view.
 *
 * @param context The context in which the view is running, through which it can access
 * the current theme, resources, etc.
 * @param attrs  The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 * reference to a style resource that supplies default values for
 * the view. Can be 0 to not look for defaults.
 */
class PLXIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the item layout's children to this LinearLayout;
     * every later view access goes through this binding.
     */
    val binding = ItemIconButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * -1 means no icon is set, and refreshView then skips setImageResource.
     */
    var iconRes = -1
    /**
     * Values 1 to 28 select a style in updateStyle; any other value falls back to FILLED_ENABLED.
     */
    var styleIndex = 1
    /**
     * 1 selects the 40dp size and 2 the 32dp size; other values post no padding runnable.
     */
    var typeIndex = 1
    /**
     * 1f is treated as "leave speed unchanged", so applyLoadingSpeed does nothing for it.
     */
    var loadingSpeed = 1f
    /**
     * Replaced in init by getString, which returns null when the attribute is absent; a null label
     * makes updateLabel a no-op.
     */
    var label: String? = ""
    var style = PLXIconButtonStyle.FILLED_ENABLED

    init {
        // DEFAULT_INDEX (0) is passed as defStyleRes, so no default style resource is used; each
        // getter below receives the field's current value as its fallback, keeping the
        // initializers for unset attributes.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXIconButton,
            defStyleAttr,
            DEFAULT_INDEX
        ).apply {
            try {
                iconRes = getResourceId(
                    R.styleable.PLXIconButton_icon_button_src,
                    iconRes
                )
                styleIndex = getInt(
                    R.styleable.PLXIconButton_icon_button_style,
                    styleIndex
                )
                typeIndex = getInt(
                    R.styleable.PLXIconButton_icon_button_type,
                    typeIndex
                )
                // Unlike the other reads, this one has no fallback, so a missing attribute sets
                // label to null.
                label = getString(R.styleable.PLXIconButton_icon_button_label)
                loadingSpeed = getFloat(
                    R.styleable.PLXIconButton_icon_button_speed,
                    loadingSpeed
                )
                // Must follow the styleIndex read so that style matches the XML before refreshView
                // runs.
                updateStyle()
            } finally {
                // In finally so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }
        // Skipped in the layout editor preview, so there the inflated views keep their XML
        // defaults.
        if (!isInEditMode) refreshView()

        binding.mvcIconButton.setOnTouchListener(
            PlxButtonTouchListener(this, 1)
        )
    }

    /**
     * Updates the style of the button based on the current [styleIndex].
     */
    private fun updateStyle() {
        // Indices come in blocks of seven per family (filled 1–7, outline 8–14, inverse 15–21,
        // text 22–28), each ordered enabled, hover, pressed, focused, loading, success, disabled;
        // for example, 9 gives OUTLINE_HOVER, and 0 or 29 give FILLED_ENABLED.
        style = if (styleIndex == 1) {
            PLXIconButtonStyle.FILLED_ENABLED
        } else if (styleIndex == 2) {
            PLXIconButtonStyle.FILLED_HOVER
        } else if (styleIndex == 3) {
            PLXIconButtonStyle.FILLED_PRESSED
        } else if (styleIndex == 4) {
            PLXIconButtonStyle.FILLED_FOCUSED
        } else if (styleIndex == 5) {
            PLXIconButtonStyle.FILLED_LOADING
        } else if (styleIndex == 6) {
            PLXIconButtonStyle.FILLED_SUCCESS
        } else if (styleIndex == 7) {
            PLXIconButtonStyle.FILLED_DISABLED
        } else if (styleIndex == 8) {
            PLXIconButtonStyle.OUTLINE_ENABLED
        } else if (styleIndex == 9) {
            PLXIconButtonStyle.OUTLINE_HOVER
        } else if (styleIndex == 10) {
            PLXIconButtonStyle.OUTLINE_PRESSED
        } else if (styleIndex == 11) {
            PLXIconButtonStyle.OUTLINE_FOCUSED
        } else if (styleIndex == 12) {
            PLXIconButtonStyle.OUTLINE_LOADING
        } else if (styleIndex == 13) {
            PLXIconButtonStyle.OUTLINE_SUCCESS
        } else if (styleIndex == 14) {
            PLXIconButtonStyle.OUTLINE_DISABLED
        } else if (styleIndex == 15) {
            PLXIconButtonStyle.INVERSE_ENABLED
        } else if (styleIndex == 16) {
            PLXIconButtonStyle.INVERSE_HOVER
        } else if (styleIndex == 17) {
            PLXIconButtonStyle.INVERSE_PRESSED
        } else if (styleIndex == 18) {
            PLXIconButtonStyle.INVERSE_FOCUSED
        } else if (styleIndex == 19) {
            PLXIconButtonStyle.INVERSE_LOADING
        } else if (styleIndex == 20) {
            PLXIconButtonStyle.INVERSE_SUCCESS
        } else if (styleIndex == 21) {
            PLXIconButtonStyle.INVERSE_DISABLED
        } else if (styleIndex == 22) {
            PLXIconButtonStyle.TEXT_ENABLED
        } else if (styleIndex == 23) {
            PLXIconButtonStyle.TEXT_HOVER
        } else if (styleIndex == 24) {
            PLXIconButtonStyle.TEXT_PRESSED
        } else if (styleIndex == 25) {
            PLXIconButtonStyle.TEXT_FOCUSED
        } else if (styleIndex == 26) {
            PLXIconButtonStyle.TEXT_LOADING
        } else if (styleIndex == 27) {
            PLXIconButtonStyle.TEXT_SUCCESS
        } else if (styleIndex == 28) {
            PLXIconButtonStyle.TEXT_DISABLED
        } else {
            PLXIconButtonStyle.FILLED_ENABLED
        }
    }

    private fun applyLoadingSpeed() {
        // The as? cast yields null for non-GIF drawables, so the call then does nothing.
        if (loadingSpeed != 1f) (binding.givIcon.drawable as? GifDrawable)?.setSpeed(
            loadingSpeed
        )
    }

    private fun updateLabel() {
        // A non-null label, even an empty one, makes the text view visible and takes its color
        // from the current style's rippleColor.
        label?.let {
            binding.txtLabel.text = it

            val color = style.rippleColor
            binding.txtLabel.setTextColor(color)
            binding.txtLabel.visibility = VISIBLE
        }
    }

    private fun refreshView() {
        // Offsets left by an earlier state are reset to 0 before the new state is drawn.
        binding.givIcon.visibility = GONE
        binding.mvcIconButton.y = 0f
        binding.mvcIconButton.x = 0f
        binding.givIcon.y = 0f
        binding.givIcon.x = 0f

        // With iconRes at -1 the previous drawable stays in place.
        if (iconRes != -1) {
            binding.givIcon.setImageResource(iconRes)
            binding.givIcon.imageTintList = ColorStateList.valueOf(
                style.borderColor
            )
        }

        // An 8dp padding converted to pixels for the padding runnables below.
        val padding = 8f.dpToPx(resources.displayMetrics)

        if (typeIndex == 1) {
            // Example: at density 2.0, 40dp becomes 80px; in the other branch, 32dp becomes 64px.
            val type1IconButtonSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            ).toInt()
            // Posting defers the padding work until the card's message queue runs it, after the
            // current pass.
            binding.mvcIconButton.post(
                PlxIconButtonPaddingRunnable(
                    this,
                    type1IconButtonSize,
                    padding,
                    0
                )
            )
        } else if (typeIndex == 2) {
            val type2IconButtonSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics
            ).toInt()
            binding.mvcIconButton.post(
                PlxIconButtonPaddingRunnable(
                    this,
                    type2IconButtonSize,
                    padding,
                    1
                )
            )
        }

        // Only the states listed explicitly get special handling; INVERSE_HOVER, INVERSE_PRESSED,
        // FILLED_FOCUSED, TEXT_FOCUSED and all ENABLED states fall to the else branch.
        when (style) {
            // Hover and pressed states show the shadow card.
            PLXIconButtonStyle.FILLED_HOVER, PLXIconButtonStyle.FILLED_PRESSED, PLXIconButtonStyle.OUTLINE_HOVER,
            PLXIconButtonStyle.OUTLINE_PRESSED, PLXIconButtonStyle.TEXT_HOVER, PLXIconButtonStyle.TEXT_PRESSED -> {
                // Any typeIndex other than 1 uses 32dp here.
                val iconButtonSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (typeIndex == 1) {
                        40f
                    } else {
                        32f
                    },
                    resources.displayMetrics
                ).toInt()

                binding.clRoot.post(
                    PlxIconButtonLayoutRunnable(this, iconButtonSize, 0)
                )

                binding.mvcIconButton.isEnabled = true

                binding.mcvShadow.visibility = VISIBLE
                binding.mcvFocused.visibility = GONE
            }

            PLXIconButtonStyle.FILLED_LOADING, PLXIconButtonStyle.OUTLINE_LOADING,
            PLXIconButtonStyle.INVERSE_LOADING, PLXIconButtonStyle.TEXT_LOADING -> {
                binding.mvcIconButton.isEnabled = false
                // The spinner replaces the chosen icon; applyLoadingSpeed at the end can change
                // its speed if it loads as a GifDrawable.
                binding.givIcon.setImageResource(R.drawable.plx_ic_spinner)
                binding.mcvShadow.visibility = GONE
                binding.mcvFocused.visibility = GONE
            }

            PLXIconButtonStyle.FILLED_SUCCESS, PLXIconButtonStyle.OUTLINE_SUCCESS,
            PLXIconButtonStyle.INVERSE_SUCCESS, PLXIconButtonStyle.TEXT_SUCCESS -> {
                binding.mvcIconButton.isEnabled = false
                // The check drawable comes from the core module's resources (UIR), not this
                // module's R.
                binding.givIcon.setImageResource(UIR.drawable.plx_ic_check)
                binding.mcvShadow.visibility = GONE
                binding.mcvFocused.visibility = GONE
            }

            PLXIconButtonStyle.FILLED_DISABLED, PLXIconButtonStyle.OUTLINE_DISABLED,
            PLXIconButtonStyle.INVERSE_DISABLED, PLXIconButtonStyle.TEXT_DISABLED -> {
                binding.mvcIconButton.isEnabled = false
                binding.mcvShadow.visibility = GONE
                binding.mcvFocused.visibility = GONE
            }

            // These focused states show the focus card.
            PLXIconButtonStyle.OUTLINE_FOCUSED, PLXIconButtonStyle.INVERSE_FOCUSED -> {
                // The focus card is larger than the button: 48dp for type 1, otherwise 40dp.
                val iconButtonSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (typeIndex == 1) {
                        48f
                    } else {
                        40f
                    },
                    resources.displayMetrics
                ).toInt()

                binding.clRoot.post(
                    PlxIconButtonLayoutRunnable(
                        this,
                        iconButtonSize,
                        1
                    )
                )

                binding.mvcIconButton.isEnabled = true

                binding.mcvShadow.visibility = GONE
                binding.mcvFocused.visibility = VISIBLE
            }

            else -> {
                binding.mvcIconButton.isEnabled = true
                binding.mcvShadow.visibility = GONE
                binding.mcvFocused.visibility = GONE
            }
        }

        // The icon tint comes from borderColor and the card fill from iconColor, and both are
        // reapplied after the state branch.
        binding.givIcon.imageTintList = ColorStateList.valueOf(
            style.borderColor
        )
        binding.mvcIconButton.backgroundTintList = ColorStateList.valueOf(style.iconColor)

        // backgroundColor is nullable; when it is set, it becomes a 3dp stroke, and when it is
        // null, the stroke width is cleared to 0 so an earlier stroke does not linger.
        style.backgroundColor?.let {
            binding.mvcIconButton.strokeColor = it
            val strokeWith = 3f.dpToPx(resources.displayMetrics)
            binding.mvcIconButton.strokeWidth = strokeWith
        } ?: run { binding.mvcIconButton.strokeWidth = 0 }

        // These run last so they see the final style and any drawable swapped in above.
        updateLabel()
        applyLoadingSpeed()
    }

    /**
     * Set a click listener on the button.
     *
     * @param listener The listener to set on the button.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The inner card, which has its own touch listener, also gets the listener, so taps on it
        // reach the caller.
        binding.mvcIconButton.setOnClickListener(listener)
    }

    /**
     * Set the playback speed of an animated (GIF) icon.
     *
     * @param speed The speed factor; 1 leaves the speed unchanged.
     */
    fun setOnPLXIconButtonLoadingSpeed(
        speed: Float
    ) {
        // Stored as well as applied, so each later refreshView reapplies it.
        loadingSpeed = speed
        applyLoadingSpeed()
    }

    /**
     * Sets the button style to [style] and refreshes the button view.
     *
     * @param style The style of the button to be set.
     */
    fun setPLXButtonStyle(
        style: PLXIconButtonStyle
    ) {
        // Sets both fields directly instead of going through updateStyle.
        styleIndex = style.styleId
        this.style = style
        refreshView()
    }

    /**
     * Sets the type of this PLXButton.
     *
     * @param type 1 for the 40dp button size, 2 for the 32dp button size.
     */
    fun setPLXButtonType(
        type: Int
    ) {
        // Not validated; values other than 1 and 2 skip the padding runnable and use the smaller
        // sizes in the state branches.
        typeIndex = type
        refreshView()
    }

    /**
     * Set the icon to the button.
     *
     * @param icon the icon's resource id to set on the button.
     */
    fun setPLXIcon(
        icon: Int
    ) {
        // Passing -1 keeps whatever drawable is currently shown.
        iconRes = icon
        refreshView()
    }

    /**
     * Set the label text to the button.
     *
     * @param label The label's text to set on the button.
     */
    fun setPLXLabel(
        label: String
    ) {
        // Only the label is refreshed; its color still comes from the current style.
        this.label = label
        updateLabel()
    }

    companion object {
        /**
         * Used as defStyleRes in obtainStyledAttributes, where 0 means no default style.
         */
        const val DEFAULT_INDEX = 0
    }
}
