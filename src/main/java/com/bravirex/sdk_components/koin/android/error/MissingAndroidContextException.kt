package com.bravirex.sdk_components.koin.android.error

/**
 * Missing Android Context Exception
 */
class MissingAndroidContextException(message: String) : Throwable(message)
