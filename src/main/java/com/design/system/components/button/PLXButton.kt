/*
 * Builds a themed button as a LinearLayout that inflates item_button and drives the MaterialButton
 * inside it, along with an image view (givIcon) for the loading spinner and two card overlays
 * (mcvShadow, mcvFocused). The constructor reads XML attributes into private fields, turns the
 * integer style into a PLXButtonStyle, and then calls applyStyle once. applyStyle is the single
 * renderer: it reads every field plus the current style and sets icon, size, enabled state,
 * overlay visibility, colors, stroke and corner shape from scratch. The public setters change
 * fields and then either call applyStyle again or, for text and loading speed, touch only the
 * affected view. Every path goes through binding, so nothing may run before the constructor has
 * assigned it.
 */
package com.design.system.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.buttons.PlxButtonLayoutRunnable
import app.ui.buttons.PlxButtonTouchListener
import com.design.system.components.R
import com.design.system.components.button.PLXButtonStyle.*
import com.design.system.components.databinding.ItemButtonBinding
import com.design.system.core.colors.PLXColorPalette
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import pl.droidsonroids.gif.GifDrawable

/**
 * PLXButton
 *
 * This component represents a reusable PLX button.
 *
 */

class PLXButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = defaultValue
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in the constructor before applyStyle runs, so every later method can read it;
     * lateinit only defers the null check.
     */
    lateinit var binding: ItemButtonBinding

    private val defaultTextSize: Float = 16F

    private var expand: Boolean = false
    private var text: String? = null
    /**
     * Playback multiplier passed to GifDrawable.setSpeed. It is stored here so that a later switch
     * to a loading style reuses it.
     */
    private var loadingSpeed: Float = 1f
    /**
     * -1 means no icon. Otherwise it holds a drawable resource id. rightIcon follows the same
     * rule.
     */
    private var leftIcon: Int = -1
    private var rightIcon: Int = -1
    var style: PLXButtonStyle = PLXButtonStyle.PRIMARY_FILLED_ENABLED
    /**
     * Integer form of style. With no button_style attribute it stays 1, so updateStyleFromId sets
     * PRIMARY_CHAMFERED_ENABLED, not the PRIMARY_FILLED_ENABLED that style starts with.
     */
    private var styleId: Int = 1
    /**
     * A color resource id, not a color value; it is resolved with ContextCompat.getColor in
     * applyStyle. -1 means the style's own background color is used instead.
     */
    private var backgroundColor: Int = -1

    init {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSize, resources.displayMetrics)
        // With a non-null root, inflate attaches the layout as children of this view and returns
        // the root, so the bind call below binds against this layout itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_button, this)
        binding = ItemButtonBinding.bind(view)
        // Reads the attribute set, falling back to defStyleAttr for values the XML does not set.
        // The defStyleRes argument is 0, so no style resource supplies defaults.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXButton,
            defStyleAttr,
            0
        ).apply {
            // Each getter takes the current field value as its fallback, so attributes missing
            // from the XML keep the defaults declared above.
            try {
                text = getString(R.styleable.PLXButton_button_text)
                getFloat(R.styleable.PLXButton_button_text_size, 14F)
                styleId = getInt(R.styleable.PLXButton_button_style, styleId)
                leftIcon = getResourceId(R.styleable.PLXButton_button_icon_left, leftIcon)
                rightIcon = getResourceId(R.styleable.PLXButton_button_icon_right, rightIcon )
                expand = getBoolean(R.styleable.PLXButton_button_expand, expand)
                loadingSpeed = getFloat(R.styleable.PLXButton_button_speed, loadingSpeed)
                backgroundColor = getResourceId(R.styleable.PLXButton_button_background_color, backgroundColor)
                // The integer must become a style before applyStyle reads style.size, style colors
                // and style state below.
                updateStyleFromId()
            } finally {
                // Inside finally so the TypedArray is recycled even if one of the reads throws.
                recycle()
            }
        }
        applyStyle()
        // The inner MaterialButton, not this layout, gets the touch listener. It receives this
        // view and 0.
        binding.btnDesignSystem.setOnTouchListener(PlxButtonTouchListener(this, 0))
    }

    /**
     * Leaves three corners square and cuts only the bottom-right by cornerSize. A size of 0 gives
     * a plain rectangle.
     */
    private fun createCornerShape(cornerSize: Float): ShapeAppearanceModel {
        return ShapeAppearanceModel.Builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
            .setTopRightCorner(CornerFamily.ROUNDED, 0f)
            .setBottomRightCorner(CornerFamily.CUT, cornerSize)
            .build()
    }

    /**
     * Maps the XML integer to a style in blocks of seven per family, ordered enabled, hover,
     * pressed, focused, loading, success, disabled. For example, 45 is 43 + 2, the third entry of
     * the secondary outline block, which is SECONDARY_OUTLINE_PRESSED. Values outside 1..91 fall
     * back to PRIMARY_FILLED_ENABLED.
     */
    private fun updateStyleFromId() {
        style = when(styleId) {
            1 -> PLXButtonStyle.PRIMARY_CHAMFERED_ENABLED
            2 -> PLXButtonStyle.PRIMARY_CHAMFERED_HOVER
            3 -> PLXButtonStyle.PRIMARY_CHAMFERED_PRESSED
            4 -> PLXButtonStyle.PRIMARY_CHAMFERED_FOCUSED
            5 -> PLXButtonStyle.PRIMARY_CHAMFERED_LOADING
            6 -> PLXButtonStyle.PRIMARY_CHAMFERED_SUCCESS
            7 -> PLXButtonStyle.PRIMARY_CHAMFERED_DISABLED
            8 -> PLXButtonStyle.PRIMARY_FILLED_ENABLED
            9 -> PLXButtonStyle.PRIMARY_FILLED_HOVER
            10 -> PLXButtonStyle.PRIMARY_FILLED_PRESSED
            11 -> PLXButtonStyle.PRIMARY_FILLED_FOCUSED
            12 -> PLXButtonStyle.PRIMARY_FILLED_LOADING
            13 -> PLXButtonStyle.PRIMARY_FILLED_SUCCESS
            14 -> PLXButtonStyle.PRIMARY_FILLED_DISABLED
            15 -> PLXButtonStyle.PRIMARY_OUTLINED_ENABLED
            16 -> PLXButtonStyle.PRIMARY_OUTLINED_HOVER
            17 -> PLXButtonStyle.PRIMARY_OUTLINED_PRESSED
            18 -> PLXButtonStyle.PRIMARY_OUTLINED_FOCUSED
            19 -> PLXButtonStyle.PRIMARY_OUTLINED_LOADING
            20 -> PLXButtonStyle.PRIMARY_OUTLINED_SUCCESS
            21 -> PLXButtonStyle.PRIMARY_OUTLINED_DISABLED
            22 -> PLXButtonStyle.PRIMARY_INVERSE_ENABLED
            23 -> PLXButtonStyle.PRIMARY_INVERSE_HOVER
            24 -> PLXButtonStyle.PRIMARY_INVERSE_PRESSED
            25 -> PLXButtonStyle.PRIMARY_INVERSE_FOCUSED
            26 -> PLXButtonStyle.PRIMARY_INVERSE_LOADING
            27 -> PLXButtonStyle.PRIMARY_INVERSE_SUCCESS
            28 -> PLXButtonStyle.PRIMARY_INVERSE_DISABLED
            29 -> PLXButtonStyle.PRIMARY_TEXT_ENABLED
            30 -> PLXButtonStyle.PRIMARY_TEXT_HOVER
            31 -> PLXButtonStyle.PRIMARY_TEXT_PRESSED
            32 -> PLXButtonStyle.PRIMARY_TEXT_FOCUSED
            33 -> PLXButtonStyle.PRIMARY_TEXT_LOADING
            34 -> PLXButtonStyle.PRIMARY_TEXT_SUCCESS
            35 -> PLXButtonStyle.PRIMARY_TEXT_DISABLED
            36 -> PLXButtonStyle.SECONDARY_FILLED_ENABLED
            37 -> PLXButtonStyle.SECONDARY_FILLED_HOVER
            38 -> PLXButtonStyle.SECONDARY_FILLED_PRESSED
            39 -> PLXButtonStyle.SECONDARY_FILLED_FOCUSED
            40 -> PLXButtonStyle.SECONDARY_FILLED_LOADING
            41 -> PLXButtonStyle.SECONDARY_FILLED_SUCCESS
            42 -> PLXButtonStyle.SECONDARY_FILLED_DISABLED
            43 -> PLXButtonStyle.SECONDARY_OUTLINE_ENABLED
            44 -> PLXButtonStyle.SECONDARY_OUTLINE_HOVER
            45 -> PLXButtonStyle.SECONDARY_OUTLINE_PRESSED
            46 -> PLXButtonStyle.SECONDARY_OUTLINE_FOCUSED
            47 -> PLXButtonStyle.SECONDARY_OUTLINE_LOADING
            48 -> PLXButtonStyle.SECONDARY_OUTLINE_SUCCESS
            49 -> PLXButtonStyle.SECONDARY_OUTLINE_DISABLED
            50 -> PLXButtonStyle.SECONDARY_INVERSE_ENABLED
            51 -> PLXButtonStyle.SECONDARY_INVERSE_HOVER
            52 -> PLXButtonStyle.SECONDARY_INVERSE_PRESSED
            53 -> PLXButtonStyle.SECONDARY_INVERSE_FOCUSED
            54 -> PLXButtonStyle.SECONDARY_INVERSE_LOADING
            55 -> PLXButtonStyle.SECONDARY_INVERSE_SUCCESS
            56 -> PLXButtonStyle.SECONDARY_INVERSE_DISABLED
            57 -> PLXButtonStyle.SECONDARY_TEXT_ENABLED
            58 -> PLXButtonStyle.SECONDARY_TEXT_HOVER
            59 -> PLXButtonStyle.SECONDARY_TEXT_PRESSED
            60 -> PLXButtonStyle.SECONDARY_TEXT_FOCUSED
            61 -> PLXButtonStyle.SECONDARY_TEXT_LOADING
            62 -> PLXButtonStyle.SECONDARY_TEXT_SUCCESS
            63 -> PLXButtonStyle.SECONDARY_TEXT_DISABLED
            64 -> PLXButtonStyle.TERTIARY_FILLED_ENABLED
            65 -> PLXButtonStyle.TERTIARY_FILLED_HOVER
            66 -> PLXButtonStyle.TERTIARY_FILLED_PRESSED
            67 -> PLXButtonStyle.TERTIARY_FILLED_FOCUSED
            68 -> PLXButtonStyle.TERTIARY_FILLED_LOADING
            69 -> PLXButtonStyle.TERTIARY_FILLED_SUCCESS
            70 -> PLXButtonStyle.TERTIARY_FILLED_DISABLED
            71 -> PLXButtonStyle.TERTIARY_OUTLINE_ENABLED
            72 -> PLXButtonStyle.TERTIARY_OUTLINE_HOVER
            73 -> PLXButtonStyle.TERTIARY_OUTLINE_PRESSED
            74 -> PLXButtonStyle.TERTIARY_OUTLINE_FOCUSED
            75 -> PLXButtonStyle.TERTIARY_OUTLINE_LOADING
            76 -> PLXButtonStyle.TERTIARY_OUTLINE_SUCCESS
            77 -> PLXButtonStyle.TERTIARY_OUTLINE_DISABLED
            78 -> PLXButtonStyle.TERTIARY_INVERSE_ENABLED
            79 -> PLXButtonStyle.TERTIARY_INVERSE_HOVER
            80 -> PLXButtonStyle.TERTIARY_INVERSE_PRESSED
            81 -> PLXButtonStyle.TERTIARY_INVERSE_FOCUSED
            82 -> PLXButtonStyle.TERTIARY_INVERSE_LOADING
            83 -> PLXButtonStyle.TERTIARY_INVERSE_SUCCESS
            84 -> PLXButtonStyle.TERTIARY_INVERSE_DISABLED
            85 -> PLXButtonStyle.TERTIARY_TEXT_ENABLED
            86 -> PLXButtonStyle.TERTIARY_TEXT_HOVER
            87 -> PLXButtonStyle.TERTIARY_TEXT_PRESSED
            88 -> PLXButtonStyle.TERTIARY_TEXT_FOCUSED
            89 -> PLXButtonStyle.TERTIARY_TEXT_LOADING
            90 -> PLXButtonStyle.TERTIARY_TEXT_SUCCESS
            91 -> PLXButtonStyle.TERTIARY_TEXT_DISABLED
            else -> PLXButtonStyle.PRIMARY_FILLED_ENABLED
        }
    }

    /**
     * Set Text
     */
    private fun applyText(text: String?) {
        // A null argument leaves whatever text the button already shows.
        text?.let {
            binding.btnDesignSystem.text = it
        }
    }

    /**
     * Update button attributes
     */
    private fun applyStyle() {

        // Re-renders the whole button from the fields and style, so it is safe to call after any
        // field change. The icon is cleared here only when neither side is set; otherwise one of
        // the two blocks below replaces it.
        if(leftIcon == -1 && rightIcon == -1) {
            binding.btnDesignSystem.icon = null
        }

        // The button holds one icon. If both ids are set, as XML allows, this block runs first and
        // the right-icon block then overwrites the drawable and gravity, so the right icon wins.
        if(leftIcon != -1) {
            binding.btnDesignSystem.icon = ContextCompat.getDrawable(context, leftIcon)
            binding.btnDesignSystem.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            binding.btnDesignSystem.iconTint = ColorStateList.valueOf(style.iconColor)
        }

        if(rightIcon != -1) {
            binding.btnDesignSystem.icon = ContextCompat.getDrawable(context, rightIcon)
            binding.btnDesignSystem.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
            binding.btnDesignSystem.iconTint = ColorStateList.valueOf(style.iconColor)
        }

        // Set size and padding based on the enum size
        when(style.size) {
            // Size 1 reuses the 24dp padding value as the icon size. At density 2.0 that gives
            // 48px padding on both sides, a 48px icon and a height of 58dp = 116px. The toInt
            // calls truncate fractional pixels.
            1 -> {
                val padding: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F) // Raw SP
                binding.btnDesignSystem.iconSize = padding
                binding.btnDesignSystem.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setPadding(padding, 0,  padding, 0)
            }

            // A size value other than 1, 2 or 3 matches no branch, so the text size, icon size,
            // height and padding set by an earlier call stay as they were.
            2 -> {
                val padding: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F) // Raw SP
                binding.btnDesignSystem.iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setPadding(padding, 0,  padding, 0)
            }

            3 -> {
                val padding: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F) // Raw SP
                binding.btnDesignSystem.iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42F, resources.displayMetrics).toInt()
                binding.btnDesignSystem.setPadding(padding, 0,  padding, 0)
            }
        }

        when(style) {

            // Enabled and hover are rendered the same way for every family. Both post the layout
            // runnable and keep the shadow card's visibility as it is, but hide the focus card.
            PRIMARY_FILLED_ENABLED,
            PRIMARY_FILLED_HOVER,
            TERTIARY_FILLED_ENABLED,
            TERTIARY_FILLED_HOVER,
            SECONDARY_FILLED_ENABLED,
            SECONDARY_FILLED_HOVER,
            PRIMARY_OUTLINED_ENABLED,
            PRIMARY_OUTLINED_HOVER,
            TERTIARY_OUTLINE_ENABLED,
            TERTIARY_OUTLINE_HOVER,
            SECONDARY_OUTLINE_ENABLED,
            SECONDARY_OUTLINE_HOVER,
            PRIMARY_CHAMFERED_ENABLED,
            PRIMARY_CHAMFERED_HOVER,
            PRIMARY_INVERSE_ENABLED,
            PRIMARY_INVERSE_HOVER,
            SECONDARY_INVERSE_ENABLED,
            SECONDARY_INVERSE_HOVER,
            TERTIARY_INVERSE_ENABLED,
            TERTIARY_INVERSE_HOVER,
            PRIMARY_TEXT_ENABLED,
            PRIMARY_TEXT_HOVER,
            SECONDARY_TEXT_ENABLED,
            SECONDARY_TEXT_HOVER,
            TERTIARY_TEXT_ENABLED,
            TERTIARY_TEXT_HOVER -> {

                // post queues the runnable on the view's message queue. It therefore runs after
                // applyStyle returns, not during this call. Mode 1 is posted to the button here,
                // and mode 0 to the shadow card below.
                binding.btnDesignSystem.post(
                    PlxButtonLayoutRunnable(this, 1)
                )

                applyText(text = text)
                binding.btnDesignSystem.isEnabled = true

                binding.givIcon.visibility = View.GONE

                binding.mcvShadow.post(
                    PlxButtonLayoutRunnable(this, 0)
                )
                binding.mcvFocused.visibility = View.GONE
            }

            // Only these pressed styles are handled here. Other pressed styles such as
            // SECONDARY_FILLED_PRESSED or TERTIARY_TEXT_PRESSED reach the else branch, which hides
            // both overlays.
            PRIMARY_FILLED_PRESSED,
            PRIMARY_OUTLINED_PRESSED,
            TERTIARY_OUTLINE_PRESSED,
            SECONDARY_OUTLINE_PRESSED,
            PRIMARY_CHAMFERED_PRESSED,
            PRIMARY_INVERSE_PRESSED,
            SECONDARY_INVERSE_PRESSED,
            TERTIARY_INVERSE_PRESSED,
            PRIMARY_TEXT_PRESSED -> {
                binding.btnDesignSystem.post(
                    PlxButtonLayoutRunnable(this, 2)
                )

                applyText(text = text)
                binding.btnDesignSystem.isEnabled = true

                binding.givIcon.visibility = View.GONE
                binding.mcvShadow.visibility = View.GONE
                binding.mcvFocused.visibility = View.VISIBLE

            }

            // Focused shows the focus card like pressed but posts no layout runnable, so the
            // button keeps whatever layout an earlier runnable applied.
            PRIMARY_FILLED_FOCUSED,
            TERTIARY_FILLED_FOCUSED,
            SECONDARY_FILLED_FOCUSED,
            PRIMARY_OUTLINED_FOCUSED,
            TERTIARY_OUTLINE_FOCUSED,
            SECONDARY_OUTLINE_FOCUSED,
            PRIMARY_CHAMFERED_FOCUSED,
            PRIMARY_INVERSE_FOCUSED,
            SECONDARY_INVERSE_FOCUSED,
            TERTIARY_INVERSE_FOCUSED,
            PRIMARY_TEXT_FOCUSED,
            SECONDARY_TEXT_FOCUSED,
            TERTIARY_TEXT_FOCUSED -> {
                applyText(text = text)
                binding.btnDesignSystem.isEnabled = true

                binding.givIcon.visibility = View.GONE
                binding.mcvShadow.visibility = View.GONE
                binding.mcvFocused.visibility = View.VISIBLE
            }

            PRIMARY_FILLED_LOADING,
            TERTIARY_FILLED_LOADING,
            SECONDARY_FILLED_LOADING,
            PRIMARY_OUTLINED_LOADING,
            TERTIARY_OUTLINE_LOADING,
            SECONDARY_OUTLINE_LOADING,
            PRIMARY_CHAMFERED_LOADING,
            PRIMARY_INVERSE_LOADING,
            SECONDARY_INVERSE_LOADING,
            TERTIARY_INVERSE_LOADING,
            PRIMARY_TEXT_LOADING,
            SECONDARY_TEXT_LOADING,
            TERTIARY_TEXT_LOADING -> {
                // The spinner takes the place of any left or right icon. The next applyStyle call
                // restores the icon from leftIcon or rightIcon.
                binding.btnDesignSystem.icon = null
                // Blank but non-null, since applyText ignores null. The stored text is kept for
                // the next style.
                applyText(text = "      ")

                // Disabling the button stops taps while loading. A later non-loading style sets
                // the button enabled again.
                binding.btnDesignSystem.isEnabled = false

                binding.givIcon.setImageResource(R.drawable.plx_ic_spinner)
                // Has to come after setImageResource, because the speed is applied only if the
                // drawable now in givIcon is a GifDrawable.
                setOnPLXButtonLoadingSpeed(loadingSpeed)
                binding.givIcon.backgroundTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.darkest)
                // Insets the spinner by 3dp on all four sides, for example 6px at density 2.0.
                val padding: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics).toInt()
                binding.givIcon.setPadding(padding, padding, padding, padding)

                binding.givIcon.visibility = View.VISIBLE

                binding.mcvShadow.visibility = View.GONE
                binding.mcvFocused.visibility = View.GONE
            }

            // Success and disabled share one rendering: the stored text is shown, the button is
            // disabled and all overlays are hidden. Only the style's colors distinguish them.
            PRIMARY_FILLED_SUCCESS,
            TERTIARY_FILLED_SUCCESS,
            SECONDARY_FILLED_SUCCESS,
            PRIMARY_OUTLINED_SUCCESS,
            TERTIARY_OUTLINE_SUCCESS,
            SECONDARY_OUTLINE_SUCCESS,
            PRIMARY_CHAMFERED_SUCCESS,
            PRIMARY_INVERSE_SUCCESS,
            SECONDARY_INVERSE_SUCCESS,
            TERTIARY_INVERSE_SUCCESS,
            PRIMARY_TEXT_SUCCESS,
            SECONDARY_TEXT_SUCCESS,
            TERTIARY_TEXT_SUCCESS,
            PRIMARY_CHAMFERED_DISABLED,
            PRIMARY_FILLED_DISABLED,
            PRIMARY_OUTLINED_DISABLED,
            PRIMARY_INVERSE_DISABLED,
            PRIMARY_TEXT_DISABLED,
            SECONDARY_FILLED_DISABLED,
            SECONDARY_OUTLINE_DISABLED,
            SECONDARY_INVERSE_DISABLED,
            SECONDARY_TEXT_DISABLED,
            TERTIARY_FILLED_DISABLED,
            TERTIARY_OUTLINE_DISABLED,
            TERTIARY_INVERSE_DISABLED,
            TERTIARY_TEXT_DISABLED -> {
                applyText(text = text)

                binding.btnDesignSystem.isEnabled = false

                binding.givIcon.visibility = View.GONE
                binding.mcvShadow.visibility = View.GONE
                binding.mcvFocused.visibility = View.GONE
            }

            else -> {
                // Enabled, with every overlay hidden. Any style not listed in the branches above
                // lands here.
                applyText(text = text)

                binding.btnDesignSystem.isEnabled = true

                binding.givIcon.visibility = View.GONE
                binding.mcvShadow.visibility = View.GONE
                binding.mcvFocused.visibility = View.GONE
            }
        }

        /**
         * Set background tint
         */
        if(backgroundColor != -1) {
            // A background color given in XML overrides the style's color for every state,
            // including disabled and loading.
            binding.btnDesignSystem.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
        } else {
            binding.btnDesignSystem.backgroundTintList = ColorStateList.valueOf(style.backgroundColor)
        }

        // Text color always comes from the style, even when the background was overridden.
        binding.btnDesignSystem.setTextColor(style.textColor)

        // A null strokeColor sets the stroke width to 0 rather than resetting the color. An
        // earlier stroke color stays on the button but is no longer drawn.
        style.strokeColor?.also { colorAttr ->
            binding.btnDesignSystem.strokeColor = ColorStateList.valueOf(colorAttr)
            binding.btnDesignSystem.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics).toInt()
        } ?: run {
            // A width of 0 hides the outline for styles that have no stroke.
            binding.btnDesignSystem.strokeWidth = 0
        }

        // Button, shadow and focus card are cut by 15, 20 and 17dp. Each size is truncated to
        // whole pixels, for example 15dp at density 2.625 gives 39.375, stored as 39f.
        binding.btnDesignSystem.shapeAppearanceModel = createCornerShape(
            cornerSize = if(style.chamfered) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15F, resources.displayMetrics).toInt().toFloat() else 0f
        )

        binding.mcvShadow.shapeAppearanceModel = createCornerShape(
            cornerSize = if(style.chamfered) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics).toInt().toFloat() else 0f
        )

        binding.mcvFocused.shapeAppearanceModel = createCornerShape(
            cornerSize = if(style.chamfered) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17F, resources.displayMetrics).toInt().toFloat() else 0f
        )
    }

    /**
     * The same listener goes on this layout and on the inner button, so taps on either one call
     * it. Passing null clears both.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        this.binding.btnDesignSystem.setOnClickListener(listener)
    }

    /**
     * Stores the speed for the next loading style and also applies it right away if a GIF spinner
     * is currently shown.
     */
    fun setOnPLXButtonLoadingSpeed(value: Float) {
        loadingSpeed = value
        if (binding.givIcon.drawable is GifDrawable) {
            val gif: GifDrawable = binding.givIcon.drawable as GifDrawable
            gif.setSpeed(loadingSpeed)
        }
    }

    /**
     * The button shows one icon at a time, so setting the left icon clears the right one. Passing
     * -1 removes the icon entirely.
     */
    fun setPLXButtonLeftIcon(icon: Int) {
        leftIcon = icon
        rightIcon = -1
        applyStyle()
    }

    /**
     * Mirrors setPLXButtonLeftIcon: it clears the left icon and re-renders.
     */
    fun setPLXButtonRightIcon(icon: Int) {
        rightIcon = icon
        leftIcon = -1
        applyStyle()
    }

    /**
     * Keeps styleId in step with the style's id, then redraws everything for the new state.
     */
    fun setPLXButtonStyle(value: PLXButtonStyle) {
        styleId = value.id
        this.style = value
        applyStyle()
    }

    /**
     * Null is ignored and the previous text stays. This only updates the label without calling
     * applyStyle, so it also replaces the blank placeholder while a loading style is active.
     */
    fun setPLXButtonText(value: String?) {
        value?.also { inText ->
            this.text = inText
            applyText(text = inText)
        }
    }

    @Deprecated("No longer used")
    fun setPLXButtonExpand(value: Boolean) {
        this.expand = value
    }

    companion object{
        const val defaultValue: Int = 0
    }
}
