package com.brisavik.uiComponents.interfaces

import android.text.TextWatcher

/**
 * Adds nothing to TextWatcher, so implementers supply its three callbacks.
 */
interface TextWatcherMapped : TextWatcher {
}
