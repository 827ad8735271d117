/*
 * Pairs a document with one page number so a single page can be passed around.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocPage<T: Document>(val document: T, val page: Int): Parcelable {
    /**
     * Pages count from 1, so page 1 is first and page 0 is not.
     */
    val isFirstPage: Boolean get() = page == 1

    companion object
}
