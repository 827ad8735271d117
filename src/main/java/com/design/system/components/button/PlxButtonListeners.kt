// The buttons import these merged listeners from app.ui.buttons; they live beside the buttons they drive.
package app.ui.buttons

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.button.PLXIconButton
import com.design.system.components.button.PLXIconButtonStyle

/**
 * Pressed look while a finger is down: kind 0 drives a PLXButton, kind 1 a PLXIconButton. Only the
 * enabled and hover states (first two of each block of seven) switch to the block's pressed state;
 * lifting the finger restores the style that was shown before.
 */
class PlxButtonTouchListener(
    val target: View,
    val kind: Int
) : View.OnTouchListener {

    private var restore: Any? = null

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> when (kind) {
                0 -> (target as PLXButton).apply {
                    if ((style.id - 1) % 7 < 2) {
                        restore = style
                        setPLXButtonStyle(PLXButtonStyle.entries.first { it.id == (style.id - 1) / 7 * 7 + 3 })
                    }
                }
                else -> (target as PLXIconButton).apply {
                    if ((style.styleId - 1) % 7 < 2) {
                        restore = style
                        setPLXButtonStyle(PLXIconButtonStyle.entries.first { it.styleId == (style.styleId - 1) / 7 * 7 + 3 })
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (val previous = restore) {
                    is PLXButtonStyle -> (target as PLXButton).setPLXButtonStyle(previous)
                    is PLXIconButtonStyle -> (target as PLXIconButton).setPLXButtonStyle(previous)
                }
                restore = null
            }
        }
        // Not consumed, so the click listener still runs.
        return false
    }
}

/**
 * Posted by PLXButton once the button is laid out. Kind 0 sizes the shadow card to the button,
 * kind 1 puts the button back at its resting place, kind 2 moves it onto the shadow (pressed) and
 * sizes the focus frame to it.
 */
class PlxButtonLayoutRunnable(
    val button: PLXButton,
    val kind: Int
) : Runnable {

    override fun run() {
        val binding = button.binding
        val offset = 4f * button.resources.displayMetrics.density
        when (kind) {
            0 -> {
                binding.mcvShadow.layoutParams = binding.mcvShadow.layoutParams.apply {
                    width = binding.btnDesignSystem.width
                    height = binding.btnDesignSystem.height
                }
                binding.mcvShadow.visibility = View.VISIBLE
            }
            1 -> {
                binding.btnDesignSystem.translationX = 0f
                binding.btnDesignSystem.translationY = 0f
            }
            else -> {
                binding.btnDesignSystem.translationX = offset
                binding.btnDesignSystem.translationY = offset
                binding.mcvFocused.layoutParams = binding.mcvFocused.layoutParams.apply {
                    width = binding.btnDesignSystem.width + offset.toInt()
                    height = binding.btnDesignSystem.height + offset.toInt()
                }
            }
        }
    }
}

/**
 * Posted by PLXIconButton: sizes the round card to size pixels and pads the icon inside it. Kind 0
 * is the 40dp type, kind 1 the 32dp type.
 */
class PlxIconButtonPaddingRunnable(
    val button: PLXIconButton,
    val size: Int,
    val padding: Int,
    val kind: Int
) : Runnable {

    override fun run() {
        val binding = button.binding
        setSize(binding.mvcIconButton, size)
        setSize(binding.givIcon, size)
        binding.givIcon.setPadding(padding, padding, padding, padding)
    }
}

/**
 * Posted by PLXIconButton for hover and pressed (kind 0: the shadow card takes size) and for the
 * focused states (kind 1: the focus ring takes size).
 */
class PlxIconButtonLayoutRunnable(
    val button: PLXIconButton,
    val size: Int,
    val kind: Int
) : Runnable {

    override fun run() {
        setSize(if (kind == 0) button.binding.mcvShadow else button.binding.mcvFocused, size)
    }
}

private fun setSize(view: View, size: Int) {
    view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(size, size)).apply {
        width = size
        height = size
    }
}
