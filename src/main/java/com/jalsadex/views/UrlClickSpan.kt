/*
 * Clickable text span that passes the wrapped URLSpan's url to the handler on click, doing nothing
 * when the handler is null.
 */
package com.jalsadex.views

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickSpan(
    private val urlHandler: ((String) -> Unit)?,
    private val span: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        urlHandler?.invoke(span.url)
    }
}
