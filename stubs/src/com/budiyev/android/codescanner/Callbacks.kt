// Stand-in for com.budiyev.android:code-scanner's callback types and scan mode (not served).
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Exception)
}

enum class ScanMode { SINGLE }
