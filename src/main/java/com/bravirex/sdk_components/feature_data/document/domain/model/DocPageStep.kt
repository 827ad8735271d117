package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document

import kotlinx.parcelize.Parcelize

/**
 * Document step.
 */
@Parcelize
data class DocPageStep<T : Document>(
    val docPage: DocPage<T>,
    /**
     * The group that current document belong to
     */
    val group: Int,
    /**
     * the document preview file path
     */
    val previewPath: String,
    /**
     * the document file path
     */
    val filePath: String
) : Parcelable
