/*
 * A labeled text input built from an inflated layout. XML attributes or the setters fill the
 * label, hint, helper, icon, regex and style fields, and refresh() then pushes those fields onto
 * the bound views. applyStyle picks icon tints and helper colors for each PLXInputStyle and ends
 * with updateStroke. The focus listener re-runs updateLabel and updateStroke through the shared
 * focused flag. When a regex is set, a text change restarts a one-second timer whose task checks
 * the text off the main thread and posts the VALID or INVALID style back to it.
 */
package com.design.system.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.design.system.components.R
import com.design.system.components.databinding.ItemInputBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import android.widget.LinearLayout

class PLXInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the text callbacks forwarded by the watcher added in init; while null they are
     * dropped.
     */
    var listener: Listener? = null

    /**
     * Mirrors the edit text's focus through InputFocusListener; applyStyle and the regex callback
     * use it to choose the stroke and label color.
     */
    var focused = false

    /**
     * Null until the first regex check on non-empty text, then the last match result; clearing the
     * text leaves it unchanged.
     */
    var valid: Boolean? = null

    //Style
    var styleIndex: Int = 1
    /**
     * Derived from styleIndex by updateStyleFromIndex; the regex callback writes both so they stay
     * in step.
     */
    var style: PLXInputStyle = PLXInputStyle.ENABLED

    //Texts
    var label: String? = ""
    var hint: String? = ""
    var helper: String? = ""

    //Drawable
    var leftIconRes: Int = -1
    /**
     * -1 means no icon: refresh hides the left image when leftIconRes is -1, and updateLeftIcon
     * hides the right one when this is -1.
     */
    var rightIconRes: Int = -1

    /**
     * Null or empty means no validation, because setupRegexWatcher attaches its watcher only
     * otherwise.
     */
    var regex: String? = ""
    /**
     * Replaced on every keystroke: cancel() drops the old timer's pending task, so only the task
     * from the latest change runs.
     */
    var regexTimer = Timer()

    /**
     * Assigned in init right after inflation, and every method below reads it.
     */
    lateinit var binding: ItemInputBinding
    var editText: EditText? = null

    //Attributes
    var required = false
    var inverse = false

    var assistantClickListener: (() -> Unit)? = null
    // FUNCTIONS //

    var value: String
        get() = binding.edtInput.text.toString()
        set(value) = binding.edtInput.setText(value)


    /**
     * The card tint always follows the style. Focus then wins with a 3dp blue stroke; otherwise
     * the style's stroke color is used, 3dp for FOCUS and 1dp for the rest. For example, an
     * INVALID input that loses focus drops to a 1dp stroke in its own color.
     */
    fun updateStroke(focus: Boolean) {
        ColorStateList.valueOf(style.backgroundColor).let { colorStateList ->
            binding.mcvInput.backgroundTintList = colorStateList
        }
        if (focus) {
            binding.mcvInput.strokeColor = PLXColorPalette.Blue.medium
            binding.mcvInput.strokeWidth = dpToPx(3F, resources.displayMetrics)
        } else {
            binding.mcvInput.strokeColor = style.strokeColor
            binding.mcvInput.strokeWidth =
                if (style == PLXInputStyle.FOCUS) dpToPx(3F, resources.displayMetrics) else dpToPx(1F, resources.displayMetrics)
        }
    }

    fun updateLabel(focus: Boolean) {
        // A null or empty label leaves txtLabel's text and visibility as they were.
        label?.takeIf { it.isNotEmpty() }?.also { label ->
            SpannableString(label).also { spannable ->
                val textColor = when {
                    // The focus highlight takes priority over the inverse scheme, which swaps the
                    // dark label for white.
                    focus -> PLXColorPalette.Blue.medium
                    inverse.not() -> PLXColorPalette.DeepBlue.darkest
                    else -> PLXColorPalette.Main.white
                }
                spannable.setSpan(ForegroundColorSpan(textColor), 0, spannable.length, 33)
                binding.txtLabel.text = spannable
                // The red asterisk is appended after the text is replaced, so rebuilding the label
                // on each call never doubles it.
                if (required) {
                    SpannableString(" *").let {
                        it.setSpan(
                            ForegroundColorSpan(Color.RED),
                            0,
                            it.length,
                            33
                        )
                        binding.txtLabel.append(it)
                    }
                }
                binding.txtLabel.visibility = VISIBLE
            }
        }
    }

    private fun applyStyle() {
        // The helper padding is reset to 5dp first because the INVALID branch clears it.
        binding.txtHelper.setPadding(dpToPx(5F, resources.displayMetrics), 0, 0, 0)
        binding.edtInput.setTextColor(style.textColor)

        // DISABLED, ENABLED, FOCUS, HOVER and READ_ONLY restore the configured right icon and
        // change only its tint; VALID and INVALID replace it with a status icon shown in its own
        // color.
        when (style) {
            PLXInputStyle.DISABLED -> {
                updateLeftIcon()
                val colorStateList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                binding.imgIconRight.imageTintList = colorStateList
            }

            PLXInputStyle.ENABLED -> {
                updateLeftIcon()
                val colorStateList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                binding.imgIconRight.imageTintList = colorStateList
            }

            PLXInputStyle.FOCUS -> {
                updateLeftIcon()
                val colorStateList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                binding.imgIconRight.imageTintList = colorStateList
            }

            PLXInputStyle.HOVER -> {
                updateLeftIcon()
                val colorStateList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                binding.imgIconRight.imageTintList = colorStateList
            }

            PLXInputStyle.INVALID -> {
                binding.imgIconRight.apply {
                    visibility = VISIBLE
                    setImageResource(PLXIcon.Alert.icon)
                    val color = PLXColorPalette.DarkRed.base
                    ColorStateList.valueOf(color).let { colorStateList ->
                        imageTintList = colorStateList
                    }
                    // The helper turns dark red and loses its icon only when helper text exists;
                    // updateHelper restores the normal colors later.
                    helper?.takeIf { it.isNotEmpty() }?.let {
                        binding.txtHelper.setPadding(0, 0, 0, 0)
                        binding.txtHelper.setTextColor(color)
                        binding.txtHelper.visibility = VISIBLE
                        binding.imgHelper.visibility = GONE
                    }
                }
            }

            PLXInputStyle.VALID -> {
                binding.imgIconRight.apply {
                    visibility = VISIBLE
                    setImageResource(PLXIcon.Check.Circle.icon)
                    val color = PLXColorPalette.DarkGreen.base
                    ColorStateList.valueOf(color).let { colorStateList ->
                        imageTintList = colorStateList
                    }
                }
            }

            PLXInputStyle.READ_ONLY -> {
                updateLeftIcon()
                val colorStateList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                binding.imgIconRight.imageTintList = colorStateList
                binding.mcvInput.elevation = 0F
            }
        }
        // The stroke follows the current focus flag, not just the style.
        updateStroke(this.focused)
    }

    /**
     * Unknown indexes, including DEFAULT_INDEX (0), fall back to ENABLED; for example, an XML
     * value of 5 yields INVALID.
     */
    internal fun updateStyleFromIndex() {
        style = when (styleIndex) {
            1 -> PLXInputStyle.ENABLED
            2 -> PLXInputStyle.HOVER
            3 -> PLXInputStyle.FOCUS
            4 -> PLXInputStyle.VALID
            5 -> PLXInputStyle.INVALID
            6 -> PLXInputStyle.DISABLED
            7 -> PLXInputStyle.READ_ONLY
            else -> PLXInputStyle.ENABLED
        }
    }

    /**
     * Either shows the helper with its normal color on both the text and the icon, white when
     * inverse and dark blue otherwise, or hides both views when the helper is null or empty.
     */
    fun updateHelper() {
        helper?.takeIf { it.isNotEmpty() }?.also { helper ->
            binding.txtHelper.text = helper
            val color = if (inverse) PLXColorPalette.Main.white else PLXColorPalette.DeepBlue.dark
            binding.txtHelper.setTextColor(color)
            ColorStateList.valueOf(color).let { colorStateList ->
                binding.imgHelper.imageTintList = colorStateList
            }
            binding.txtHelper.visibility = VISIBLE
            binding.imgHelper.visibility = VISIBLE
        } ?: kotlin.run {
            binding.txtHelper.visibility = GONE
            binding.imgHelper.visibility = GONE
        }
    }

    // Validates the text against the regex one second after the last change
    private fun setupRegexWatcher() {
        // The timer task runs on a background thread, so this main-looper handler carries the view
        // updates back to the main thread.
        val handler = Handler(Looper.getMainLooper())
        regex?.takeIf { it.isNotEmpty() }?.also {
            binding.edtInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Copied to a String now because the check runs a second later, after the
                    // editable text may have changed.
                    val txt = text.toString()
                    // One-second debounce: typing "a" and then "ab" quickly cancels the task for
                    // "a", so only "ab" is matched.
                    val DELAY: Long = 1000
                    regexTimer.cancel()
                    regexTimer = Timer()
                    regexTimer.schedule(object : TimerTask() {
                        override fun run() {
                            var visibility = GONE
                            var matches: Boolean? = null
                            // Empty text is not checked: matches stays null, so valid and style
                            // keep their last values and the right icon is hidden.
                            if (txt.isNotEmpty()) {
                                visibility = VISIBLE
                                // Pattern.matches requires the whole text to match, not just a
                                // part of it.
                                matches = Pattern.matches(regex, txt)
                            }
                            handler.post(object : Runnable {
                                override fun run() {
                                    matches?.let { m ->
                                        valid = m
                                        style = if (m) PLXInputStyle.VALID else PLXInputStyle.INVALID
                                        styleIndex = style.code
                                    }
                                    binding.imgIconRight.visibility = visibility
                                    applyStyle()
                                    // applyStyle makes the right icon visible for VALID and
                                    // INVALID, so this hides it again after the text is cleared.
                                    // For example, an input last marked INVALID keeps that style
                                    // but shows no alert icon.
                                    if (visibility == GONE && listOf(PLXInputStyle.VALID, PLXInputStyle.INVALID).contains(style)) {
                                        binding.imgIconRight.visibility = GONE
                                    }
                                    updateLabel(focus = focused)
                                    updateStroke(focus = focused)
                                }
                            })
                        }
                    }, DELAY)
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    /**
     * Shows rightIconRes on the right image, or hides that image when the resource is -1.
     */
    private fun updateLeftIcon() {
        rightIconRes.also {
            if (it != -1) {
                binding.imgIconRight.setImageResource(it)
                binding.imgIconRight.visibility = VISIBLE
            } else binding.imgIconRight.visibility = GONE
        }
    }

    fun refresh() {
        // The hint is only written when non-empty, so a blank hint leaves the previous one
        // showing.
        hint?.takeIf { it.isNotEmpty() }?.let { binding.edtInput.hint = hint }
        updateHelper()
        leftIconRes.also {
            if (it != -1) {
                binding.imgIconLeft.setImageResource(it)
                binding.imgIconLeft.visibility = VISIBLE
            } else binding.imgIconLeft.visibility = GONE
        }
        setupRegexWatcher()
        // DISABLED and READ_ONLY both block editing and root clicks; every other style leaves them
        // enabled.
        binding.edtInput.isEnabled =
            listOf(PLXInputStyle.DISABLED, PLXInputStyle.READ_ONLY)
                .contains(style)
                .not()
        binding.clRoot.isEnabled =
            listOf(PLXInputStyle.DISABLED, PLXInputStyle.READ_ONLY)
                .contains(style)
                .not()
        // FOCUS and HOVER styles draw the label in the focus color even without real focus.
        updateLabel(focus = listOf(PLXInputStyle.FOCUS, PLXInputStyle.HOVER).contains(style))
        applyStyle()
    }

    // LISTENERS

    private class InputFocusListener(private val input: PLXInput) : View.OnFocusChangeListener {

        /**
         * Focus is stored before redrawing so that later applyStyle and regex callbacks see the
         * same state.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            input.apply {
                focused = hasFocus
                updateLabel(focus = hasFocus)
                updateStroke(focus = hasFocus)
            }
        }
    }

    private class InputClickListener(
        private val input: PLXInput,
        private val askedId: Int,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Id 0 is the root layout, which moves focus into the edit text; id 1 is the right
            // icon, which calls the assistant callback; other ids do nothing.
            when (askedId) {
                0 -> input.focusDecorate()
                1 -> input.assistantClickListener?.invoke()
            }
        }
    }

    // HELPERS

    private fun focusDecorate() {
        binding.edtInput.requestFocus()
    }

    // SETTERS

    fun setPLXInputHelper(value: String) {
        this.helper = value
        updateHelper()
        // applyStyle runs after updateHelper so that an INVALID style recolors the new helper red.
        applyStyle()
    }

    fun setPLXInputHint(value: String) {
        this.hint = value
        // Unlike refresh, only the hint view is touched here.
        if (this.hint?.isNotEmpty() == true) binding.edtInput.hint = this.hint
    }

    fun setPLXInputLabel(value: String) {
        this.label = value
        refresh()
    }

    fun setPLXInputStyle(value: PLXInputStyle) {
        // Focus is cleared first so the focus listener resets focused before refresh draws the new
        // style.
        binding.edtInput.clearFocus()
        // Goes through styleIndex so that style and styleIndex stay in step.
        styleIndex = value.code
        updateStyleFromIndex()
        refresh()
    }

    fun setPLXRegex(value: String) {
        this.regex = value
        setupRegexWatcher()
    }

    fun setPLXInputListener(listener: Listener) {
        this.listener = listener
    }

    fun setPLXAssistantButtonOnClickListener(function: () -> Unit) {
        assistantClickListener = function
    }

    /** LISTENER */

    interface Listener {
        fun onBeforeTextChanged(text: CharSequence)
        fun afterTextChanged(text: Editable)
        fun onTextChanged(text: CharSequence)
        fun onIconClick()
    }

    // KOTLIN INIT

    init {
        // Inflating with this as the parent attaches the layout's views to this LinearLayout
        // before they are bound.
        LayoutInflater.from(context).inflate(R.layout.item_input, this).also {
            binding = ItemInputBinding.bind(it)
            editText = binding.edtInput
        }
        // Attributes are read inside try so that recycle() always returns the TypedArray, even if
        // a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.PLXInput, defStyleAttr, 0).apply {
            try {
                required = getBoolean(R.styleable.PLXInput_input_required, false)
                // Defaults to 1, which updateStyleFromIndex maps to ENABLED.
                styleIndex = getInt(R.styleable.PLXInput_input_style, 1)
                label = getString(R.styleable.PLXInput_input_label)
                inverse = getBoolean(R.styleable.PLXInput_input_inverse, inverse)
                hint = getString(R.styleable.PLXInput_input_hint)
                helper = getString(R.styleable.PLXInput_input_helper)
                leftIconRes = getResourceId(R.styleable.PLXInput_input_icon_left, -1)
                rightIconRes = getResourceId(R.styleable.PLXInput_input_icon_right, -1)
                regex = getString(R.styleable.PLXInput_input_regex)
                // Must run before refresh so that the XML style index is turned into a style
                // first.
                updateStyleFromIndex()
            } finally {
                recycle()
            }
        }
        refresh()
        binding.edtInput.onFocusChangeListener = InputFocusListener(this, 0)
        binding.clRoot.setOnClickListener(InputClickListener(this, 0))

        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                listener?.onBeforeTextChanged(s)
            }

            override fun afterTextChanged(s: Editable) {
                listener?.afterTextChanged(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s)
                // Clearing the text restores the helper's normal colors and icon, undoing the red
                // INVALID look.
                if (s.isEmpty()) updateHelper()
            }
        })
        binding.imgIconRight.setOnClickListener(InputClickListener(this, 1))
    }

    companion object {

        // CONSTANTS

        const val DEFAULT_INDEX = 0
    }
}
