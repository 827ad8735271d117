/*
 * Pairs each constant with an Android Color int, exposed through color.
 */
package com.jalsadex.qrcodegenerator.domain.models

import android.graphics.Color

enum class BackgroundColor(val color: Int) {
    BLACK(Color.WHITE),
    WHITE(Color.BLACK)
}
