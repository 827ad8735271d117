/*
 * Pairs a document with the selection flag that the list adapter toggles when a row is clicked.
 */
package com.bravirex.sdk_components.feature.document.adapter

import com.bravirex.sdk_components.common.models.clean.Document

internal data class DocumentWrapper(val document: Document, var isSelected: Boolean = false)
