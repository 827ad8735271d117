/*
 * Holds a dots container, context and optional position; size is taken but not stored.
 */
package com.jalsadex.views.carousel

import android.content.Context
import android.widget.LinearLayout

class CarouselDotsView(
    val container: LinearLayout?,
    val context: Context,
    val position: Int?,
    size: Int?
) {}
