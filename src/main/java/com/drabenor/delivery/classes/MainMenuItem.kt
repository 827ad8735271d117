/*
 * Main menu entry; the icon defaults to -1 when no drawable is given.
 */
package com.drabenor.delivery.classes

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class MainMenuItem(val id: Int, val description: String = "", @DrawableRes val icon: Int = -1)
