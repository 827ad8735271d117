package com.bravirex.metamap_sdk.metadata

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * Java callers get overloads through JvmOverloads; a null field leaves that setting unset.
 */
@Keep
data class UIConfig @JvmOverloads constructor(
    val fixedLanguage: MetamapLanguage? = null,
    @ColorInt
    val buttonColor: Int? = null,
    @ColorInt
    val buttonTextColor: Int? = null
)
