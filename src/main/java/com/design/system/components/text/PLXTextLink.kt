package com.design.system.components.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.design.system.components.R
import com.design.system.components.databinding.ItemTextLinkBinding

/**
 * A custom view that represents a text link with customizable styles and actions.
 *
 * @param context The context of the current state of the application/object.
 * @param attrs Optional attribute set from XML.
 * @param defStyleAttr Optional default style attribute.
 */
class PLXTextLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // TextView component that displays the text.
    var textView: TextView? = null

    private lateinit var binding: ItemTextLinkBinding

    // Attributes to customize the appearance and behavior of the text link.
    private var styleIndex = 1 // Style index for text link.
    private var typeIndex = 1 // Type index for text link size.
    /**
     * getString returns null when the attribute is absent, and updateText then leaves the view
     * empty.
     */
    private var linkedText: String? = "" // Text to display.
    private var style: PLXTextLinkStyle = PLXTextLinkStyle.ENABLED // Default text link style.
    /**
     * Stays null until setPLXTextLinkedPhrase is called. Until then the view shows no text, even
     * when linkedText is set.
     */
    private var linkedPhrase: PLXTextLinkModel? = null // Phrase to link and the action to run on click.

    init {
        // Inflate the layout and initialize TextView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_text_link, this)
        val txtLink = ViewBindings.findChildViewById<TextView>(view, R.id.txtLink)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.txtLink)
            )
        binding = ItemTextLinkBinding(txtLink, view)
        textView = txtLink

        // Apply attributes from XML, if available.
        context.obtainStyledAttributes(attrs, R.styleable.PLXTextLink, defStyleAttr, 0).let {
            try {
                styleIndex = it.getInt(R.styleable.PLXTextLink_text_link_style, styleIndex)
                typeIndex = it.getInt(R.styleable.PLXTextLink_text_link_type, typeIndex)
                linkedText = it.getString(R.styleable.PLXTextLink_text_link_text)
                // The style is resolved while the TypedArray is still open, before recycle.
                updateStyle()
            } finally {
                it.recycle()
            }
        }

        // Apply the style and text in non-edit mode, or set raw text in edit mode.
        if (isInEditMode) {
            // Edit mode shows the plain text, without link spans or text size.
            binding.txtLink.text = linkedText
        } else {
            applyStyle()
        }
    }

    /**
     * Updates the text link style based on the styleIndex.
     */
    private fun updateStyle() {
        style = when (styleIndex) {
            1 -> PLXTextLinkStyle.ENABLED
            2 -> PLXTextLinkStyle.HOVER
            3 -> PLXTextLinkStyle.PRESSED
            4 -> PLXTextLinkStyle.DISABLED
            else -> PLXTextLinkStyle.ENABLED
        }
    }

    /**
     * Applies the current style and behavior to the text link.
     */
    private fun applyStyle() {
        updateText() // Update the text content and clickable spans.
        updateTextSize() // Adjust the text size based on the type index.
        when (style) { // Handle disabled style specifically.
            // With no movement method the spans do not receive clicks, but they are still drawn in
            // the disabled color.
            PLXTextLinkStyle.DISABLED -> binding.txtLink.movementMethod = null
            else -> binding.txtLink.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Updates the text with a clickable span if the text and linked phrase are available.
     */
    private fun updateText() {
        // Cleared first so each call rebuilds the text instead of appending to the previous
        // result.
        binding.txtLink.text = ""
        if (linkedText != null && linkedPhrase != null) {
            val linkPhrase =
                linkedPhrase // Capture the model as a local reference
            // The phrase is escaped so regex metacharacters in it are matched literally.
            val words = linkPhrase?.phrase?.let { Regex.escape(it) }
            val part =
                """(?=$words)|(?<=$words)""" // A regex for splitting the text into parts
            val wordsArray = linkedText?.split(part.toRegex())
            wordsArray?.forEach {
                // Every exact occurrence of the phrase becomes a separate clickable span.
                if (it == linkPhrase?.phrase) {
                    val spannableString = SpannableString(it)
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            try {
                                // An exception from the action is caught and printed, so it does
                                // not propagate out of the click.
                                linkPhrase?.function?.invoke() // Safely invoke the function
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The style is read when the span is drawn, so the color and underline
                            // follow the current style value.
                            ds.isUnderlineText = style.underlined
                            ds.color = style.color // Set the text color from style
                        }
                    }
                    spannableString.setSpan(
                        clickableSpan,
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.txtLink.append(spannableString)
                } else {
                    binding.txtLink.append(it) // Append non-linked text
                }
            }
        }
    }

    /**
     * Adjusts the text size based on the typeIndex value.
     */
    private fun updateTextSize() {
        // Codes other than 1 to 3 keep the current text size.
        when (typeIndex) {
            1 -> binding.txtLink.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (16).toFloat()
            ) // Large text.

            2 -> binding.txtLink.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (14).toFloat()
            ) // Medium text.

            3 -> binding.txtLink.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (12).toFloat()
            ) // Small text.
        }
    }

    /**
     * Sets the desired style for the text link dynamically.
     * @param value The PLXTextLinkStyle to apply.
     */
    fun setPLXTextLinkStyle(value: PLXTextLinkStyle) {
        // Going through the code keeps updateStyle the only place that maps codes to styles.
        styleIndex = value.code // Update styleIndex with the code of the given style.
        updateStyle() // Update the style to the new value.
        applyStyle() // Apply the new style to the TextLink.
    }

    /**
     * Sets the desired type for the text link dynamically.
     * @param value The PLXTextLinkType to apply.
     */
    fun setPLXTextLinkType(value: PLXTextLinkType) {
        typeIndex = value.code // Update typeIndex with the code of the given type.
        // Only the size changes; the text and its spans are not rebuilt.
        updateTextSize() // Apply the new text size to the TextLink.
    }

    /**
     * Sets the text content dynamically.
     * @param text The text to set for the textview.
     */
    fun setPLXTextLinked(text: String) {
        linkedText = text // Update linkedText with the given value.
        // The movement method is not reapplied here; clickability stays as set by the last
        // applyStyle call.
        updateText() // Apply the changes to the text.
    }

    /**
     * Sets the Phrase content dynamically.
     * @param phrase The model to set for the textview.
     */
    fun setPLXTextLinkedPhrase(phrase: PLXTextLinkModel) {
        linkedPhrase = phrase // Update linkedPhrase with the given value.
        // The text is rebuilt only when linkedText is also non-null.
        updateText() // Apply the changes to the text.
    }
}
