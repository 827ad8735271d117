package com.jalsadex.utils.deeplinks

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.jalsadex.utils.NavigationHelper

class DeeplinkValidatorUseCase {
    companion object
}

fun handleDeeplink(context: Context, deeplink: Uri) {
    val uriToResolve = deeplink.getQueryParameter("deeplink")?.extractPath()
    when (uriToResolve) {
        "home", "faq","contact_us", "dynamic_rating", "store_locator",
        "store_locator_map", "promotions", "movements" -> {
            NavigationHelper.navigateToHome(context, deeplink.toString())
        }
        else -> {
            NavigationHelper.navigateToHome(context, null)
        }
    }
}

// A link carrying query parameters is reduced to its path; otherwise the link is used as is.
fun String.extractPath(): String {
    val uri = this.toUri()
    return if (uri.queryParameterNames.size >= 1) uri.path ?: "" else this
}
