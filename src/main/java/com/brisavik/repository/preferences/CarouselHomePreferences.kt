/*
 * Takes a `Context` but stores nothing and exposes an empty companion.
 */
package com.brisavik.repository.preferences

import android.content.Context

class CarouselHomePreferences(context: Context) {

    companion object
}
