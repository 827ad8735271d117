/*
 * Handles the result of one of two media requests made by DocumentCameraFragment, chosen by
 * resultType. For 0 the result is a success flag. On success, the photo at the temp image path is
 * decoded scaled and oriented, rewritten as a full-quality JPEG under a timestamped path, reported
 * to analytics and opened in DocumentPreviewFragment; a failed decode leads to the error screen
 * instead. For any other resultType the result is a Uri, which the fragment saves off the main
 * thread. Each branch casts result, so a resultType that does not match the result's type throws.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.buildImagePath
import com.bravirex.sdk_components.core.utils.buildTimestampedImagePath
import com.bravirex.sdk_components.core.utils.decodeScaledOriented
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DocumentMediaResultCallback(
    private val fragment: DocumentCameraFragment,
    private val resultType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (resultType) {
            0 -> {
                // A null or non-Boolean result throws here, before anything else runs.
                result as Boolean
                with(fragment) {
                    // A false flag or a null latestTmpUri ends the callback with no navigation,
                    // and so does a null context below.
                    if (result && latestTmpUri != null) {
                        context?.let { ctx ->
                            val originPath = buildImagePath(ctx, "temp")
                            // Decoding is bounded by getMaxImageSize for this document's id; any
                            // result other than Success falls to the error branch.
                            when (val bitmap = decodeScaledOriented(getMaxImageSize(document.id, false), originPath)) {
                                is BitmapTransformation.Success -> {
                                    val resultPath = buildTimestampedImagePath(ctx)
                                    // use closes the stream even if compress throws; quality 100
                                    // keeps the JPEG as close to the bitmap as the format allows.
                                    FileOutputStream(resultPath).use {
                                        bitmap.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                    }

                                    trackEvent(
                                        DocumentUploadEvent(
                                            MediaObtained("nativeCamera"),
                                            pageData = docPage.toAnalyticsData()
                                        )
                                    )

                                    // The same saved path fills both path slots of the
                                    // DocPageStep.
                                    navigation.navigate(
                                        DocumentPreviewFragment.createDestination(
                                            DocPageStep(docPage, group, resultPath, resultPath)
                                        )
                                    )
                                }

                                else -> {
                                    val error = MediaVerificationError.OTHER
                                    navigation.navigate(
                                        BaseErrorFragment.createDestination(error.toErrorScreenInputData(requireContext()))
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                result as Uri?
                if (result != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.savePickedItem(result)
                    }
                }
            }
        }
    }

}
