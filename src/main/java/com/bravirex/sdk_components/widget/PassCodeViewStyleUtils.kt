/*
 * Builds the default PassCodeView style from dimension, colour and font resources and keeps it as
 * a single cached instance. PassCodeView uses it for its initial style and as the fallback for
 * every XML attribute it doesn't find.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.bravirex.metamap_sdk.R

object PassCodeViewStyleUtils {

    /**
     * Shared by every caller, so the resources and theme of the first context are reused for later
     * contexts too.
     */
    private var cachedStyle: PassCodeView.Style? = null

    fun getDefaultStyle(context: Context): PassCodeView.Style {
        if (cachedStyle == null) {
            cachedStyle = context.resources.run {
                // The default code length is four symbols.
                PassCodeView.Style(
                    4,
                    getDimensionPixelSize(R.dimen.mm_symbols_spacing),
                    SymbolView.Style(
                        getDimensionPixelSize(R.dimen.mm_symbol_view_width),
                        getDimensionPixelSize(R.dimen.mm_symbol_view_height),
                        TypedValue().let { value ->
                            if (context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)) {
                                // Resolves the theme's window background, following references,
                                // and uses its data as the box background colour.
                                value.data
                            } else {
                                // Black is used when the theme doesn't resolve that attribute.
                                Color.BLACK
                            }
                        },
                        ContextCompat.getColor(context, R.color.metamap_view_element),
                        ContextCompat.getColor(context, R.color.metamap_blue),
                        getDimensionPixelSize(R.dimen.mm_symbol_view_stroke_width),
                        getDimension(R.dimen.mm_symbol_view_corner_radius),
                        ContextCompat.getColor(context, R.color.metamap_primary_text),
                        getDimensionPixelSize(R.dimen.mm_symbol_view_text_size),
                        R.font.lato_regular,
                    )
                )
            }
        }

        // Assigned on the first call above, so it isn't null at this point.
        return cachedStyle!!
    }
}
