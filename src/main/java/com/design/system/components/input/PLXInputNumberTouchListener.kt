/*
 * Gives the minus button (mode 0) and the plus button (any other mode) of the number input a
 * pressed look. On press the button gets the filled background, loses its stroke and shows a white
 * icon, and on release or cancel it goes back to a white background and a blue icon. The shared
 * highlighted flag records the press and drives the label.
 */
package com.design.system.components.input

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.design.system.components.R
import com.design.system.core.colors.PLXColorPalette

class PLXInputNumberTouchListener(
    val target: PLXInputNumber,
    val mode: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    target.binding.mcvRemove.setBackgroundResource(R.drawable.bg_circle_blue_twelve)
                    target.binding.mcvRemove.strokeWidth = 0
                    target.binding.imgMinus.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    target.highlighted = true
                }
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    val color =
                        ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                    target.binding.imgMinus.imageTintList = color
                    target.binding.mcvRemove.setBackgroundColor(Color.WHITE)
                    target.highlighted = false
                    target.applyColors()
                }
                // Runs for every event, including moves, with the current flag, so the label
                // follows the press.
                target.updateLabel(target.highlighted)
            }

            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    target.binding.mcvAdd.setBackgroundResource(R.drawable.bg_circle_blue_twelve)
                    target.binding.mcvAdd.strokeWidth = 0
                    target.binding.imgPlus.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    target.highlighted = true
                }
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    target.binding.mcvAdd.setBackgroundColor(Color.WHITE)
                    val color =
                        ColorStateList.valueOf(PLXColorPalette.Blue.medium)
                    target.binding.imgPlus.imageTintList = color
                    target.highlighted = false
                    target.applyColors()
                }
                target.updateLabel(target.highlighted)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // click dispatch, still runs.
        return false
    }
}
