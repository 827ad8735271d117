/*
 * Styles a summary title TextView from a CmpUiProperty, or hides it when the summary title is
 * turned off. A visible title gets its color, optional size, typeface and alignment in that order.
 * The typeface comes from the configuration's typeface map when a key is set. Otherwise it is
 * built from the font family plus the resolved style, and otherwise only the style is applied to
 * the current typeface.
 */
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Helper.LayoutDirectionHelper
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.UIProperty.CmpUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty

object SummaryTitleStyler {

    @JvmStatic
    fun applySummaryTitleStyle(
        view: TextView,
        configuration: OTConfiguration?,
        otpcuiProperty: CmpUiProperty
    ) {
        if (!otpcuiProperty.showSummaryTitle) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            val textProperty = otpcuiProperty.summaryTitleDescriptionTextProperty

            // Color.parseColor throws IllegalArgumentException when textColor is not a parseable
            // color string.
            view.setTextColor(Color.parseColor(textProperty.textColor))

            val fontProps = textProperty.textProperty

            fontProps.textSize?.let { textSize ->
                view.setTextSize(textSize.toFloat())
            }

            val fontKeyValue = fontProps.typeFaceKey
            // The lookup needs both a non-empty key and a configuration; if either is absent or
            // the map returns no match, the fallback branch below runs.
            val typeface = if (
                !StringUtils.isNullOrEmptyString(fontKeyValue) && configuration != null
            ) {
                configuration.getOtTypeFaceMap(fontKeyValue)
            } else {
                null
            }
            if (typeface != null) {
                view.typeface = typeface
            } else {
                val style = TextProperty.resolveStyle(view, fontProps.fontStyle)
                if (!StringUtils.isNullOrEmptyString(fontProps.fontFamily)) {
                    view.typeface = Typeface.create(fontProps.fontFamily, style)
                } else {
                    TypefaceHelper.applyStyle(view, style)
                }
            }

            // Right-to-left layouts align to the view's end instead of centering.
            view.textAlignment = if (LayoutDirectionHelper.isRtl(view.context)) {
                View.TEXT_ALIGNMENT_VIEW_END
            } else {
                View.TEXT_ALIGNMENT_CENTER
            }
        }
    }
}
