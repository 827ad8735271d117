/*
 * A custom LinearLayout that shows a date field with a label, hint, helper text and right icon. It
 * inflates its layout and reads XML attributes into private fields, then repaints everything
 * through updateState, which calls updateHelper, updateLabel, updateIcon and updateStroke. Clicks
 * on the root or the input open one DatePickerDialog built in init; the picked date goes into
 * calendar, is formatted into the text field and reported to the Listener. The style is held
 * twice, as styleIndex and style, so any change must set styleIndex, then call
 * updateStyleFromIndex, then updateState.
 */
package com.design.system.components.input

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.LinearLayout

import com.design.system.components.R
import com.design.system.components.databinding.ItemInputDatePickerBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PLXInputDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called only when the user picks a date in the dialog, not by setPLXInputDateCalendar or the
     * value setter.
     */
    interface Listener { fun onDateChanged() }

    private var dateListener: Listener? = null
    lateinit var binding: ItemInputDatePickerBinding
    var style: PLXInputDatePickerStyle = PLXInputDatePickerStyle.ENABLED
    /**
     * Codes 1 to 7 map to styles in updateStyleFromIndex; 1 is ENABLED.
     */
    private var styleIndex = 1

    private var label: String? = ""
    private var hint: String? = ""
    private var helperText: String? = ""
    /**
     * -1 means no right icon, so updateIcon hides the view.
     */
    private var iconRes: Int = -1
    /**
     * The dialog's date-set callback reads this property when it fires, so after
     * setPLXInputDateCalendar it mutates the Calendar object the caller passed in.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Kept so setPLXInputDateCalendar can move the dialog's selection, which is otherwise fixed at
     * the date seen in init.
     */
    lateinit var datePicker: DatePicker

    private var required: Boolean = false
    private var inverse: Boolean = false
    /**
     * Real edit focus, set by the focus listener and passed to updateStroke; it is separate from
     * the FOCUS style.
     */
    var focused: Boolean = false

    var assistantButtonAction: (() -> Unit)? = null

    init {
        binding = ItemInputDatePickerBinding.inflate(LayoutInflater.from(context), this)

        // The typed array is recycled in finally even if a read throws; updateStyleFromIndex runs
        // here so the first updateState already sees the XML style.
        context.obtainStyledAttributes(attrs, R.styleable.PLXInputDatePicker, defStyleAttr, 0).apply {
            try {
                required = getBoolean(R.styleable.PLXInputDatePicker_input_date_picker_required, false)
                styleIndex = getInt(R.styleable.PLXInputDatePicker_input_date_picker_style, 1)
                label = getString(R.styleable.PLXInputDatePicker_input_date_picker_label)
                // The default is the field's current value, false.
                inverse = getBoolean(R.styleable.PLXInputDatePicker_input_date_picker_inverse, inverse)
                hint = getString(R.styleable.PLXInputDatePicker_input_date_picker_hint)
                helperText = getString(R.styleable.PLXInputDatePicker_input_date_picker_helper)
                iconRes = getResourceId(R.styleable.PLXInputDatePicker_input_date_picker_icon_right, -1)
                updateStyleFromIndex()
            } finally { recycle() }
        }

        // First paint, before any listener exists.
        updateState()

        // Each focus change repaints the whole view, mainly so the stroke switches between the
        // blue 3dp and the style's border.
        binding.edtInput.setOnFocusChangeListener { _, isFocused ->
            focused = isFocused
            updateState()
        }
        binding.clRoot.setOnClickListener { openDatePicker() }

        binding.imgIconRight.setOnClickListener { assistantButtonAction?.invoke() }

        // The dialog's month is zero-based like Calendar's, so it is passed straight to
        // calendar.set.
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(year, month, day)
            updateDate(true)
        }
        // Built once, with calendar's date at construction time; showing it again reopens on the
        // last picked or pushed date.
        val datePickerDialog = DatePickerDialog(getContext(), R.style.DatePickerTheme, onDateSetListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        datePicker = datePickerDialog.datePicker
        binding.edtInput.setOnClickListener { datePickerDialog.show() }
    }

    /**
     * Routes root clicks through the input's click listener, so both paths show the same dialog.
     */
    private fun openDatePicker() {
        // The dialog is shown by the input's click listener
        binding.edtInput.performClick()
    }

    /**
     * Unknown codes fall back to ENABLED; for example styleIndex 5 gives INVALID and 9 gives
     * ENABLED.
     */
    fun updateStyleFromIndex() {
        style = when (styleIndex) {
            1 -> PLXInputDatePickerStyle.ENABLED
            2 -> PLXInputDatePickerStyle.HOVER
            3 -> PLXInputDatePickerStyle.FOCUS
            4 -> PLXInputDatePickerStyle.VALID
            5 -> PLXInputDatePickerStyle.INVALID
            6 -> PLXInputDatePickerStyle.DISABLED
            7 -> PLXInputDatePickerStyle.READ_ONLY
            else -> PLXInputDatePickerStyle.ENABLED
        }
    }

    private fun updateIcon() {
        if (iconRes != -1) { binding.imgIconRight.setImageResource(iconRes); binding.imgIconRight.visibility = VISIBLE }
        else binding.imgIconRight.visibility = GONE
    }

    /**
     * Real focus wins over the style: focused draws a blue 3dp stroke, otherwise the style's
     * border color is used, 3dp only for the FOCUS style and 1dp for the rest.
     */
    fun updateStroke(isFocused: Boolean) {
        binding.mcvInput.setBackgroundTintList(ColorStateList.valueOf(style.backgroundColor))
        if (isFocused) {
            binding.mcvInput.setStrokeColor(PLXColorPalette.Blue.medium)
            binding.mcvInput.setStrokeWidth(dpToPx(3F, resources.displayMetrics))
        } else {
            binding.mcvInput.setStrokeColor(style.borderColor)
            binding.mcvInput.setStrokeWidth(if (style == PLXInputDatePickerStyle.FOCUS) dpToPx(3F, resources.displayMetrics) else dpToPx(1F, resources.displayMetrics))
        }
    }

    /**
     * Text and icon are tinted white when inverse, dark otherwise; updateState may restyle these
     * afterwards for INVALID.
     */
    private fun updateHelper() {
        if (!helperText.isNullOrEmpty()) {
            binding.txtHelper.text = helperText
            binding.txtHelper.setTextColor(if (inverse) PLXColorPalette.Main.white else PLXColorPalette.DeepBlue.dark)
            binding.imgHelper.imageTintList = ColorStateList.valueOf(if (inverse) PLXColorPalette.Main.white else PLXColorPalette.DeepBlue.dark)
            binding.txtHelper.visibility = VISIBLE
            binding.imgHelper.visibility = VISIBLE
        } else {
            binding.txtHelper.visibility = GONE
            binding.imgHelper.visibility = GONE
        }
    }

    /**
     * Returns early with no label, leaving txtLabel's visibility untouched. Color precedence is
     * focus, then normal, then inverse, so a focused inverse label is blue; the red star is
     * appended after the text is set.
     */
    fun updateLabel(isFocused: Boolean) {
        if (label.isNullOrEmpty()) return
        val text = SpannableString(label)
        val color = when {
                isFocused -> PLXColorPalette.Blue.medium
                !inverse -> PLXColorPalette.DeepBlue.darkest
                else -> PLXColorPalette.Main.white
            }
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtLabel.text = text
        // Append required star
        if (required) {
            val star = SpannableString(" *")
            star.setSpan(ForegroundColorSpan(Color.RED), 0, star.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.txtLabel.append(star)
        }
        binding.txtLabel.visibility = VISIBLE
    }

    /**
     * Runs helper setup first so the INVALID branch below can override it; the hint is only
     * replaced when non-empty. The label is highlighted by the FOCUS or HOVER style, not by real
     * focus.
     */
    fun updateState() {
        if (!hint.isNullOrEmpty()) binding.edtInput.hint = hint
        updateHelper()
        val isDisabled = style in arrayOf(PLXInputDatePickerStyle.DISABLED, PLXInputDatePickerStyle.READ_ONLY)
        binding.edtInput.isEnabled = !isDisabled
        binding.clRoot.isEnabled = !isDisabled
        updateLabel(style in arrayOf(PLXInputDatePickerStyle.FOCUS, PLXInputDatePickerStyle.HOVER))
        binding.edtInput.setHintTextColor(PLXColorPalette.DeepBlue.muted)
        // Reset to 5dp on every call, which undoes the zero padding INVALID sets once the style
        // changes.
        binding.txtHelper.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, resources.displayMetrics).toInt(), 0, 0, 0)

        when (style) {
            PLXInputDatePickerStyle.ENABLED -> {
                updateIcon()
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputDatePickerStyle.HOVER -> {
                updateIcon()
                binding.edtInput.setHintTextColor(PLXColorPalette.Blue.medium)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputDatePickerStyle.FOCUS -> {
                updateIcon()
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            // VALID and INVALID ignore iconRes and always show their own status icon.
            PLXInputDatePickerStyle.VALID -> {
                binding.imgIconRight.visibility = VISIBLE
                binding.imgIconRight.setImageResource(PLXIcon.Check.Circle.icon)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkGreen.base)
            }
            PLXInputDatePickerStyle.INVALID -> {
                binding.imgIconRight.visibility = VISIBLE
                binding.imgIconRight.setImageResource(PLXIcon.Alert.icon)
                val red = PLXColorPalette.DarkRed.base
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(red)
                // An invalid helper shows in red with no padding and its icon hidden.
                if (!helperText.isNullOrEmpty()) {
                    binding.txtHelper.setPadding(0, 0, 0, 0)
                    binding.txtHelper.setTextColor(red)
                    binding.txtHelper.visibility = VISIBLE
                    binding.imgHelper.visibility = GONE
                }
            }
            PLXInputDatePickerStyle.DISABLED -> {
                updateIcon()
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
            }
            PLXInputDatePickerStyle.READ_ONLY -> {
                updateIcon()
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                // Not set back by any other style, so the flat look stays after leaving READ_ONLY.
                binding.mcvInput.elevation = 0F
            }
        }

        // Last, so the stroke uses the colors of the style just applied.
        updateStroke(focused)
    }

    /**
     * Calendar months are zero-based while MM is one-based, so month index 2 with day 5 shows as
     * "05/03/" plus the year; Locale.US keeps the digits ASCII.
     */
    fun updateDate(notify: Boolean) {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        binding.edtInput.setText(sdf.format(calendar.time))
        if (notify) dateListener?.onDateChanged()
    }

    // Public API
    fun setPLXInputDateCalendar(calendar: Calendar) {
        // Keeps the caller's object, not a copy.
        this.calendar = calendar
        datePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // Does not notify, so pushing a date in code never fires onDateChanged.
        updateDate(false)
    }

    /**
     * A helper change needs the full repaint, since INVALID styles the helper differently.
     */
    fun setPLXInputDatePickerHelper(value: String) { helperText = value; updateState() }
    /**
     * Unlike the others this skips updateState, and an empty value leaves the previous hint on
     * screen.
     */
    fun setPLXInputDatePickerHint(value: String) { hint = value; if (value.isNotEmpty()) binding.edtInput.hint = hint }
    /**
     * Clearing focus first lets the focus listener repaint with the old style before the new one
     * is applied; styleCode goes through the same index mapping, so an unmapped code becomes
     * ENABLED.
     */
    fun setPLXInputDatePickerStyle(value: PLXInputDatePickerStyle) { binding.edtInput.clearFocus(); styleIndex = value.styleCode; updateStyleFromIndex(); updateState() }
    fun setPLXAssistantButtonOnClickListener(function: () -> Unit) { assistantButtonAction = function }
    fun setPLXInputDateListener(listener: Listener) { dateListener = listener }
    /**
     * The setter writes raw text only; it does not update calendar or call the listener.
     */
    var value: String
        get() = binding.edtInput.text.toString()
        set(value) { binding.edtInput.setText(value) }
}
