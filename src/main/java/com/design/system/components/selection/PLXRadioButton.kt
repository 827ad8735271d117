/*
 * Draws a radio button as a custom LinearLayout. It inflates its layout, reads XML attributes for
 * checked state, style code, label, icon and inverse flag, and paints each part from them. The
 * init block reads attributes, maps the style code to an enum entry, calls refreshStyle to set
 * icon, label, focus ring and base colors, and then calls setChecked to draw the check state over
 * them. Taps on the root flip the state and then notify the listener. setPLXRadioButtonStyle
 * repeats the resolve, refresh and apply steps at runtime.
 */
package com.design.system.components.selection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.design.system.components.R
import com.design.system.components.databinding.ItemCheckboxBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette

/**
 * Radio button.
 *
 * |  Atributo                          | Descripción                      | Tipo      | Valor por defecto |
 * | ---------------------------------- | -------------------------------- | --------- | ----------------- |
 * | radio_button_checked               | Valor booleano del radiobutton   | Boolean   | false             |
 * | radio_button_style                 | Estilo de radio button           | Int       | 1                 |
 * | radio_button_label                 | Texto del label del radio button | String    | ""                |
 * | radio_button_icon                  | Opcional. icono del label        | Drawable  | -1                |  ** Opcional | valor -1 no se renderiza
 * | radio_button_inverse               | radio button sobre fondo de marca| boolean   | false             |
 *
 */

class PLXRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Called only after a tap on the root, once the new state is drawn; calling setChecked from
     * code does not call it.
     */
    fun interface Listener {
        fun onCheckedChanged()
    }

    private val binding: ItemCheckboxBinding

    var checkedListener: Listener? = null
    /**
     * The JVM name keeps the generated setter from clashing with the setChecked(Boolean) function.
     * Assigning this property only stores the value and redraws nothing, so callers should use
     * setChecked.
     */
    @set:JvmName("setCheckedValue")
    var checked: Boolean = false
    /**
     * Raw code from the radio_button_style attribute; resolveStyle maps it to style.
     */
    private var styleId: Int = 1

    private var style: PLXRadioButtonStyle = PLXRadioButtonStyle.ENABLED
    private var label: String? = ""
    /**
     * -1 means no icon, and refreshStyle then hides imgLabel.
     */
    private var iconResId: Int = -1
    private var initialChecked: Boolean = false
    private var inverse: Boolean = false

    fun setOnCheckedChanged(listener: Listener) {
        this.checkedListener = listener
    }

    init {
        // Passing this as the parent attaches the inflated layout straight to the view.
        binding = ItemCheckboxBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_radio_button, this))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PLXRadioButton, defStyleAttr, 0)
        try {
            initialChecked = typedArray.getBoolean(R.styleable.PLXRadioButton_radio_button_checked, initialChecked)
            styleId = typedArray.getInt(R.styleable.PLXRadioButton_radio_button_style, 1)
            label = typedArray.getString(R.styleable.PLXRadioButton_radio_button_label)
            iconResId = typedArray.getResourceId(R.styleable.PLXRadioButton_radio_button_icon, -1)
            inverse = typedArray.getBoolean(R.styleable.PLXRadioButton_radio_button_inverse, inverse)
            // Must run before refreshStyle, which reads style.
            resolveStyle()
        } finally {
            typedArray.recycle()
        }

        // refreshStyle sets the check stroke from style.strokeColor, so setChecked must come after
        // it to draw the checked colour.
        refreshStyle()
        setChecked(initialChecked)

        // clRoot is disabled for DISABLED and READ_ONLY, so taps do not toggle in those styles.
        binding.clRoot.setOnClickListener {
            setChecked(!checked)
            checkedListener?.onCheckedChanged()
        }
    }

    private fun resolveStyle() {
        // An unknown code, for example 0 or 9, falls back to ENABLED.
        style = PLXRadioButtonStyle.entries.firstOrNull { it.code == styleId } ?: PLXRadioButtonStyle.ENABLED
    }

    /**
     * Checked gives a dark red stroke for INVALID and a blue stroke otherwise, and shows the mark.
     * Unchecked uses the style's stroke colour and hides the mark. The width is 2dp in both cases.
     */
    fun applyCheckedState(isChecked: Boolean) {
        if (isChecked) {
            val dark: Int
            if (style == PLXRadioButtonStyle.INVALID) {
                dark = PLXColorPalette.DarkRed.base
            } else {
                dark = PLXColorPalette.Blue.medium
            }
            binding.mcvCheck.setStrokeColor(dark)
            binding.mcvCheck.setStrokeWidth(
                dpToPx(2f, resources.displayMetrics).toInt()
            )
            binding.imgCheck.visibility = View.VISIBLE
        } else {
            val baseOrStroke = style.strokeColor
            binding.mcvCheck.setStrokeColor(baseOrStroke)
            binding.mcvCheck.setStrokeWidth(
                dpToPx(2f, resources.displayMetrics).toInt()
            )
            binding.imgCheck.visibility = View.GONE
        }
    }

    private fun updateLabel() {
        // A null or empty label hides the text and leaves its colour unchanged.
        if (label.isNullOrEmpty()) {
            binding.txtLabel.visibility = View.GONE
        } else {
            binding.txtLabel.text = label
            // inverse gives white text for brand-coloured backgrounds.
            val textColor = if (inverse) PLXColorPalette.Main.white else PLXColorPalette.DeepBlue.darkest
            binding.txtLabel.setTextColor(textColor)
            binding.txtLabel.visibility = View.VISIBLE
        }
    }

    private fun refreshStyle() {
        if (iconResId != -1) {
            binding.imgLabel.setImageResource(iconResId)
            binding.imgLabel.visibility = View.VISIBLE
        } else {
            binding.imgLabel.visibility = View.GONE
        }
        val isEnabled = !listOf(PLXRadioButtonStyle.DISABLED, PLXRadioButtonStyle.READ_ONLY).contains(style)
        binding.clRoot.isEnabled = isEnabled

        updateLabel()

        // Only FOCUS gets the 3dp blue focus ring; every other style gets a transparent,
        // zero-width one.
        if (style == PLXRadioButtonStyle.FOCUS) {
            val blue = PLXColorPalette.Blue.medium
            binding.mcvFocus.setStrokeColor(blue)
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt()
            binding.mcvFocus.setStrokeWidth(width)
        } else {
            binding.mcvFocus.setStrokeColor(Color.TRANSPARENT)
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
            binding.mcvFocus.setStrokeWidth(width)
        }

        binding.imgCheck.setImageResource(R.drawable.plx_ic_radio_mark)
        binding.mcvCheck.backgroundTintList = ColorStateList.valueOf(style.backgroundColor)
        binding.imgCheck.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
        // applyCheckedState replaces this stroke colour whenever it runs afterwards.
        binding.mcvCheck.setStrokeColor(style.strokeColor)

        // These per-style overrides follow the base tints, and DISABLED recolours the label after
        // updateLabel has set its colour.
        when (style) {
            PLXRadioButtonStyle.READ_ONLY -> {
                binding.imgCheck.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.muted)
            }
            PLXRadioButtonStyle.INVALID -> {
                val outline = PLXColorPalette.DarkRed.base
                binding.mcvCheck.setStrokeColor(outline)
                binding.mcvCheck.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt())
                binding.imgCheck.imageTintList = ColorStateList.valueOf(outline)
            }
            PLXRadioButtonStyle.DISABLED -> {
                val text = PLXColorPalette.DeepBlue.medium
                binding.imgCheck.imageTintList  = ColorStateList.valueOf(text)
                binding.txtLabel.setTextColor(text)
            }
            else -> {
            }
        }
    }

    /**
     * Does not notify checkedListener.
     */
    fun setChecked(newValue: Boolean) {
        checked = newValue
        applyCheckedState(newValue)
    }

    fun setPLXRadioButtonLabel(newLabelValue: String) {
        this.label = newLabelValue
        updateLabel()
        // updateLabel has just reset the text colour from the inverse flag, so the disabled colour
        // must be set again.
        if (style == PLXRadioButtonStyle.DISABLED) binding.txtLabel.setTextColor(PLXColorPalette.DeepBlue.medium)
    }

    fun setPLXRadioButtonStyle(style: PLXRadioButtonStyle) {
        this.styleId = style.code
        resolveStyle()
        refreshStyle()
        // Run after refreshStyle, which overwrote the check stroke colour.
        applyCheckedState(checked)
    }
}
