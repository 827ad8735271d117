/*
 * Shows a fixed-length numeric code as a row of SymbolView boxes separated by Space spacers, and
 * takes its digits from the soft keyboard or from hardware keys. Key events reach
 * MultiKeyListener, which edits enteredCode. That setter checks the length, notifies
 * onChangeListener and calls updateState, which rebuilds the boxes when their count differs from
 * style.codeLength and copies each character and the focus marker into them. Setting style clears
 * all children, so the next updateState builds them again from the new values. Focus and the
 * keyboard are requested half a second after the view is attached, and again on each touch down.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bravirex.metamap_sdk.R

/**
 * Тап на него вызвает мягкую клавиатуру и его содержимое является числовым паролем
 */
@Suppress("UNUSED")
class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Текущий введённый код
     */
    var enteredCode: String = ""
        set(value) {
            // Throws IllegalArgumentException before anything is stored. With codeLength 4,
            // setting "123" reports isComplete false and "1234" reports true, and the listener
            // runs before the boxes are redrawn.
            require(value.length <= style.codeLength) { "enteredCode=$value is longer than ${style.codeLength}" }
            field = value
            onChangeListener?.onCodeChanged(value, value.length == style.codeLength)
            updateState()
        }
    var onChangeListener: PassCodeView.OnChangeListener? = null

    /**
     * Стиль нашего ввода пароля
     *
     * На основе данных внутри него конструируется [SymbolView]
     */
    var style: Style = PassCodeViewStyleUtils.getDefaultStyle(context)
        set(value) {
            // Style is a data class, so an equal value skips the rebuild. Clearing the children
            // makes their count differ from any codeLength above zero, which makes updateState
            // recreate every box with the new style.
            if (value == field) return
            field = value
            removeAllViews()
            updateState()
        }

    /**
     * Space spacers are skipped, so the indexes here match positions in the code.
     */
    private val symbolSubviews get() = children.filterIsInstance<SymbolView>()

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true

        // Each attribute missing from the XML falls back to the matching value of the default
        // style.
        style = if (attrs == null) {
            PassCodeViewStyleUtils.getDefaultStyle(context)
        } else {
            val old = PassCodeViewStyleUtils.getDefaultStyle(context)

            context.theme.obtainStyledAttributes(attrs,
                R.styleable.PassCodeView, 0, 0).run {

                val symbolViewStyle = SymbolView.Style(
                    getDimensionPixelSize(R.styleable.PassCodeView_symbol_width, old.symbolViewStyle.width),
                    getDimensionPixelSize(R.styleable.PassCodeView_symbol_height, old.symbolViewStyle.height),
                    getColor(R.styleable.PassCodeView_symbol_background_color, old.symbolViewStyle.backgroundColor),
                    getColor(R.styleable.PassCodeView_symbol_border_color, old.symbolViewStyle.borderColor),
                    getColor(R.styleable.PassCodeView_symbol_focus_border_color, old.symbolViewStyle.inFocusBorderColor),
                    getDimensionPixelSize(R.styleable.PassCodeView_symbol_border_width, old.symbolViewStyle.borderWidth),
                    getDimension(R.styleable.PassCodeView_symbol_border_corner_radius, old.symbolViewStyle.borderCornerRadius),
                    getColor(R.styleable.PassCodeView_symbol_text_color, old.symbolViewStyle.textColor),
                    getDimensionPixelSize(R.styleable.PassCodeView_symbol_text_size, old.symbolViewStyle.textSize),
                    getResourceId(R.styleable.PassCodeView_symbol_font_family, old.symbolViewStyle.fontFamily)
                )

                // The TypedArray is recycled only after both styles have read their values from
                // it.
                Style(
                    getInt(R.styleable.PassCodeView_pass_code_length, old.codeLength),
                    getDimensionPixelSize(R.styleable.PassCodeView_symbols_spacing, old.symbolsSpacing),
                    symbolViewStyle
                ).also { recycle() }
            }
        }

        // This call is needed because the style setter returns early when the parsed style equals
        // the default the property started with, and then no boxes would be built.
        updateState()

        // Fills every box with 0 in the layout preview, and each += goes through the setter.
        if (isInEditMode) {
            for (i in 0 until style.codeLength) {
                enteredCode += "0"
            }
        }
    }

    fun updateState() {
        // For codeLength 4 this adds four boxes with three spacers between them, seven children in
        // all; each spacer is symbolsSpacing wide and zero high.
        if (style.codeLength != symbolSubviews.count()) {
            removeAllViews()
            repeat(style.codeLength) {
                addView(SymbolView(context, style.symbolViewStyle))
                if (it < style.codeLength - 1) addView(Space(context).apply {
                    layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                })
            }
        }

        // Joins the symbols the boxes show now, dropping empty boxes, so it can be compared with
        // enteredCode to decide whether the boxes need rewriting.
        val currentCode = symbolSubviews.map(SymbolView::symbol).filterNotNull().joinToString("")
        if (enteredCode != currentCode) {
            // The box at index enteredCode.length gets focus. With "12" out of four, box 2 is
            // focused and boxes 2 and 3 are blank. A full code focuses no box, because no index
            // equals its length.
            symbolSubviews.forEachIndexed { i, symbolView ->
                symbolView.setInFocus(i == enteredCode.length)
                symbolView.symbol = enteredCode.getOrNull(i)
            }
        } else {
            // When nothing has been entered, as right after a rebuild, the first box is focused
            // and redrawn.
            if (enteredCode.isEmpty())
                symbolSubviews.first().apply { setInFocus(true) }.invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered again on every attach, replacing any earlier listener.
        setOnKeyListener(MultiKeyListener())
        // Waits 500 ms after attaching before taking focus and calling showKeyboard.
        postDelayed({
            requestFocus()
            this@PassCodeView.showKeyboard()
        }, 500)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        outAttrs.run {
            // Asks the input method for a numeric keyboard with a Done action.
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        // With fullEditor false the connection keeps no editable buffer and passes committed text
        // on as key events, which MultiKeyListener then handles.
        return BaseInputConnection(this, false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // showKeyboard runs only when focus is actually granted, and the event still goes on to
        // the default handling.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus()) {
            showKeyboard()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Tells the framework that this view takes text input, so an input method can attach to it.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    private inner class MultiKeyListener : OnKeyListener {

        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_UP changes the code. Only delete and digit keys are consumed; other keys
            // pass on to the activity.
            if (event.action == KeyEvent.ACTION_UP) when {
                keyCode == KeyEvent.KEYCODE_DEL && enteredCode.isNotEmpty() -> {
                    // Drops the last character, so "123" becomes "12". Delete on an empty code
                    // matches no branch and changes nothing.
                    enteredCode = enteredCode.substring(0, enteredCode.lastIndex)
                }
                // Once the code is full, digits are ignored until a delete.
                enteredCode.length == style.codeLength -> {
                }
                keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 -> {
                    // Turns the key into its character using the current meta state, so KEYCODE_7
                    // gives "7".
                    val keyCharacter = event.getUnicodeChar(event.metaState).toChar().toString()
                    enteredCode += keyCharacter
                }
            }

            // Delete and digit keys are reported as handled for both down and up events.
            return keyCode == KeyEvent.KEYCODE_DEL ||
                (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
        }

    }

    /**
     * Value equality lets the style setter skip equal styles and lets callers change a single
     * field with copy.
     */
    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style
    )

    /**
     * As a fun interface, it can be set from a Kotlin lambda.
     */
    fun interface OnChangeListener {
        /**
         * Когда [enteredCode] изменился
         */
        fun onCodeChanged(code: String, isComplete: Boolean)
    }

    companion object {

        /**
         * Applies the colours in two separate assignments, each one a new style, so the boxes are
         * rebuilt twice. The given resource becomes the border colour, and the text colour comes
         * from metamap_primary_text.
         */
        fun applyColors(passCodeView: PassCodeView, @ColorRes color: Int) {
            val focusColor = ContextCompat.getColor(passCodeView.context, color)
            val textColor = ContextCompat.getColor(passCodeView.context, R.color.metamap_primary_text)

            passCodeView.style = passCodeView.style.copy(
                symbolViewStyle = passCodeView.style.symbolViewStyle.copy(textColor = textColor)
            )
            passCodeView.style = passCodeView.style.copy(
                symbolViewStyle = passCodeView.style.symbolViewStyle.copy(borderColor = focusColor)
            )
        }

        const val DEFAULT_POSITION = 0
    }
}
