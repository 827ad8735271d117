/*
 * Builds a labelled input field from XML attributes: title, hint, mandatory mark, password
 * masking, numeric input and an optional show-password toggle. The constructor reads every flag
 * first, then applies them through the setters, with hasFullStroke last so it can hide the title
 * and mark already set. After creation, callers read and write the text with getText and setText.
 * They switch the input border between normal, error and default drawables, either directly or
 * through validateInput.
 */
package com.brisavik.uiComponents.customViews.form

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalsadex.ui.R
import com.jalsadex.views.hide
import com.jalsadex.views.show

class UICustomTextField : RelativeLayout {

    /**
     * Same EditText that getText and setText look up again by id.
     */
    var text: EditText
    var title: TextView
    private val mandatoryMark: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.ui_custom_text_field, this)
        title = findViewById(R.id.customTitle)
        text = findViewById(R.id.customText)
        mandatoryMark = findViewById(R.id.mandatoryMark)
        val eyeToggleButton = findViewById<ToggleButton>(R.id.eyeToggleButton)
        findViewById<ImageView>(R.id.alertImageView)
        findViewById<Spinner>(R.id.customSelectorSpinner)
        findViewById<ImageView>(R.id.customSelectorButton)
        val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.UiCustomTextField)

        // The customText attribute becomes the hint, not the initial text.
        text.hint = styleAttributes
            .getText(R.styleable.UiCustomTextField_customText)

        title.text = styleAttributes
            .getText(R.styleable.UiCustomTextField_customTitle)

        val isMandatory =
            styleAttributes.getBoolean(R.styleable.UiCustomTextField_isMandatory, false)

        val isPassword =
            styleAttributes.getBoolean(R.styleable.UiCustomTextField_isPassword, false)

        val isNumber = styleAttributes.getBoolean(R.styleable.UiCustomTextField_isNumber, false)

        val hasFullStroke =
            styleAttributes.getBoolean(R.styleable.UiCustomTextField_hasFullStroke, false)

        val isEyesOptionEnable =
            styleAttributes.getBoolean(R.styleable.UiCustomTextField_isEyesOptionEnable, false)

        setIsMandatory(isMandatory)
        // Masking is applied here; the eye toggle below can switch it only when isPassword and
        // isEyesOptionEnable are both true.
        setIsPassword(isPassword)
        setIsNumber(isNumber)


        if (isPassword && isEyesOptionEnable) {
            eyeToggleButton.show()
            // Checked removes masking so the password is readable, and unchecked puts a new
            // PasswordTransformationMethod back.
            eyeToggleButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    text.transformationMethod = null
                } else {
                    text.transformationMethod = PasswordTransformationMethod()
                }
            }
        }


        // Runs after setIsMandatory, so a full-stroke field hides the mark even when it is
        // mandatory.
        setHasFullStroke(hasFullStroke)

        styleAttributes.recycle()
    }

    private fun setHasFullStroke(hasFullStroke: Boolean) {

        if (hasFullStroke) {
            title.hide()
            mandatoryMark.hide()
        }

    }

    private fun setIsMandatory(isMandatory: Boolean) {
        if (isMandatory) {
            mandatoryMark.visibility = View.VISIBLE
        } else {
            mandatoryMark.visibility = View.GONE
        }
    }

    /**
     * False leaves the input type the layout set.
     */
    private fun setIsNumber(isNumber: Boolean) {

        if (isNumber) {
            text.inputType = InputType.TYPE_CLASS_NUMBER
        }


    }

    /**
     * These three methods and validateInput all replace the containerInput background, so
     * whichever is called last decides the border shown.
     */
    fun setNormalStroke() {
        findViewById<ConstraintLayout>(R.id.containerInput).background =
            ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary_green)
    }

    fun setErrorStroke() {
        findViewById<ConstraintLayout>(R.id.containerInput).background =
            ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary_full_error)
    }

    fun resetStroke() {
        findViewById<ConstraintLayout>(R.id.containerInput).background =
            ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary)

    }

    //red stroke
    fun validateInput(): Boolean {
        // isBlank treats whitespace-only text as empty, so "  " shows the error border and returns
        // false. Non-blank text restores the default border through resetStroke.
        return if (getText().isBlank()) {
            findViewById<ConstraintLayout>(R.id.containerInput).background =
                ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary_error)
            false
        } else {
            resetStroke()
            true
        }
    }


    /**
     * Public, so masking can be switched after creation; false shows plain text whatever the eye
     * toggle's state.
     */
    fun setIsPassword(isPassword: Boolean) {
        if (isPassword) {
            text.transformationMethod = PasswordTransformationMethod()
        } else {
            text.transformationMethod = null
        }
    }

    /**
     * Reads the current contents as a String, so later edits do not change a value already
     * returned.
     */
    fun getText(): String {
        return findViewById<TextView>(R.id.customText).text.toString()
    }

    fun setText(string: String) {
        findViewById<TextView>(R.id.customText).text = string
    }
}
