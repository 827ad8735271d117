/*
 * Immutable data holders for one splash entry: an action button, a display window with start and
 * end dates plus seconds to show, a general splash of description and image, and an image-only
 * splash with one full image.
 */
package com.brisavik.uiComponents.modals.dialogs

import androidx.annotation.Keep

@Keep
data class AddSplashEntry(
    val action: Action,
    val uid: String,
    val date: Date,
    val general_splash: GeneralSplash,
    val image_only_splash: ImageOnlySplash,
    val title: String,
    val type: String
) {
    @Keep
    data class Action(
        val action_type: String,
        val button_link: String,
        val button_name: String
    )

    @Keep
    data class Date(
        val end_date: String,
        val seconds_to_show: Int,
        val start_date: String
    )

    @Keep
    data class GeneralSplash(
        val description: String,
        val image: Image
    ) {
        @Keep
        data class Image(
            val url: String
        )
    }

    @Keep
    data class ImageOnlySplash(
        val full_image: FullImage
    )

    @Keep
    data class FullImage(
        val content_type: String,
        val filename: String,
        val is_dir: Boolean,
        val title: String,
        val url: String
    )
}
