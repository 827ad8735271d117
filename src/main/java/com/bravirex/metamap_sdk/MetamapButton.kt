/*
 * Shows a rounded card with a text label and a white circle drawn on it, and starts the
 * verification flow when tapped. Colors and label text come from XML attributes in init, and the
 * setters change them later while recording the values. setParams must be called before a tap;
 * until then a tap only shows a toast. On each tap any stored Metadata is rebuilt with the current
 * button colors. The flow then starts through the launcher if one was given, otherwise through
 * startActivityForResult with requestCode.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener

@Keep
class MetamapButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var launcher: ActivityResultLauncher<Intent>? = null

    private var activity: Activity? = null
    private var clientId: String? = null
    private var flowId: String? = null
    private var metadata: Metadata? = null
    private var requestCode = MetamapSdk.DEFAULT_REQUEST_CODE

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Resolved on first use, which must come after the inflate in init. The setTextColor call in
     * init is that first use.
     */
    private val labelTextView by lazy { findViewById<TextView>(R.id.tvLabelText) }

    /**
     * Holds 0 only until init reads the attribute or its default.
     */
    @ColorInt
    private var buttonColor: Int = 0

    @ColorInt
    private var buttonTextColor: Int = 0

    var text: CharSequence?
        get() = labelTextView.text
        set(value) {
            labelTextView.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_fragment_login_button, this, true)

        radius = resources.getDimensionPixelSize(R.dimen.mm_button_corner_radius).toFloat()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.mm_button_min_height)

        // With no default style attribute or resource, values come only from the XML attributes or
        // the theme, otherwise from the defaults below.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MetamapLoginButton,
            0,
            0
        )

        buttonColor = a.getColor(
            R.styleable.MetamapLoginButton_color,
            ContextCompat.getColor(context, R.color.metamap_color_accent)
        )
        buttonTextColor = a.getColor(
            R.styleable.MetamapLoginButton_textColor,
            ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)
        )
        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)
        text = a.getString(R.styleable.MetamapLoginButton_text) ?: context.getString(R.string.metamap_label_verify_me)
        // The array must be recycled after the last read and not used afterwards.
        a.recycle()

        setOnDebouncedClickListener {
            val activity = activity ?: run {
                showMissingParamsError()
                return@setOnDebouncedClickListener
            }
            val clientId = clientId ?: run {
                showMissingParamsError()
                return@setOnDebouncedClickListener
            }
            // Redone at tap time so that colors changed through setButtonColor or setTextColor
            // after setParams still reach the flow. A null metadata stays null.
            metadata = metadata?.run {
                val newConfig = config.copy(buttonColor = buttonColor, buttonTextColor = buttonTextColor)
                Metadata(config = newConfig)
            }

            launcher?.let {
                MetamapSdk.startFlow(it, activity, clientId, flowId, metadata)
            } ?: run {
                MetamapSdk.startFlow(activity, clientId, flowId, metadata, requestCode)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle's right edge always sits at dpToPx(80). For example, with height 50 the
        // radius is 90 and the center x is dpToPx(80) - 90. Its left edge is at dpToPx(80) - 180,
        // so it starts left of the view whenever that value is negative.
        val rad = height * 1f
        val cx = Util.dpToPx(context, 80f) - rad * 1.8f
        canvas.drawCircle(cx, height / 2f, rad * 1.8f, paint)
    }

    fun setTextColor(@ColorInt color: Int) {
        labelTextView.setTextColor(color)
        buttonTextColor = color
    }

    fun setButtonColor(@ColorInt color: Int) {
        setCardBackgroundColor(color)
        buttonColor = color
    }

    @JvmOverloads
    fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = MetamapSdk.DEFAULT_REQUEST_CODE,
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // Copies the config with the colors current at this call. The tap handler copies them
        // again in case they change later.
        this.metadata = metadata?.run {
            val newConfig = config.copy(buttonColor = buttonColor, buttonTextColor = buttonTextColor)
            Metadata(newConfig)
        }
        this.requestCode = requestCode
    }

    @JvmOverloads
    fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
    ) {
        // The launcher stays set after this call, and the tap handler uses it instead of
        // requestCode.
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.metadata = metadata?.run {
            val newConfig = config.copy(buttonColor = buttonColor, buttonTextColor = buttonTextColor)
            Metadata(newConfig)
        }
    }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }
}
