/*
 * Shows a tooltip balloon anchored to a view, using the Balloon library with a custom layout.
 * showTooltip inflates the tooltip layout, writes the message into its text view, and builds a
 * balloon tied to the given lifecycle owner. It places the balloon above the anchor when
 * isCharging is true and below it otherwise.
 */
package com.brisavik.uiComponents.modals.popups

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import com.jalsadex.ui.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class TooltipController {

    companion object {

        fun showTooltip(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            message: String,
            parentView: View,
            isCharging: Boolean,
            layoutInflater: LayoutInflater
        ) {
            val contentView: View = layoutInflater.inflate(R.layout.tooltip_layout, null, false)
            // If the layout has no contentTextView, this throws a NullPointerException that names
            // the missing id instead of showing an empty balloon.
            val contentTextView = ViewBindings.findChildViewById<AppCompatTextView>(contentView, R.id.contentTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        contentView.resources.getResourceName(R.id.contentTextView)
                    }"
                )
            // The cast requires the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            val root: ConstraintLayout = contentView as ConstraintLayout

            contentTextView.text = message
            // Passing the lifecycle owner lets the library dismiss the balloon when that owner is
            // destroyed.
            val balloon = Balloon.Builder(context)
                .setHeight(BalloonSizeSpec.WRAP)
                .setText(message)
                .setMarginRight(23)
                .setMarginTop(6)
                .setWidth(300)
                .setBackgroundDrawable(
                    context.getDrawable(R.drawable.plx_shadow_large_dark)
                )
                .setLayout(root)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(lifecycleOwner)
                .build()
            if (isCharging) {
                balloon.showAlignTop(parentView)
            } else {
                balloon.showAlignBottom(parentView)
            }

        }

    }

}
