/*
 * Builds a numeric input from an inflated layout: a central text field inside a card, optional
 * remove and add buttons, a label area, a separator and a helper row. The constructor reads XML
 * attributes into raw codes, maps them to a style and a type, then calls refreshState, which sets
 * enabled state, stroke and tint. refreshState then calls applyTypeLayout and applyColors last, so
 * their settings override the earlier ones. Values written through applyValue are kept only when
 * they fall within the inclusive range from min to max.
 */
package com.design.system.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.design.system.components.R
import com.design.system.components.databinding.ItemInputNumberBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette

/**
 * PLXInputNumber
 *
 * PLXInputNumber is a component that helps users enter and manage numeric values.
 * It can be used as:
 *
 * ### 1. Input Number for quantities
 * A simple input used to enter or edit a numeric value directly.
 *
 * ### 2. Input Number with plus and minus buttons
 * Lets users increase or decrease a numeric value with dedicated buttons, while also allowing keyboard or text entry.
 *
 */
class PLXInputNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Written only by applyValue; getValue reads the text field instead of this property.
     */
    internal var value: Int = DEFAULT_ZERO

    var binding: ItemInputNumberBinding

    var max: Int = MAX
    var min: Int = MIN

    var highlighted: Boolean = false
    var hint: String? = ""
    var label: String? = ""
    var helper: String? = ""

    /**
     * Keeps the raw attribute value even when the type mapping falls back, so a code of 4 gives
     * the SINGLE type while refreshState and applyColors still see 4.
     */
    var typeCode: Int = TYPE_CODE
    var styleCode: Int = STYLE_CODE

    /**
     * At construction styleCode still holds its default of 1, which falls to the else branch and
     * gives ENABLED; init maps the attribute value again.
     */
    var style: PLXInputNumberStyle = when (this.styleCode) {
        2 -> {
            PLXInputNumberStyle.HOVER
        }
        3 -> {
            PLXInputNumberStyle.FOCUS
        }
        4 -> {
            PLXInputNumberStyle.INVALID
        }
        5 -> {
            PLXInputNumberStyle.DISABLED
        }
        6 -> {
            PLXInputNumberStyle.READ_ONLY
        }
        else -> {
            PLXInputNumberStyle.ENABLED
        }
    }

    /**
     * Replaced in init: code 1 and any unmapped code give SINGLE, so this LABEL default holds only
     * until the attributes are read.
     */
    var type: PLXInputNumberType = PLXInputNumberType.LABEL

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.item_input_number,
            this
        )

        // inflate with this as root attaches the layout and returns this view, so the binding
        // resolves the children of this component.
        binding = ItemInputNumberBinding.bind(rootView)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXInputNumber,
            defStyleAttr,
            0
        )
        // The finally block recycles the TypedArray even when reading an attribute throws.
        try {
            this.styleCode = typedArray.getInt(
                R.styleable.PLXInputNumber_input_number_style,
                this.styleCode
            )

            // getString returns null for an absent attribute, so label, hint and helper can become
            // null; every later check uses isNullOrEmpty to treat null and "" alike.
            this.label = (typedArray.getString(
                R.styleable.PLXInputNumber_input_number_label
            ))
            this.hint = (typedArray.getString(
                R.styleable.PLXInputNumber_input_number_hint
            ))
            this.helper = (typedArray.getString(
                R.styleable.PLXInputNumber_input_number_helper
            ))
            // An absent min or max attribute keeps the current value, which is the companion
            // default of -999 or 999.
            this.min = typedArray.getInt(
                R.styleable.PLXInputNumber_input_number_min,
                this.min
            )
            this.max = typedArray.getInt(
                R.styleable.PLXInputNumber_input_number_max,
                this.max
            )

            this.typeCode = typedArray.getInt(
                R.styleable.PLXInputNumber_input_number_type,
                this.typeCode
            )

            this.style = when (this.styleCode) {
                2 -> {
                    PLXInputNumberStyle.HOVER
                }
                3 -> {
                    PLXInputNumberStyle.FOCUS
                }
                4 -> {
                    PLXInputNumberStyle.INVALID
                }
                5 -> {
                    PLXInputNumberStyle.DISABLED
                }
                6 -> {
                    PLXInputNumberStyle.READ_ONLY
                }
                else -> {
                    PLXInputNumberStyle.ENABLED
                }
            }

            this.type = when (this.typeCode) {
                1 -> {
                    PLXInputNumberType.SINGLE
                }
                2 -> {
                    PLXInputNumberType.QUANTITY
                }
                3 -> {
                    PLXInputNumberType.LABEL
                }
                else -> {
                    PLXInputNumberType.SINGLE
                }
            }

        } finally {
            typedArray.recycle()
        }
        binding.mcvRemove.elevation = -1f
        binding.mcvAdd.elevation = -1f
        binding.mcvInput.elevation = -1f
        // Runs only after style and type have been resolved from the attributes, because every
        // branch it reaches depends on them.
        refreshState()
        // Listeners
        binding.mcvRemove.setOnTouchListener(PLXInputNumberTouchListener(this, mode = 0))
        // Remove uses mode 0 and add uses mode 1 for both touch and click listeners; the input
        // card gets only a click listener, with mode 2.
        binding.mcvAdd.setOnTouchListener(PLXInputNumberTouchListener(this, mode = 1))
        binding.mcvRemove.setOnClickListener(PLXInputNumberClickListener(this, mode = 0))
        binding.mcvAdd.setOnClickListener(PLXInputNumberClickListener(this, mode = 1))
        binding.mcvInput.setOnClickListener(PLXInputNumberClickListener(this, mode = 2))
    }

    /**
     * Rebuilds the whole visual state from the current fields, so callers change a field and then
     * call this rather than patching views.
     */
    protected fun refreshState() {
        if (!this.hint.isNullOrEmpty()) {
            binding.edtInput.hint = this.hint
        }
        updateHelper()
        // DISABLED and READ_ONLY both disable the field, the input card and both buttons, and
        // switch the icons to the muted tint.
        val enabled = this.style !in listOf(
            PLXInputNumberStyle.DISABLED,
            PLXInputNumberStyle.READ_ONLY
        )

        binding.edtInput.isEnabled = enabled
        binding.mcvInput.isEnabled = enabled
        binding.mcvRemove.isEnabled = enabled
        binding.mcvAdd.isEnabled = enabled

        if (!enabled) {
            val tint = ColorStateList.valueOf(
                PLXColorPalette.DeepBlue.medium
            )
            binding.imgMinus.imageTintList = tint
            binding.imgPlus.imageTintList = tint
            binding.mcvAdd.setBackgroundResource(R.drawable.bg_circle_slate_gray_two)
            binding.mcvRemove.setBackgroundResource(R.drawable.bg_circle_slate_gray_two)
        } else {
            val tint = ColorStateList.valueOf(
                PLXColorPalette.Blue.medium
            )
            binding.imgMinus.imageTintList = tint
            binding.imgPlus.imageTintList = tint
            binding.mcvAdd.setBackgroundResource(0)
            binding.mcvRemove.setBackgroundResource(0)
        }

        // When the raw type code is 4, the style's background tint is not applied to the input
        // card.
        if (this.typeCode != 4) {
            binding.mcvInput.backgroundTintList =
                ColorStateList.valueOf(this.style.backgroundColor)
        }

        // A highlighted input always gets the 3dp blue stroke, whatever the style's border. At a
        // density of 2.0, 3dp gives 6f, which becomes 6 px, and 1dp becomes 2 px; toInt truncates
        // any fraction.
        if (this.highlighted) {
            binding.mcvInput.strokeColor = PLXColorPalette.Blue.medium
            binding.mcvInput.strokeWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    resources.displayMetrics
                ).toInt()
        } else {
            binding.mcvInput.strokeColor = this.style.borderColor
            binding.mcvInput.strokeWidth =
                (if (this.style == PLXInputNumberStyle.FOCUS) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        3f,
                        resources.displayMetrics
                    )
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        resources.displayMetrics
                    )
                }).toInt()
        }

        // applyTypeLayout runs after the stroke and tint above, so the fourth type's zero stroke
        // and white background win. applyColors runs after it and can hide the buttons again for
        // the style in position 5.
        applyTypeLayout()
        applyColors()
    }


    /**
     * Resets the base text, helper and button stroke colors on every call, so colors from an
     * earlier style do not carry over before the style branch changes them.
     */
    fun applyColors() {

        binding.edtInput.setTextColor(PLXColorPalette.DeepBlue.darkest)
        binding.edtInput.setHintTextColor(PLXColorPalette.DeepBlue.darkest)

        val helperColor = PLXColorPalette.DeepBlue.dark

        binding.imgHelper.setImageTintList(ColorStateList.valueOf(helperColor))
        // Repeats the helper visibility rule from updateHelper, because the style branches below
        // may then hide the icon.
        binding.imgHelper.visibility = if (this.helper.isNullOrEmpty()) GONE else VISIBLE

        binding.txtHelper.setTextColor(helperColor)

        binding.mcvAdd.strokeColor =
            PLXColorPalette.Blue.medium
        binding.mcvAdd.strokeWidth = dpToPx(2f, resources.displayMetrics)

        binding.mcvRemove.strokeColor =
            PLXColorPalette.Blue.medium
        binding.mcvRemove.strokeWidth = dpToPx(2f, resources.displayMetrics)

        // Branches follow the style's position in PLXInputNumberStyle
        when (style.ordinal) {

            1 -> {
                binding.txtLabel.setTextColor(PLXColorPalette.Blue.medium)

                // For type code 2 this replaces the style background tint set in refreshState with
                // white.
                if (this.typeCode == 2) {
                    binding.mcvInput.backgroundTintList = ColorStateList.valueOf(
                        PLXColorPalette.Main.white
                    )
                }
            }

            2 -> {
                binding.txtLabel.setTextColor(PLXColorPalette.Blue.medium)
            }

            3 -> {
                binding.txtHelper.setTextColor(this.style.borderColor)
                binding.imgHelper.visibility = GONE
                if (this.typeCode == 4) {
                    binding.edtInput.setTextColor(PLXColorPalette.DarkRed.base)
                    binding.edtInput.setHintTextColor(PLXColorPalette.DarkRed.base)
                }
            }

            4 -> {

                val borderInvalid = PLXColorPalette.SlateGray.light

                binding.mcvAdd.strokeColor = borderInvalid
                binding.mcvRemove.strokeColor = borderInvalid
                binding.edtInput.setTextColor(PLXColorPalette.DeepBlue.medium)
                binding.edtInput.setHintTextColor(PLXColorPalette.DeepBlue.medium)

                binding.imgHelper.setImageTintList(
                    ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                )
            }

            5 -> {
                // Hides the buttons shown by applyTypeLayout; when applyColors is called on its
                // own, they stay hidden until applyTypeLayout runs again.
                setButtonsVisible(false)
                binding.txtHelper.visibility = GONE
                binding.imgHelper.visibility = GONE
            }
        }
    }

    private fun applyTypeLayout() {

        val metrics = resources.displayMetrics

        // Resets the card to 96 by 48 dp on each call so the narrower 37dp width of the fourth
        // type does not persist after a type change. The new LayoutParams replace any margins or
        // weight set in XML.
        binding.mcvInput.layoutParams =
            LinearLayout.LayoutParams(
                dpToPx(96f, metrics),
                dpToPx(48f, metrics)
            )

        // Branches follow the type's position in PLXInputNumberType
        when (type.ordinal) {

            0 -> {
                binding.clLabel.visibility = GONE
                binding.viewSeparator.visibility = GONE
                setButtonsVisible(false)
            }

            1 -> {
                binding.clLabel.visibility = GONE
                binding.viewSeparator.visibility = GONE
                setButtonsVisible(true)
            }

            2 -> {
                binding.clLabel.visibility = VISIBLE
                binding.viewSeparator.visibility = GONE
                setButtonsVisible(true)
                // Passes true, the darkest label color, unless the style is FOCUS or HOVER, in
                // which case the style's own text color is used.
                updateLabel(
                    style !in listOf(
                        PLXInputNumberStyle.FOCUS,
                        PLXInputNumberStyle.HOVER
                    )
                )
            }

            3 -> {

                binding.mcvInput.layoutParams =
                    LinearLayout.LayoutParams(
                        dpToPx(37f, metrics),
                        dpToPx(48f, metrics)
                    )

                binding.clLabel.visibility = VISIBLE
                binding.viewSeparator.visibility = VISIBLE

                // Overrides the stroke width that refreshState set just before calling this
                // method.
                binding.mcvInput.strokeWidth = 0
                binding.mcvInput.backgroundTintList =
                    ColorStateList.valueOf(PLXColorPalette.Main.white)
                setButtonsVisible(true)
                updateLabel(
                    style !in listOf(
                        PLXInputNumberStyle.FOCUS,
                        PLXInputNumberStyle.HOVER
                    )
                )
            }
        }
    }

    /**
     * An empty or null label hides the label view and leaves its old text in place. Otherwise a
     * single color span covers the whole label.
     */
    fun updateLabel(darkTheme: Boolean) {

        if (this.label.isNullOrEmpty()) {
            binding.txtLabel.visibility = GONE
            return
        }

        val spannable = SpannableString(this.label)

        val color = if (darkTheme) {
            PLXColorPalette.DeepBlue.darkest
        } else {
            this.style.textColor
        }

        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtLabel.text = spannable
        binding.txtLabel.visibility = VISIBLE
    }

    /**
     * Keeps styleCode in step with the enum so the code-based checks see the same style.
     */
    fun setPLXInputNumberStyle(value: PLXInputNumberStyle) {
        this.styleCode = value.styleCode
        this.style = value
        refreshState()
    }

    fun setPLXInputNumberType(value: PLXInputNumberType) {
        this.typeCode = value.typeCode
        this.type = value
        // refreshState also calls applyTypeLayout, so the layout is applied twice on this path.
        applyTypeLayout()
        refreshState()
    }

    /**
     * Parses the text field, not the stored value. Integer.parseInt throws NumberFormatException
     * when the text is empty or not an integer.
     */
    fun getValue(): Int = Integer.parseInt(this.binding.edtInput.text.toString())

    fun setValue(value: Int) {
        applyValue(value)
    }

    fun applyValue(value: Int) {
        // Bounds are inclusive. With the defaults -999 and 999, 999 is kept, but 1000 returns
        // early and leaves both the property and the text unchanged.
        val isInInterval = (this.min <= value) && (value <= this.max)

        if (!isInInterval) return

        this.value = value
        this.binding.edtInput.setText(value.toString())
    }

    // Max
    fun setPLXInputNumberMax(value: Int) {
        // Only stores the bound; the current value is not checked again. If min ends up above max,
        // applyValue rejects every value.
        this.max = value
    }

    // Min
    fun setPLXInputNumberMin(value: Int) {
        this.min = value
    }

    // Helper
    fun setPLXInputNumberHelper(value: String) {
        this.helper = value
        updateHelper()
    }

    // Hint
    fun setPLXInputNumberHint(value: String) {
        this.hint = value
        // An empty value is stored, but the hint already shown on the field stays as it was.
        if (this.hint.isNullOrEmpty()) return
        this.binding.edtInput.hint = this.hint
    }

    // Helper
    private fun updateHelper() {
        // Shows or hides the helper text and its icon together.
        if (this.helper.isNullOrEmpty()) {
            this.binding.txtHelper.visibility = GONE
            this.binding.imgHelper.visibility = GONE
        } else {
            this.binding.txtHelper.text = this.helper
            this.binding.txtHelper.visibility = VISIBLE
            this.binding.imgHelper.visibility = VISIBLE
        }
    }

    private fun setButtonsVisible(visible: Boolean) {
        binding.mcvRemove.visibility =
            if (visible) VISIBLE else GONE

        binding.mcvAdd.visibility =
            if (visible) VISIBLE else GONE
    }

    private companion object {
        /**
         * Code 1 is not a listed case in either mapping, so by default the style is ENABLED and
         * the type is SINGLE.
         */
        private const val STYLE_CODE: Int = 1
        private const val TYPE_CODE: Int = 1

        private const val MAX: Int = 999
        private const val MIN: Int = -999

        private const val DEFAULT_ZERO: Int = 0
    }
}
