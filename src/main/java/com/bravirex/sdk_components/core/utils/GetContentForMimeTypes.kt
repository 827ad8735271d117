/*
 * A GetContent contract that adds EXTRA_MIME_TYPES to the intent. mimeTypes is read when the
 * intent is built, so it must be set before launch; by default it is an empty array.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class GetContentForMimeTypes : ActivityResultContracts.GetContent() {
    var mimeTypes = arrayOf<String>()

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
}
