/*
 * Stores a launcher and a nullable URL privately; declares no methods.
 */
package com.brisavik.repository.webview

import androidx.activity.result.ActivityResultLauncher

class LoadWebViewUseCase(
    private val activityResult: ActivityResultLauncher<*>, private val url: String?
)
