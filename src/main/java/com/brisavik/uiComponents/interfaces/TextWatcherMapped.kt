package com.brisavik.uiComponents.interfaces

import android.text.TextWatcher

/**
 * A TextWatcher whose implementers need only afterTextChanged; the other two callbacks do nothing.
 */
interface TextWatcherMapped : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
