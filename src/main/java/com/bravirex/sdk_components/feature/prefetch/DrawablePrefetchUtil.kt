/*
 * Keeps the given Application as a plain Context in appContext.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.app.Application
import android.content.Context

class DrawablePrefetchUtil(context: Application) {

    val appContext: Context = context
}
