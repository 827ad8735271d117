package com.design.system.components.selection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.design.system.components.R
import com.design.system.components.databinding.ItemCheckboxBinding
import com.design.system.components.utils.dpToPx
import com.design.system.core.colors.PLXColorPalette
import com.design.system.core.icons.PLXIcon

/**
 * Componente PLXCheckbox - Checkbox personalizado con múltiples estados y opciones de personalización
 *
 * Características:
 * - Múltiples estados (ENABLED, HOVER, PRESSED, FOCUS, CHECKED, etc.)
 * - Soporte para etiqueta e icono opcional
 * - Opción inverse (etiqueta en blanco)
 * - Personalización de colores según estado
 */
class PLXCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemCheckboxBinding

    // Propiedades del checkbox
    var checked: Boolean = false
        set(value) {
            field = value
            // Every assignment restyles the box at once; the listener is not called from here,
            // only from toggle().
            applyCheckedState(value)
        }

    // Código del estilo; se traduce a style en resolveStyle()
    private var styleCode: Int = 1

    private var style: PLXCheckboxStyle = PLXCheckboxStyle.ENABLED
    var label: String = ""
        set(value) {
            field = value
            updateLabel()
        }
    /**
     * -1 means no icon; updateAppearance hides imgLabel in that case.
     */
    private var iconResId: Int = -1

    // Código de PLXCheckboxType
    private var typeStyle: Int = 1

    // Valor de checkbox_checked leído de los atributos
    private var initialChecked: Boolean = false

    private var inverse: Boolean = false

    // Listener para cambios de estado
    var checkedChangeListener: Listener? = null

    fun interface Listener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    init {
        // Inflar y enlazar el layout
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_checkbox, this)
        // Binding has to exist before the attributes are read, because assigning label below calls
        // updateLabel, which uses binding.
        binding = ItemCheckboxBinding.bind(view)

        // Procesar atributos personalizados
        context.obtainStyledAttributes(attrs, R.styleable.PLXCheckbox, defStyleAttr, 0).apply {
            try {
                initialChecked = getBoolean(R.styleable.PLXCheckbox_checkbox_checked, initialChecked)

                styleCode = getInt(R.styleable.PLXCheckbox_checkbox_style, 1)

                // At this point inverse still holds its default, so the label colour set here may
                // be replaced by the call to updateAppearance below.
                label = getString(R.styleable.PLXCheckbox_checkbox_label) ?: ""

                iconResId = getResourceId(R.styleable.PLXCheckbox_checkbox_icon, -1)

                inverse = getBoolean(R.styleable.PLXCheckbox_checkbox_inverse, inverse)

                typeStyle = getInt(R.styleable.PLXCheckbox_checkbox_type, typeStyle)

                // Must run after styleCode is read and before updateAppearance, which reads style.
                resolveStyle()
            } finally {
                recycle()
            }
        }

        // Runs after all attributes are read, so the label is coloured again with the final
        // inverse value.
        updateAppearance()
        checked = initialChecked

        // Configurar el click en el checkbox
        binding.clRoot.setOnClickListener {
            toggle()
        }
    }
    // Toggles the checkbox state
    private fun toggle() {
        // DISABLED and READ_ONLY ignore clicks; in other styles the listener receives the new
        // value.
        if (style != PLXCheckboxStyle.DISABLED && style != PLXCheckboxStyle.READ_ONLY) {
            checked = !checked
            checkedChangeListener?.onCheckedChanged(checked)
        }
    }

    // Traduce el código de estilo al estilo correspondiente
    private fun resolveStyle() {
        // Codes match PLXCheckboxStyle.code; any other value, including 0, falls back to ENABLED.
        style = when (styleCode) {
            1 -> PLXCheckboxStyle.ENABLED
            2 -> PLXCheckboxStyle.HOVER
            3 -> PLXCheckboxStyle.PRESSED
            4 -> PLXCheckboxStyle.FOCUS
            5 -> PLXCheckboxStyle.CHECKED
            6 -> PLXCheckboxStyle.MIXEDMARKED
            7 -> PLXCheckboxStyle.INVALID
            8 -> PLXCheckboxStyle.DISABLED
            9 -> PLXCheckboxStyle.READ_ONLY
            else -> PLXCheckboxStyle.ENABLED
        }
    }

    fun applyCheckedState(isChecked: Boolean) {
        if (isChecked) {

            // When checked, INVALID uses red colours and every other style uses blue; when
            // unchecked, the stroke comes from the style itself.
            val bgIconColor = if(style == PLXCheckboxStyle.INVALID) {
                PLXColorPalette.DarkRed.pale
            } else {
                PLXColorPalette.Blue.base
            }

            val strokeColor = if(style == PLXCheckboxStyle.INVALID) {
                PLXColorPalette.DarkRed.base
            } else {
                PLXColorPalette.Blue.medium
            }

            binding.mcvCheck.backgroundTintList = ColorStateList.valueOf(bgIconColor)
            binding.mcvCheck.setStrokeColor(strokeColor)
            // Borde de 2dp
            binding.mcvCheck.strokeWidth = dpToPx(2f, resources.displayMetrics)
            binding.imgCheck.visibility = VISIBLE
        } else {
            // Color según estilo cuando está desmarcado
            binding.mcvCheck.backgroundTintList = ColorStateList.valueOf(style.backgroundColor)
            binding.mcvCheck.setStrokeColor(style.strokeColor)
            // Borde de 2dp
            binding.mcvCheck.strokeWidth = dpToPx(2f, resources.displayMetrics)
            // El icono es invisible cuando está desmarcado
            binding.imgCheck.visibility = GONE
        }
    }

    private fun updateLabel() {
        // An empty label hides the view but leaves its previous text in place.
        if (label.isNotEmpty()) {
            binding.txtLabel.text = label

            val txtLabelColor = if (style == PLXCheckboxStyle.DISABLED) {
                PLXColorPalette.DeepBlue.medium
            } else if(inverse) {
                PLXColorPalette.Main.white
            } else {
                PLXColorPalette.DeepBlue.darkest
            }

            binding.txtLabel.setTextColor(txtLabelColor)

            binding.txtLabel.visibility = VISIBLE
        } else {
            binding.txtLabel.visibility = GONE
        }
    }

    private fun updateAppearance() {
        // Mostrar ícono si se ha configurado
        if (iconResId != -1) {
            binding.imgLabel.setImageResource(iconResId)
            binding.imgLabel.visibility = VISIBLE
        } else {
            binding.imgLabel.visibility = GONE
        }

        // Same two styles that toggle() ignores, so the root also stops reacting to touches.
        val shouldEnable = !listOf(PLXCheckboxStyle.DISABLED, PLXCheckboxStyle.READ_ONLY).contains(style)

        binding.clRoot.isEnabled = shouldEnable

        // Update label
        updateLabel()

        // Update text size based on typeStyle
        updateTextSize()

        // Configurar borde de focus solo para el estado FOCUS
        if(style == PLXCheckboxStyle.FOCUS) {
            binding.mcvFocus.setStrokeColor(PLXColorPalette.Blue.medium)
            // 3 dp becomes whole pixels, for example 6 px at density 2.0; toInt drops any
            // fraction.
            val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt()
            binding.mcvFocus.strokeWidth = strokeWidth
        } else {
            binding.mcvFocus.setStrokeColor(Color.TRANSPARENT)
            val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
            binding.mcvFocus.strokeWidth = strokeWidth
        }

        // Icono de marca por defecto
        binding.imgCheck.setImageResource(R.drawable.plx_ic_checkmark)

        // Actualizar color de fondo
        binding.mcvCheck.backgroundTintList = ColorStateList.valueOf(style.backgroundColor)

        // Por defecto, el color del icono es azul. Si se necesita uno específico, se cambia
        val iconDefaultColor = PLXColorPalette.Blue.medium
        binding.imgCheck.imageTintList = ColorStateList.valueOf(iconDefaultColor)

        // Actualizar color de borde
        binding.mcvCheck.setStrokeColor(style.strokeColor)

        // Ajustes específicos de icono y borde según el estilo
        when (style) {
            // The minus icon replaces the checkmark set above, marking a mixed state.
            PLXCheckboxStyle.MIXEDMARKED -> {
                binding.imgCheck.setImageResource(PLXIcon.minus)
                binding.imgCheck.imageTintList = ColorStateList.valueOf(iconDefaultColor)
            }
            PLXCheckboxStyle.INVALID -> {
                // Overrides the default stroke colour applied earlier in this method.
                binding.mcvCheck.setStrokeColor(PLXColorPalette.DarkRed.base)
                val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                binding.mcvCheck.strokeWidth = strokeWidth
                binding.imgCheck.imageTintList = ColorStateList.valueOf(PLXColorPalette.DarkRed.base)
            }
            PLXCheckboxStyle.DISABLED -> {
                binding.imgCheck.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.medium)
                // updateLabel ran earlier in this method, so this colour is not overwritten by the
                // inverse or default colour.
                binding.txtLabel.setTextColor(PLXColorPalette.DeepBlue.medium)
            }
            PLXCheckboxStyle.READ_ONLY -> {
                binding.imgCheck.imageTintList = ColorStateList.valueOf(PLXColorPalette.DeepBlue.muted)
            }
            else -> { /* Otros estilos no requieren configuración especial */
            }
        }
    }

    private fun updateTextSize() {
        // Codes 1, 2 and 3 map to 16, 14 and 12 sp; any other code leaves the current size
        // unchanged.
        when (typeStyle) {
            1 -> {
                binding.txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            2 -> {
                binding.txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            3 -> {
                binding.txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }
    }

    fun setOnCheckedChanged(listener: Listener) {
        this.checkedChangeListener = listener
    }

    // Método para establecer la etiqueta del checkbox
    fun setPLXCheckboxLabel(value: String) {
        label = value
        updateLabel()
    }

    // Método para establecer el estilo del checkbox
    fun setPLXCheckboxStyle(value: PLXCheckboxStyle) {
        styleCode = value.code
        resolveStyle()
        updateAppearance()
        applyCheckedState(checked)
    }

    // Método para establecer el tipo de tamaño del checkbox
    fun setPLXCheckboxType(value: PLXCheckboxType) {
        // Only the text size changes; colours and style stay as they are.
        typeStyle = value.code
        updateTextSize()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
