/*
 * Builds a form dropdown field from a card, a text line and a spinner, set up from XML attributes
 * in init and later through the setPLX* methods. The spinner holds the options. The card forwards
 * taps to it, and the spinner's selection callback copies the chosen option into the text line,
 * marks it in the adapter and reports it to the listener. A numeric style code names the resting
 * look; the current style becomes PRESSED while the list is open and is rebuilt from the code when
 * it closes. updateViews repaints icons, helper, colours and enabled flags from the stored fields,
 * so fields changed after init show only once it or a narrower update runs.
 */
package com.design.system.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.design.system.components.R
import com.design.system.components.databinding.ItemInputDropDownBinding
import com.design.system.components.utils.PLXCustomSpinner
import com.design.system.components.utils.clearFocus
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon

/**
 * Implements the spinner's open and close callbacks itself; init registers this view as the
 * spinner's events listener.
 */
class PLXInputDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    PLXCustomSpinner.OnSpinnerEventsListener {

    val binding: ItemInputDropDownBinding
    /**
     * The current look. It differs from styleCode while the list is open, because applyState sets
     * PRESSED then.
     */
    private var style: PLXInputDropDownStyle = PLXInputDropDownStyle.ENABLED
    var adapter: PLXInputDropDownAdapter? = null
    private var listener: OnPLXDropDownItemSelected? = null
    /**
     * True between onSpinnerOpened and onSpinnerClosed. updateViews passes it to
     * updateStrokeStyle, so a repaint while the list is open keeps the open stroke.
     */
    private var expanded: Boolean = false
    /**
     * Set only through the index setter. While it is null, the text keeps the placeholder colour
     * and value returns null.
     */
    private var selectedIndex: Int? = null
    /**
     * Gate for the spinner callback: while false, the next onItemSelected is swallowed and the
     * gate turns true. It is reset when options are replaced and after a programmatic
     * setSelection, because the spinner reports those selections too.
     */
    private var selectionReady: Boolean = false
    /**
     * Comes from the XML attribute or from PLXInputDropDownStyle.styleCode; resolveStyleFromCode
     * turns it into style.
     */
    private var styleCode = 1
    private var helperText : String? = ""
    /**
     * -1 means no icon was given, and updateViews then hides the matching image view; the same
     * holds for the two icon fields below.
     */
    private var iconLeftRes : Int = -1
    private var assistantIconRes : Int = -1
    private var menuIconRes : Int = -1
    private var labelText : String? = ""
    private var placeholderText : String? = ""
    private var required : Boolean = false

    /**
     * Assigning a non-null position selects it. Assigning null only clears this backing value and
     * leaves selectedIndex, the shown text and the spinner as they were.
     */
    var index: Int? = null
        set(index) {
            if (index != null) {
                selectedIndex = index
                // Shows the option text at once rather than through the spinner callback, which is
                // about to be skipped.
                adapter?.options?.get(index)?.let { setDisplayText(it) }
                // Skipped when the spinner already sits at this position, which is the case when
                // the setter runs from onItemSelected.
                if (binding.acsInput.selectedItemPosition != index) {
                    // The callback from this programmatic change is skipped like the initial one.
                    // Cleared after setSelection, which calls back at once for the last picked
                    // position.
                    binding.acsInput.setSelection(index)
                    selectionReady = false
                }
                // Marks the position in the adapter and redraws its rows; for example, index = 2
                // marks the third option.
                adapter?.let {
                    it.selectedPosition = index
                    it.notifyDataSetChanged()
                }
            }
            field = index
        }

    /**
     * Text shown in the input, or null while no option has been selected
     */
    var value: String?
        get() = if (selectedIndex != null) binding.txtInput.text.toString() else null
        set(value) {
            // Writes the text only. selectedIndex is unchanged, so with nothing selected the
            // getter still returns null.
            binding.txtInput.text = value
        }

    /**
     * A fun interface, so Kotlin callers can pass a lambda to setPLXInputDropdownListener.
     */
    fun interface OnPLXDropDownItemSelected {
        /**
         * Callback invoked when the user pick a new selectedItem
         *
         * @param index Index of the selected element
         * @param item Item selected by the user
         */
        fun onItemSelected(index: Int, item: String)
    }

    companion object {
        const val defaultIndex = 0
    }


    /**
     * Stores both the code and the style, so onSpinnerClosed, which rebuilds style from styleCode,
     * returns to this value rather than the XML one.
     */
    fun setPLXInputDropdownStyle(value: PLXInputDropDownStyle){
        this.styleCode = value.styleCode
        this.style = value
        updateViews()
    }

    fun setPLXInputDropdownOptions(options: List<String>){
        binding.acsInput.visibility = View.VISIBLE
        // Clearing the gate keeps the spinner's report for its initial position under the new
        // adapter from reaching the listener.
        selectionReady = false
        // Each call builds a fresh adapter, so the position marked in the previous one is dropped,
        // while index and selectedIndex keep their old values.
        setAdapter(options)
    }

    fun setPLXInputDropdownListener(value: OnPLXDropDownItemSelected){
        this.listener = value
    }

    fun setPLXAssistantButtonOnClickListener(listener: OnClickListener?){
        binding.imgAssistant.setOnClickListener(listener)
    }

    fun setPLXInputDropdownPlaceholder(value: String){
        // Writes the placeholder into the text line at once, replacing whatever it shows,
        // including a chosen option's text.
        placeholderText = value
        updatePlaceholder()
    }

    init {
        // Inflates with this view as parent, so the layout's views become children of this
        // LinearLayout.
        binding = ItemInputDropDownBinding.inflate(LayoutInflater.from(context), this)
        // A missing attribute falls back to the default given in its read below: style code 1,
        // icons -1, required false, texts null.
        val attrsStyleable = context.obtainStyledAttributes(attrs, R.styleable.PLXInputDropDown, defStyleAttr, 0)

        try {
            styleCode = attrsStyleable.getInt(R.styleable.PLXInputDropDown_input_drop_down_style,1)
            helperText = attrsStyleable.getString(R.styleable.PLXInputDropDown_input_drop_down_helper)
            iconLeftRes = attrsStyleable.getResourceId(R.styleable.PLXInputDropDown_input_drop_down_icon_left,-1)
            assistantIconRes = attrsStyleable.getResourceId(R.styleable.PLXInputDropDown_input_drop_down_icon_assistant,-1)
            menuIconRes = attrsStyleable.getResourceId(R.styleable.PLXInputDropDown_input_drop_down_icon_menu,-1)
            labelText = attrsStyleable.getString(R.styleable.PLXInputDropDown_input_drop_down_label)
            required = attrsStyleable.getBoolean(R.styleable.PLXInputDropDown_input_drop_down_required,false)
            placeholderText = attrsStyleable.getString(R.styleable.PLXInputDropDown_input_drop_down_placeholder)

            // An unknown code such as 0 or 9 resolves to ENABLED.
            resolveStyleFromCode()

        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            attrsStyleable.recycle()
        }

        // The placeholder is written first, then updateViews paints the text muted because
        // selectedIndex is still null.
        updatePlaceholder()
        updateViews()

        binding.acsInput.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (selectionReady) {
                    val selectedOption = parent?.getItemAtPosition(position).toString()
                    // Goes through the index setter, which also marks the adapter. The spinner is
                    // already at this position, so the setter does not call setSelection.
                    index = position
                    setDisplayText(selectedOption)
                    adapter?.selectedPosition = position
                    adapter?.notifyDataSetChanged()
                    // Fires only for selections that pass the gate, not for the initial,
                    // post-reset or programmatic ones.
                    listener?.onItemSelected(position, selectedOption)
                }

                // Becomes true after the first selection callback
                selectionReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        /**
         * Click in PLXCard and the dropdown appears
         */
        binding.mcvInputDropDown.setOnClickListener { v ->
            /* To fire current focus view onFocusChangeListener*/
            clearFocus(this)

            // Forwards the card tap to the spinner, whose click opens its option list.
            binding.acsInput.performClick()
        }

        binding.acsInput.spinnerEventsListener = this
    }

    private fun setAdapter(items: List<String>) {
        // The menu icon read from XML is handed to every adapter; assigning the adapter to the
        // spinner makes it list these options.
        adapter = PLXInputDropDownAdapter(context, items, menuIconRes)
        binding.acsInput.adapter = adapter
    }


    /**
     * Switches to the PRESSED look: blue 3dp stroke, blue label and text, and an up chevron.
     * updateViews is not run, so the helper and icons keep their look.
     */
    override fun onSpinnerOpened() {
        clearFocus(this)
        applyState(focused = true)
        binding.imgIconRight.setImageResource(PLXIcon.Chevron.up)
    }

    /**
     * Restores the look from styleCode and turns the chevron down. The text colour returns to
     * darkest even while the placeholder is showing.
     */
    override fun onSpinnerClosed() {
        applyState(focused = false)
        binding.imgIconRight.setImageResource(PLXIcon.Chevron.down)
    }

    /**
     * state is true while the list is open. When closed, FOCUS and PRESSED keep a 3dp stroke in
     * the style's border colour, while ENABLED, for example, gets 1dp.
     */
    private fun updateStrokeStyle(state: Boolean){
        binding.mcvInputDropDown.setBackgroundTintList( ColorStateList.valueOf(style.backgroundColor) )
        if (state){
            binding.mcvInputDropDown.setStrokeColor(PLXColorPalette.Blue.medium)
            binding.mcvInputDropDown.setStrokeWidth (dpToPx(3f, resources.displayMetrics))
        }else{
            binding.mcvInputDropDown.setStrokeColor(style.borderColor)
            binding.mcvInputDropDown.setStrokeWidth(if (style in listOf(PLXInputDropDownStyle.FOCUS, PLXInputDropDownStyle.PRESSED)) dpToPx(
                3f, resources.displayMetrics
            ) else dpToPx(1f, resources.displayMetrics))
        }
    }

    private fun updateLabel(focused: Boolean){
        // A null or empty label hides the label view, and the required marker with it.
        if (labelText.isNullOrEmpty()){
            binding.txtLabel.visibility = View.GONE
        }else{
            val labelTextSpannable = SpannableString(labelText)
            // Colour precedence: focused blue wins over the DISABLED colour, which wins over the
            // default darkest.
            labelTextSpannable.setSpan(ForegroundColorSpan(if (focused) PLXColorPalette.Blue.medium else if (style == PLXInputDropDownStyle.DISABLED) PLXColorPalette.DeepBlue.dark else PLXColorPalette.DeepBlue.darkest), 0, labelTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.txtLabel.text = labelTextSpannable
            if (required){
                val marker = SpannableString(" *")
                marker.setSpan(ForegroundColorSpan(Color.RED), 0, marker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // append keeps the coloured label span and adds a red " *" after it.
                binding.txtLabel.append(marker)
            }
            binding.txtLabel.visibility = View.VISIBLE
        }
    }

    private fun resolveStyleFromCode() {
        style = when (styleCode) {
            1 -> PLXInputDropDownStyle.ENABLED
            2 -> PLXInputDropDownStyle.HOVER
            3 -> PLXInputDropDownStyle.FOCUS
            4 -> PLXInputDropDownStyle.PRESSED
            5 -> PLXInputDropDownStyle.VALID
            6 -> PLXInputDropDownStyle.INVALID
            7 -> PLXInputDropDownStyle.DISABLED
            8 -> PLXInputDropDownStyle.READ_ONLY
            else -> PLXInputDropDownStyle.ENABLED
        }
    }

    /**
     * Changes only style; styleCode is untouched, so a call with false restores the resting style.
     */
    private fun applyState(focused: Boolean) {
        if (focused) {
            style = PLXInputDropDownStyle.PRESSED
        }else{
            resolveStyleFromCode()
        }
        expanded = focused
        updateStrokeStyle(focused)
        updateLabel(focused)
        binding.txtInput.setTextColor(if (focused) PLXColorPalette.Blue.medium else PLXColorPalette.DeepBlue.darkest)
    }
    private fun updatePlaceholder(){
        // With no placeholder, the text line keeps whatever it shows.
        if (placeholderText.isNullOrEmpty()) return
        binding.txtInput.text = placeholderText
        binding.txtInput.setTextColor(PLXColorPalette.DeepBlue.muted)
    }

    private fun setDisplayText(newText: String) {
        binding.txtInput.text = newText
        binding.txtInput.setTextColor(PLXColorPalette.DeepBlue.darkest)
    }


    private fun updateViews(){
        if (helperText.isNullOrEmpty()){
            binding.txtHelper.visibility = View.GONE
            binding.imgHelper.visibility = View.GONE
        }else{
            binding.txtHelper.text = helperText
            binding.txtHelper.setTextColor(PLXColorPalette.DeepBlue.dark)
            binding.txtHelper.visibility = View.VISIBLE
            binding.imgHelper.visibility = View.VISIBLE
        }

        if (iconLeftRes != -1){
            binding.imgIconLeft.setImageResource(iconLeftRes)
            binding.imgIconLeft.visibility = View.VISIBLE
        }else{
            binding.imgIconLeft.visibility = View.GONE
        }

        if (assistantIconRes != -1){
            binding.imgAssistant.setImageResource(assistantIconRes)
            val colorList = ColorStateList.valueOf(
                if (style in listOf(PLXInputDropDownStyle.DISABLED, PLXInputDropDownStyle.READ_ONLY)) PLXColorPalette.DeepBlue.medium else PLXColorPalette.Blue.medium
            )
            binding.imgAssistant.setImageTintList(colorList)
            binding.imgAssistant.visibility = View.VISIBLE
        }else{
            binding.imgAssistant.visibility = View.GONE
        }

        // Runs after the next layout pass, when sizes are known. If the card is taller than it is
        // wide, for example 40 px wide and 56 px high, its width is pinned to 40 px.
        binding.mcvInputDropDown.post {
            val currentWidth = binding.mcvInputDropDown.width
            val currentHeight = binding.mcvInputDropDown.height
            if (currentHeight > currentWidth) {
                binding.mcvInputDropDown.updateLayoutParams {
                    width = currentWidth
                }
            }
        }
        // Muted only while nothing is chosen and a placeholder exists; otherwise darkest.
        binding.txtInput.setTextColor(if (selectedIndex == null && !placeholderText.isNullOrEmpty()) PLXColorPalette.DeepBlue.muted else PLXColorPalette.DeepBlue.darkest)
        binding.imgIconLeft.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.muted))
        binding.imgIconRight.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.darkest))
        binding.imgHelper.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.dark))
        binding.imgIconRight.visibility = View.VISIBLE
        // 5dp converted to pixels (15 px at density 3) is used as the helper text's start padding
        // beside its icon.
        val parsedEnd:Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f,resources.displayMetrics).toInt()
        binding.txtHelper.setPadding(parsedEnd,0,0,0)

        // Per-style overrides run after the general settings above, so they replace those
        // settings.
        when (style) {
            PLXInputDropDownStyle.VALID -> {
                // VALID and INVALID show their own assistant icon even when no assistantIconRes
                // was given, replacing any icon that was given.
                binding.imgAssistant.setImageResource(PLXIcon.Check.Circle.icon)
                binding.imgAssistant.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DarkGreen.base))
                binding.imgAssistant.visibility = View.VISIBLE
            }

            PLXInputDropDownStyle.INVALID -> {
                binding.imgAssistant.setImageResource(PLXIcon.Alert.icon)
                binding.imgAssistant.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DarkRed.base))
                binding.imgAssistant.visibility = View.VISIBLE
                if (!helperText.isNullOrEmpty()){
                    // The INVALID helper drops its icon and padding, so the red text starts at the
                    // edge.
                    binding.txtHelper.setPadding(0,0,0,0)
                    binding.txtHelper.setTextColor(PLXColorPalette.DarkRed.base)
                    binding.imgHelper.visibility = View.GONE
                }
            }

            PLXInputDropDownStyle.DISABLED -> {
                binding.txtLabel.setTextColor(PLXColorPalette.DeepBlue.dark)
                binding.txtInput.setTextColor(PLXColorPalette.DeepBlue.medium)
                binding.imgHelper.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium))
                binding.imgIconLeft.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium))
                binding.imgIconRight.setImageTintList(ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium))
            }

            PLXInputDropDownStyle.READ_ONLY -> {
                binding.mcvInputDropDown.elevation = 0f
                binding.imgIconRight.visibility = View.GONE
                if (!helperText.isNullOrEmpty()){
                    binding.txtHelper.visibility = View.GONE
                    binding.imgHelper.visibility = View.GONE
                }
            }

            else -> {}
        }
        // Repainted with expanded, so a style change while the list is open keeps the open stroke.
        updateStrokeStyle(expanded)
        // DISABLED and READ_ONLY disable the text, the card and the spinner, so taps on the card
        // no longer open the list.
        binding.txtInput.isEnabled = !(style in listOf(PLXInputDropDownStyle.DISABLED, PLXInputDropDownStyle.READ_ONLY))
        binding.mcvInputDropDown.isEnabled = !(style in listOf(PLXInputDropDownStyle.DISABLED, PLXInputDropDownStyle.READ_ONLY))
        binding.acsInput.isEnabled = !(style in listOf(PLXInputDropDownStyle.DISABLED, PLXInputDropDownStyle.READ_ONLY))
        // FOCUS and HOVER draw the label in the focused blue.
        updateLabel(style in listOf(PLXInputDropDownStyle.FOCUS, PLXInputDropDownStyle.HOVER))
    }


}
