/*
 * Builds a search field from an inflated layout. XML attributes supply the label, hint, helper
 * text, a right icon and a numeric style, which resolveStyle turns into a PLXInputSearchStyle and
 * refreshViews paints onto the views. After that, focus changes, typing and clicks repaint parts
 * of it: while text is present, the text watcher swaps the right icon for a delete icon. The root
 * and icon click handlers clear the text or call the assistant callback, depending on the icon and
 * searchState. style, searchState and isInputFocused are shared state read by these handlers, and
 * resolveStyle must run before refreshViews.
 */
package com.design.system.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.design.system.components.R
import com.design.system.components.databinding.ItemInputSearchBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon

class PLXInputSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ItemInputSearchBinding

    /**
     * Raw style attribute value. The default 1 resolves to ENABLED, and resolveStyle also maps any
     * code outside 1–4 to ENABLED.
     */
    private var styleCode = 1
    var style: PLXInputSearchStyle = PLXInputSearchStyle.ENABLED
    /**
     * Drawable resource id of the configured right icon. -1 means none, in which case updateIcon
     * hides the image view.
     */
    private var icon = -1
    private var label: String? = ""
    private var hint: String? = ""
    private var helper: String? = ""

    // 1: idle, 2: text entered (clear icon shown), 3: invalid (alert icon shown)
    var searchState = INITIAL_STATE + 1
    /**
     * Kept so refreshViews can draw the stroke for the real focus state instead of assuming the
     * field is unfocused.
     */
    var isInputFocused = false

    var editText: EditText? = null

    /**
     * Invoked when the right icon is tapped in any case that does not clear the text.
     */
    var assistantClickListener: (() -> Unit)? = null
    private var listener: Listener? = null

    interface Listener {
        fun onBeforeTextChanged()
        fun onTextChanged()
        fun onAfterTextChanged()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        binding = ItemInputSearchBinding.inflate(
            LayoutInflater.from(context), this
        )
        editText = binding.edtInput

        // Attributes are read after binding exists because refreshViews, which runs right after,
        // writes to its views.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXInputSearch,
            defStyleAttr,
            0
        )
        try {
            label = typedArray.getString(R.styleable.PLXInputSearch_input_search_label)
            hint = typedArray.getString(R.styleable.PLXInputSearch_input_search_hint)
            helper = typedArray.getString(R.styleable.PLXInputSearch_input_search_helper)
            styleCode = typedArray.getInt(R.styleable.PLXInputSearch_input_search_style, 1)
            icon = typedArray.getResourceId(
                R.styleable.PLXInputSearch_input_search_icon_right,
                -1
            )

            // resolveStyle runs before refreshViews because refreshViews branches on style, which
            // would otherwise still hold the ENABLED default.
            resolveStyle()
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
        refreshViews()

        // Focus changes recolor the label and stroke but leave the icon and helper text as they
        // are.
        binding.edtInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            isInputFocused = hasFocus
            updateLabel(hasFocus)
            applyStrokeStyle(hasFocus)
        }

        // Tapping the root clears the text only when the right icon is the search icon, text is
        // present (searchState 2) and styleCode is not the INVALID code 4. Otherwise the tap does
        // nothing.
        binding.clRoot.setOnClickListener {
            val isSearchIcon: Boolean =
                icon == PLXIcon.Search.icon
            if (isSearchIcon &&
                searchState == INITIAL_STATE + 2 &&
                styleCode != PLXInputSearchStyle.INVALID.code
            )
                binding.edtInput.setText("")
        }

        // Listener callbacks fire before the icon is updated, so inside onTextChanged the listener
        // still sees the previous searchState.
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                listener?.onAfterTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                listener?.onBeforeTextChanged()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onTextChanged()
                // This runs in every style. Any text replaces the right icon with the delete icon,
                // even the INVALID alert icon. Clearing the text restores the icon and tint of the
                // current style.
                if (s.isNotEmpty()) {
                    val icon =
                        PLXIcon.delete
                    val iconColor = ColorStateList.valueOf(PLXColorPalette.DeepBlue.darkest)
                    searchState = INITIAL_STATE + 2
                    binding.imgIconRight.setImageResource(icon)
                    binding.imgIconRight.imageTintList = iconColor
                    binding.imgIconRight.visibility = View.VISIBLE
                } else {
                    // For empty text, updateIcon restores the configured icon (or hides it when
                    // icon is -1) and the tint goes back to Blue.medium. INVALID then overrides
                    // both with the red alert icon and state 3.
                    searchState = INITIAL_STATE + 1
                    updateIcon()
                    binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                    if (style == PLXInputSearchStyle.INVALID) {
                        searchState = INITIAL_STATE + 3
                        binding.imgIconRight.visibility = View.VISIBLE
                        binding.imgIconRight.setImageResource(PLXIcon.Alert.icon)
                        binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkRed.base)
                    }
                }
            }
        })

        // Unlike the root click, this ignores the style. With the search icon and text present it
        // clears the text, and the watcher then brings the icon back. In every other case, for
        // example a non-search icon with text entered, it calls assistantClickListener.
        binding.imgIconRight.setOnClickListener {
            val isSearchIcon: Boolean =
                icon == PLXIcon.Search.icon
            if (isSearchIcon && searchState == INITIAL_STATE + 2)
                binding.edtInput.setText("")
            else assistantClickListener?.invoke()
        }
    }

    /**
     * updateHelperText resets the helper color to DeepBlue.dark and shows imgHelper, so in INVALID
     * style the red helper look from refreshViews returns only on the next refreshViews.
     */
    fun setPLXInputSearchHelper(value: String) {
        helper = value
        updateHelperText()
    }

    /**
     * An empty value is stored but leaves the hint already shown on the EditText unchanged.
     */
    fun setPLXInputSearchHint(value: String) {
        hint = value
        val isNotEmpty = value.isNotEmpty()
        if (isNotEmpty) binding.edtInput.hint = hint
    }

    /**
     * If the field had focus, clearing it first fires the focus listener with false, so
     * isInputFocused is false by the time refreshViews draws the stroke for the new style.
     */
    fun setPLXInputSearchStyle(value: PLXInputSearchStyle) {
        binding.edtInput.clearFocus()
        styleCode = value.code
        resolveStyle()
        refreshViews()
    }

    fun setPLXInputSearchListener(listener: Listener) {
        this.listener = listener
    }

    fun setPLXAssistantButtonOnClickListener(function: () -> Unit) {
        assistantClickListener = function
    }

    /**
     * Setting the value goes through setText, so the text watcher updates searchState and the
     * right icon just as typing would.
     */
    var value: String
        get() = binding.edtInput.text.toString()
        set(value) {
            binding.edtInput.setText(value)
        }

    /**
     * Each branch picks the enum whose code equals styleCode; codes outside 1–4 fall back to
     * ENABLED.
     */
    fun resolveStyle() {
        when (styleCode) {
            1 -> this.style = PLXInputSearchStyle.ENABLED
            2 -> this.style = PLXInputSearchStyle.HOVER
            3 -> this.style = PLXInputSearchStyle.FOCUS
            4 -> this.style = PLXInputSearchStyle.INVALID
            else -> this.style = PLXInputSearchStyle.ENABLED
        }
    }

    /**
     * Repaints everything from the stored fields. In INVALID it forces the alert icon and
     * searchState 3, whatever text is already entered.
     */
    fun refreshViews() {
        updateIcon()
        val isNotEmpty = hint.orEmpty().isNotEmpty()
        if (isNotEmpty) binding.edtInput.hint = hint
        updateHelperText()
        // The label is highlighted for the FOCUS and HOVER styles, not by actual focus.
        updateLabel(listOf(
            PLXInputSearchStyle.FOCUS,
            PLXInputSearchStyle.HOVER
        ).contains(this.style))

        // 5dp of left padding for the helper text, e.g. 10 px at density 2.0. INVALID with helper
        // text sets it back to 0.
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f, resources.displayMetrics
        ).toInt()

        binding.txtHelper.setPadding(pixels, 0, 0, 0)

        // ENABLED, HOVER and FOCUS differ only in hint text color.
        when (this.style) {
            PLXInputSearchStyle.ENABLED -> {
                updateIcon()
                binding.edtInput.setHintTextColor(PLXColorPalette.DeepBlue.muted)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputSearchStyle.HOVER -> {
                updateIcon()
                binding.edtInput.setHintTextColor(PLXColorPalette.Blue.medium)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputSearchStyle.FOCUS -> {
                updateIcon()
                binding.edtInput.setHintTextColor(PLXColorPalette.DeepBlue.muted)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputSearchStyle.INVALID -> {
                searchState = INITIAL_STATE + 3
                binding.imgIconRight.visibility = View.VISIBLE
                binding.imgIconRight.setImageResource(PLXIcon.Alert.icon)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkRed.base)
                val isNotEmpty = helper.orEmpty().isNotEmpty()
                // With helper text, INVALID shows it in red and hides imgHelper. Without helper
                // text, updateHelperText has already hidden both.
                if (isNotEmpty) {
                    binding.txtHelper.setPadding(0, 0, 0, 0)
                    binding.txtHelper.setTextColor(PLXColorPalette.DarkRed.base)
                    binding.txtHelper.visibility = View.VISIBLE
                    binding.imgHelper.visibility = View.GONE
                }
            }
        }

        // The stroke is drawn last, so it uses the style just resolved.
        applyStrokeStyle(isInputFocused)
    }

    private fun updateHelperText() {
        val isNotEmpty = helper.orEmpty().isNotEmpty()
        if (isNotEmpty) {
            binding.txtHelper.text = helper
            binding.txtHelper.setTextColor(PLXColorPalette.DeepBlue.dark)
            binding.txtHelper.visibility = View.VISIBLE
            binding.imgHelper.visibility = View.VISIBLE
        } else {
            binding.txtHelper.visibility = View.GONE
            binding.imgHelper.visibility = View.GONE
        }
    }

    /**
     * Only sets the image and visibility; callers set the tint separately.
     */
    private fun updateIcon() {
        val isNotEmpty = icon != -1
        if (isNotEmpty) {
            binding.imgIconRight.setImageResource(this.icon)
            binding.imgIconRight.visibility = View.VISIBLE
        } else {
            binding.imgIconRight.visibility = View.GONE
        }
    }

    /**
     * An empty label leaves txtLabel's visibility untouched, so it is never hidden here. value
     * true paints the label Blue.medium, false paints it DeepBlue.darkest.
     */
    fun updateLabel(value: Boolean) {
        val isNotEmpty = label.orEmpty().isNotEmpty()
        if (isNotEmpty) {
            binding.txtLabel.text = label
            val color = if (value) PLXColorPalette.Blue.medium else PLXColorPalette.DeepBlue.darkest
            binding.txtLabel.setTextColor(color)
            binding.txtLabel.visibility = View.VISIBLE
        }
    }

    /**
     * The background always follows style. When focused, the stroke is Blue.medium at 3dp for
     * every style. When unfocused, it takes the style's stroke color at 3dp for FOCUS and 1dp
     * otherwise, e.g. a 1dp DarkRed.base border for INVALID.
     */
    fun applyStrokeStyle(hasFocus: Boolean) {
        binding.mcvInput.setBackgroundTintList(ColorStateList.valueOf(style.backgroundColor))
        if (hasFocus) {
            binding.mcvInput.strokeColor = PLXColorPalette.Blue.medium
            binding.mcvInput.strokeWidth = 3f.dpToPx(resources.displayMetrics)
        } else {
            binding.mcvInput.strokeColor = style.strokeColor
            binding.mcvInput.strokeWidth =
                if (style == PLXInputSearchStyle.FOCUS) 3f.dpToPx(resources.displayMetrics) else 1f.dpToPx(
                    resources.displayMetrics
                )
        }
    }
}
