package com.design.system.components.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.design.system.components.R
import com.design.system.components.databinding.ItemSpinnerBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import pl.droidsonroids.gif.GifImageView

/**
 * A custom Spinner component that displays a loading indicator.
 * This component allows for different styles and types of spinners to be displayed.
 *
 * @param context The context in which the spinner is used.
 * @param attrs Optional attribute set from XML.
 * @param defStyleAttr Optional default style attribute.
 */
class PLXSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as LIGHT and becomes INVERSE only when the XML style code is 2. Edit mode and every
     * other code keep LIGHT.
     */
    private var spinnerStyle: PLXSpinnerStyle
    private lateinit var binding: ItemSpinnerBinding
    // Style code read from XML (1 = light, 2 = inverse)
    private var styleIndex = 1
    /**
     * Only codes 1 to 3 select a variant. Any other value leaves the child views as the layout
     * inflated them.
     */
    private var typeIndex = 1

    init {
        spinnerStyle = PLXSpinnerStyle.LIGHT
        setUp(attrs, defStyleAttr)
    }

    /**
     * Shows or hides the card and shadow views behind the icon.
     *
     * @param isVisible If true, the card and shadow are displayed, otherwise hidden.
     */
    fun setShadowVisible(isVisible: Boolean) {
        with(binding) {
            // Both cards get the same negative elevation on every call, whether they are being
            // shown or hidden.
            mvcCard.elevation = -1f
            mvcShadow.elevation = -1f
            mvcCard.visibility = if (isVisible) View.VISIBLE else View.GONE
            mvcShadow.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets up the spinner by initializing views and applying styles.
     *
     * @param attrs The attributes passed from the XML layout.
     * @param defStyleAttr The default style resource ID.
     */
    private fun setUp(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reset here so the early edit-mode return still leaves a defined style.
        spinnerStyle = PLXSpinnerStyle.LIGHT
        // Inflate the spinner layout and bind views using ViewBinding
        val view = LayoutInflater.from(context).inflate(R.layout.item_spinner, this)
        // Look up the required child views; the first missing one is reported
        var missingId = R.id.clRoot
        // This stays null unless all five views are found. missingId then holds the first id not
        // found; if mvcCard is absent, the message names mvcCard.
        var boundViews: ItemSpinnerBinding? = null
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
            missingId = R.id.givIcon
            val givIcon = ViewBindings.findChildViewById<GifImageView>(view, missingId)
            if (givIcon != null) {
                missingId = R.id.mvcCard
                val mvcCard = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                if (mvcCard != null) {
                    missingId = R.id.mvcShadow
                    val mvcShadow = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                    if (mvcShadow != null) {
                        missingId = R.id.progressBar
                        val progressBar =
                            ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId)
                        if (progressBar != null) {
                            boundViews = ItemSpinnerBinding(view, givIcon, mvcCard, mvcShadow, progressBar)
                        }
                    }
                }
            }
        }
        // The thrown message names the resource of the first child that was not found.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // Skip custom styling in Edit Mode
        if (isInEditMode) return

        // Obtain styled attributes from XML
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PLXSpinner,
            defStyleAttr,
            0
        )

        // Both codes must be read before recycle; the TypedArray must not be used after it.
        try {
            styleIndex =
                typedArray.getInt(R.styleable.PLXSpinner_spinner_style, styleIndex)
            typeIndex =
                typedArray.getInt(R.styleable.PLXSpinner_spinner_type, typeIndex)
            // Unknown style codes fall back to LIGHT rather than failing.
            spinnerStyle = when (styleIndex) {
                2 -> PLXSpinnerStyle.INVERSE
                else -> PLXSpinnerStyle.LIGHT
            }
        } finally {
            // Always recycle TypedArray to free up resources
            typedArray.recycle()
        }

        // Apply different styles based on the spinner type
        if (spinnerStyle == PLXSpinnerStyle.LIGHT) {
            when (typeIndex) {
                1 -> {
                    binding.apply {
                        givIcon.setImageResource(R.drawable.bg_spinner)
                        givIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.VISIBLE
                        // Light type 1 is the only variant that shows the card and shadow.
                        setShadowVisible(true)
                    }
                }

                2 -> {
                    binding.apply {
                        givIcon.setImageResource(R.drawable.plx_ic_spinner)
                        givIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        setShadowVisible(false)
                    }
                }

                3 -> {
                    binding.apply {
                        givIcon.setImageResource(com.design.system.core.R.drawable.plx_ic_check)
                        // These sizes are raw pixels, so the icon's on-screen size changes with
                        // screen density.
                        val params = LayoutParams(70, 70)
                        givIcon.layoutParams = params
                        givIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        setShadowVisible(false)
                    }
                }
            }
        } else {
            // Inverse type 1 shows only the progress indicator, with no icon.
            when (typeIndex) {
                1 -> {
                    binding.apply {
                        givIcon.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        setShadowVisible(false)
                    }
                }

                2 -> {
                    binding.apply {
                        givIcon.setImageResource(R.drawable.plx_ic_spinner_white)
                        givIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        setShadowVisible(false)
                    }
                }

                3 -> {
                    binding.apply {
                        givIcon.setImageResource(com.design.system.core.R.drawable.plx_ic_check)
                        // Only the inverse check icon gets a white tint; the light variant keeps
                        // the drawable's own colors.
                        val colorStates = ColorStateList.valueOf(Color.WHITE)
                        givIcon.imageTintList = colorStates
                        val params = LayoutParams(70, 70)
                        givIcon.layoutParams = params
                        givIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        setShadowVisible(false)
                    }
                }
            }
        }
    }

}
