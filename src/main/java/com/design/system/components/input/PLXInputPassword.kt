/*
 * Builds a password input view from a layout and XML attributes, and drives its look from one
 * style value. The constructor reads the attributes into fields and maps the integer style to
 * PLXInputPasswordStyle. It then calls refresh, which applies the hint, helper, icons, enabled
 * state, label and colors. Each focus change runs applyStyleColors and updateStroke again. Text
 * edits go to the optional Listener, and an optional regex watcher waits one second on a Timer
 * thread before posting a VALID or INVALID style back to the main looper. The eye button switches
 * the input type between hidden and visible password.
 */
package com.design.system.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.design.system.components.R
import com.design.system.components.databinding.ItemInputPasswordBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

/**
 * Subclasses LinearLayout and inflates its layout into itself. With JvmOverloads, it can be
 * created from code with only a Context or from XML with attributes.
 */
class PLXInputPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : LinearLayout(context, attrs, defStyleAttr) {

    // region Variables
    var listener: Listener? = null
    /**
     * Assigned once in init, right after inflation. Every method below reads its child views
     * through it.
     */
    val binding: ItemInputPasswordBinding
    /**
     * This is the state the view renders. It is derived from styleValue by updateStyleFromValue,
     * so code that changes one must also set the other, as the regex callback and
     * setPLXInputPasswordStyle do.
     */
    var style: PLXInputPasswordStyle = PLXInputPasswordStyle.ENABLED
    /**
     * Holds an integer code from 1 to 7 that maps to a style. The default of 1 gives ENABLED when
     * the XML attribute is absent.
     */
    private var styleValue: Int = 1
    private var label: String? = ""
    private var hint: String? = ""
    private var helperText: String? = ""
    /**
     * -1 means no icon. The attribute default is also -1, and refresh and updateRightIcon hide the
     * image view in that case.
     */
    private var leftIconRes: Int = -1
    private var rightIconRes: Int = -1
    private var required: Boolean = false
    private var inverse: Boolean = false
    /**
     * A null or empty pattern turns off the debounced validation in addRegexWatcher.
     */
    private var regex: String? = ""
    /**
     * Replaced by a fresh Timer on every text change, so it only ever holds the pending check for
     * the latest text.
     */
    private var regexTimer = Timer()
    /**
     * Mirrors the EditText's focus. The regex callback reads it so that label and stroke colors
     * stay correct when the style changes while typing.
     */
    var focused: Boolean = false
    var assistantButtonListener: (() -> Unit)? = null

    var editText: EditText? = null
    // endregion

    // region Initializers
    init {

        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so bind can find the children by id.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_input_password,
            this
        )
        binding = ItemInputPasswordBinding.bind(view)

        editText = binding.edtInput

        // Passing defStyleAttr lets a theme supply defaults for the PLXInputPassword attributes
        // when the XML omits them.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXInputPassword,
            defStyleAttr, 0
        )

        try {
            required = typedArray.getBoolean(R.styleable.PLXInputPassword_input_password_required, false)
            styleValue = typedArray.getInt(
                R.styleable.PLXInputPassword_input_password_style,
                1
            )
            label = typedArray.getString(R.styleable.PLXInputPassword_input_password_label)
            hint = typedArray.getString(R.styleable.PLXInputPassword_input_password_hint)
            helperText = typedArray.getString(R.styleable.PLXInputPassword_input_password_helper)
            leftIconRes = typedArray.getResourceId(R.styleable.PLXInputPassword_input_password_icon_left, -1)
            rightIconRes = typedArray.getResourceId(R.styleable.PLXInputPassword_input_password_icon_right, -1)
            regex = typedArray.getString(R.styleable.PLXInputPassword_input_password_regex)
            // Falls back to the field's current value, false, when the attribute is absent.
            inverse = typedArray.getBoolean(R.styleable.PLXInputPassword_input_password_inverse, inverse)

            // Runs before refresh so that the first render already uses the style from XML.
            updateStyleFromValue()
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        // aplicar atributos visuales
        refresh()

        // configurar listeners
        binding.edtInput.setOnFocusChangeListener { _, hasFocus ->
            focused = hasFocus
            // Recolors right icon, helper and stroke for the new focus. updateLabel then turns the
            // label blue while focused.
            applyStyleColors()
            updateLabel(hasFocus)
        }

        // Tapping anywhere on the root moves focus into the field and asks for the soft keyboard.
        // SHOW_IMPLICIT lets the system decline when it was not explicitly requested.
        binding.clRoot.setOnClickListener {
            binding.edtInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtInput, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                listener?.onBeforeTextChanged(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s)

                // cuando no hay texto, actualizar el helper
                if (s.isEmpty()) {
                    // Restores the normal helper color and icon, which an INVALID style may have
                    // turned red or hidden.
                    updateHelper()
                }
            }

            override fun afterTextChanged(s: Editable) {
                listener?.afterTextChanged(s)
            }
        })

        binding.imgIconRight.setOnClickListener {

            assistantButtonListener?.invoke()

        }

        binding.imgPassword.setOnClickListener {
            // Visibility is read from an exact match on the combined input type. Any other value,
            // including the layout's initial type, counts as hidden, so the first tap makes the
            // password visible.
            val isPasswordVisible =
                binding.edtInput.inputType == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)

            if (isPasswordVisible) {
                // Ocultar contraseña
                binding.edtInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

                // Pasar ícono cerrado
                val closedIcon = PLXIcon.Eye.Close.icon
                binding.imgPassword.setImageResource(closedIcon)
                binding.imgPassword.imageTintList =
                    ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)

            } else {
                // Mostrar contraseña
                binding.edtInput.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT


                // Pasar ícono abierto
                val openIcon = PLXIcon.Eye.Open.icon
                binding.imgPassword.setImageResource(openIcon)
                binding.imgPassword.imageTintList =
                    ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
            }
            // Changing inputType can reset the cursor. This puts it back at the end of the text,
            // or at 0 when the text is null.
            binding.edtInput.setSelection(binding.edtInput.text?.length ?: 0)
            // Fires after the input type and icon are already switched, so the listener can read
            // the new state.
            listener?.onPasswordVisibilityToggle()
        }
    }
    // endregion

    // region Color Functions
    private fun applyStyleColors() {

        // Starts from a 5dp left inset for the helper text. Only the INVALID branch removes it,
        // because that branch hides the helper icon beside the text.
        binding.txtHelper.setPadding(dpToPx(5f,resources.displayMetrics), 0, 0, 0)

        when (style) {
            PLXInputPasswordStyle.ENABLED, PLXInputPasswordStyle.HOVER, PLXInputPasswordStyle.FOCUS -> {
                // Icono derecho con el color azul de la paleta
                updateRightIcon()
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.Blue.medium)
            }
            PLXInputPasswordStyle.VALID -> {
                binding.imgIconRight.visibility = View.VISIBLE
                // Uso de la paleta de colores de la librería para un ícono de validación
                val checkIcon = PLXIcon.Check.Circle.icon
                binding.imgIconRight.setImageResource(checkIcon)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkGreen.base)
                // Brings the helper back to its normal color and icon after an earlier INVALID
                // state.
                updateHelper()
            }
            PLXInputPasswordStyle.INVALID -> {
                binding.imgIconRight.visibility = View.VISIBLE
                // Uso de la paleta de colores de la librería para un ícono de error
                val alertIcon = PLXIcon.Alert.icon
                binding.imgIconRight.setImageResource(alertIcon)
                binding.imgIconRight.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkRed.mediumDark)
                // Uso de la paleta de la libreria para mostrar el mensaje de error en el helper
                if (!helperText.isNullOrEmpty()) {
                    // Runs only when a helper text exists, which is then shown in red as the error
                    // message without its icon.
                    binding.txtHelper.setPadding(0, 0, 0, 0)
                    binding.txtHelper.setTextColor(PLXColorPalette.DarkRed.mediumDark)
                    binding.txtHelper.visibility = View.VISIBLE
                    binding.imgHelper.visibility = View.GONE
                }
            }
            PLXInputPasswordStyle.DISABLED -> {
                updateRightIcon()
                // Uso de estilos personalizados para el input no editable
                binding.imgPassword.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
            }
            PLXInputPasswordStyle.READ_ONLY -> {
                updateRightIcon()
                binding.imgPassword.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                // Elimina la sombra generada para los casos readonly
                binding.mcvInput.elevation= 0f
            }
        }
        // Se aplica el color correspondientes al stroke
        updateStroke(focused)
    }

    /**
     * Sets the card fill from the style, then picks the border. The code paints a focused field
     * with a 3dp blue stroke; otherwise it uses the style's border color.
     */
    fun updateStroke(hasFocus: Boolean) {
        // Actualiza el color del border del MateriaCardView de acuerdo al style obtenido
        binding.mcvInput.backgroundTintList =ColorStateList.valueOf(style.backgroundColor)

        if (hasFocus) {
            binding.mcvInput.setStrokeColor(
                PLXColorPalette.Blue.medium
            )
            binding.mcvInput.strokeWidth = dpToPx(3f, resources.displayMetrics)
        } else {
            binding.mcvInput.setStrokeColor(style.borderColor)
            // For example, an unfocused FOCUS style keeps a 3dp stroke, while ENABLED, VALID and
            // the other styles drop to 1dp.
            binding.mcvInput.strokeWidth =
                if (style == PLXInputPasswordStyle.FOCUS) dpToPx(3f, resources.displayMetrics)
                else dpToPx(1f, resources.displayMetrics)
        }
    }

    // endregion

    // region Update Functions
    /**
     * Actualiza el style basado en el styleValue actual
     */
    fun updateStyleFromValue() {
        // Any code outside 1..7, such as 0 or 8, falls back to ENABLED.
        style = when (styleValue) {
            1 -> PLXInputPasswordStyle.ENABLED
            2 -> PLXInputPasswordStyle.HOVER
            3 -> PLXInputPasswordStyle.FOCUS
            4 -> PLXInputPasswordStyle.VALID
            5 -> PLXInputPasswordStyle.INVALID
            6 -> PLXInputPasswordStyle.DISABLED
            7 -> PLXInputPasswordStyle.READ_ONLY
            else -> PLXInputPasswordStyle.ENABLED
        }
    }

    /**
     * Actualiza el label en la parte superior del edittext
     */
    fun updateLabel(hasFocus: Boolean) {
        // Leaves txtLabel untouched when the label is null or empty, so its layout visibility
        // stays as inflated.
        label?.let {
            if (it.isNotEmpty()) {
                val labelSpannable = SpannableString(it)
                val labelColor = if (hasFocus) {
                    PLXColorPalette.Blue.medium
                } else {
                    if (!inverse) {
                        PLXColorPalette.DeepBlue.darkest
                    } else {
                        PLXColorPalette.Main.white
                    }
                }
                // Colors the whole label text. The color is blue when focused, otherwise darkest
                // blue, or white for the inverse variant.
                labelSpannable.setSpan(ForegroundColorSpan(labelColor), 0, labelSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Set initial label
                binding.txtLabel.text = labelSpannable

                // Add asterisk if required
                if (required) {
                    val asteriskSpannable = SpannableString(" *")
                    asteriskSpannable.setSpan(ForegroundColorSpan(Color.RED), 0, asteriskSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // append keeps the earlier span. A required label "Password" therefore shows
                    // as "Password *" with only " *" in red.
                    binding.txtLabel.append(asteriskSpannable)
                }

                binding.txtLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Actualiza el texto y color del helper
     */
    private fun updateHelper() {
        // With a helper text, both text and icon are shown in white (inverse) or dark blue.
        // Without one, both are removed from layout.
        if (!helperText.isNullOrEmpty()) {
            binding.txtHelper.text = helperText

            val helperColor = if (inverse) {
                PLXColorPalette.Main.white
            } else {
                PLXColorPalette.DeepBlue.dark
            }
            binding.txtHelper.setTextColor(helperColor)
            binding.imgHelper.imageTintList =
                ColorStateList.valueOf(if (inverse) PLXColorPalette.Main.white else PLXColorPalette.DeepBlue.dark)

            binding.txtHelper.visibility = View.VISIBLE
            binding.imgHelper.visibility = View.VISIBLE
        } else {
            binding.txtHelper.visibility = View.GONE
            binding.imgHelper.visibility = View.GONE
        }
    }

    /**
     * Actualiza el icono derecho
     */
    private fun updateRightIcon() {
        // Falls back to hiding the right icon when no resource was given. The VALID and INVALID
        // branches set their own icons instead.
        if (rightIconRes != -1) {
            binding.imgIconRight.setImageResource(rightIconRes)
            binding.imgIconRight.visibility = View.VISIBLE
        } else {
            binding.imgIconRight.visibility = View.GONE
        }
    }

    /**
     * Agrega un listener para validaciones con expresiones regulares (RegEx)
     */
    private fun addRegexWatcher() {
        // Created on the main looper so that results from the Timer thread can be applied to views
        // on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        // Registers the validation watcher only when a pattern is set.
        if (!regex.isNullOrEmpty()) {
            binding.edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                    sequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val text = sequence.toString()
                    // Cancela el Timer anterior si existe
                    regexTimer.cancel()
                    // A cancelled Timer cannot schedule again, so a new one is built each time.
                    // When typing "a" then "b" within a second, the task for "a" is cancelled and
                    // only "ab" is checked.
                    regexTimer = Timer()

                    // Inicia un nuevo Timer con un retraso de 1 segundo (1000 ms)
                    regexTimer.schedule(object : TimerTask() {
                        // Runs on the Timer's background thread. Only the new style is computed
                        // here; it and all view changes are applied on the main looper below.
                        override fun run() {
                            var visibility = GONE
                            // With empty text the right icon is hidden, and an INVALID result is
                            // cleared back to ENABLED.
                            var newStyle: PLXInputPasswordStyle? = null
                            if (text.isNotEmpty()) {
                                visibility = VISIBLE
                                // Pattern.matches needs the whole text to match. With "[0-9]{4}",
                                // the text "1234" gives VALID and "12345" gives INVALID.
                                newStyle = if (Pattern.matches(regex, text)) {
                                    PLXInputPasswordStyle.VALID
                                } else {
                                    PLXInputPasswordStyle.INVALID
                                }
                            }

                            handler.post(object : Runnable {
                                override fun run() {
                                    // Applies the regex result when there is one. For empty text,
                                    // INVALID falls back to ENABLED and any other style is kept as
                                    // it is.
                                    style = newStyle ?: if (style == PLXInputPasswordStyle.INVALID) PLXInputPasswordStyle.ENABLED else style
                                    // Keeps the integer code in step with the new style, so a
                                    // later updateStyleFromValue does not undo the validation
                                    // result.
                                    styleValue = style.styleCode
                                    binding.imgIconRight.visibility = visibility
                                    applyStyleColors()
                                    updateLabel(focused)
                                    updateStroke(focused)
                                }
                            })
                        }
                    }, 1000)

                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
        }
    }
    // endregion

    // region Refresh
    /**
     * Actualiza todos los atributos del componente
     */
    fun refresh() {
        // hint
        if (!hint.isNullOrEmpty()){
            // An empty hint leaves whatever hint the EditText already has.
            binding.edtInput.hint = hint
        }

        updateHelper()

        // iconos
        if (leftIconRes != -1) {
            binding.imgIconLeft.setImageResource(leftIconRes)
            binding.imgIconLeft.visibility = View.VISIBLE
        } else {
            binding.imgIconLeft.visibility = View.GONE
        }

        // Attaches the regex watcher when a pattern is set.
        addRegexWatcher()

        // habilitar/deshabilitar input
        binding.edtInput.isEnabled = style !in listOf(
            PLXInputPasswordStyle.DISABLED,
            PLXInputPasswordStyle.READ_ONLY
        )
        // DISABLED and READ_ONLY block the text field, the tap-to-focus root and the eye toggle
        // alike. All other styles enable all three.
        binding.clRoot.isEnabled = style !in listOf(
            PLXInputPasswordStyle.DISABLED,
            PLXInputPasswordStyle.READ_ONLY
        )
        binding.imgPassword.isEnabled = style !in listOf(
            PLXInputPasswordStyle.DISABLED,
            PLXInputPasswordStyle.READ_ONLY
        )

        // Treats the FOCUS and HOVER styles as focused for the label color, even when the field
        // lacks real focus.
        updateLabel(style in listOf(PLXInputPasswordStyle.FOCUS, PLXInputPasswordStyle.HOVER))
        applyStyleColors()
    }
    // endregion

    // region Getters
    var value: String
        get() = binding.edtInput.text.toString()
        set(value) {
            // setText triggers the registered TextWatchers, so listener callbacks and regex
            // validation run for text set in code too.
            binding.edtInput.setText(value)
        }


    // endregion

    // region Setters
    fun setPLXInputPasswordHelper(value: String) {
        this.helperText = value
        // Redraws the helper immediately. An empty value hides both helper text and icon.
        updateHelper()
    }
    fun setPLXInputPasswordHint(value: String) {
        this.hint = value
        // As in refresh, an empty value keeps the previous hint on screen.
        if (value.isNotEmpty()){
            binding.edtInput.hint = hint
        }
    }
    fun setPLXInputPasswordStyle(value: PLXInputPasswordStyle) {
        // Clearing focus first fires the focus listener, so the old focused colors are reset
        // before the new style is applied.
        binding.edtInput.clearFocus()
        // Goes through the integer code so that style and styleValue stay consistent, then refresh
        // redraws the whole view.
        this.styleValue = value.styleCode
        updateStyleFromValue()
        refresh()
    }
    fun setPLXPasswordRegex(value: String) {
        this.regex = value
        // Sets up regex watching with the new pattern.
        addRegexWatcher()
    }
    // endregion

    // region Actions
    fun setOnTextChanged(listener: Listener) {
        // Only one listener is kept; a new one replaces the previous.
        this.listener = listener
    }

    fun setPLXAssistantButtonOnClickListener(function: (() -> Unit)) {
        // Called when the right icon is tapped, in every style.
        this.assistantButtonListener = function
    }
    // endregion

    // region Listener
    interface Listener {
        fun onBeforeTextChanged(text: CharSequence)
        fun onTextChanged(text: CharSequence)
        fun afterTextChanged(editable: Editable)
        /**
         * Called after each eye-button tap, once the input type and icon have changed.
         */
        fun onPasswordVisibilityToggle()
    }
    // endregion

    // region Constant values
    companion object {
        /**
         * Passed as defStyleAttr when none is given. A 0 tells obtainStyledAttributes to look up
         * no theme default style.
         */
        const val DEFAULT_INT = 0

    }
    // endregion
}
