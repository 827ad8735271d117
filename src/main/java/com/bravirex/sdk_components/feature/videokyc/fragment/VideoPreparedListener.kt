/*
 * Sizes the TextureView to a prepared video, then acts by the concrete fragment type. The preview
 * fragment loops playback, while the upload fragment only seeks to its frame time and never starts
 * playing. Any other fragment is ignored.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.media.MediaPlayer
import android.os.Build
import com.bravirex.sdk_components.core.utils.fitVideoToView
import com.bravirex.sdk_components.featue_common.ui.camera.PlaybackSeeker
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class VideoPreparedListener(private val fragment: BaseVerificationFragment) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        when (fragment) {
            is VideoKYCPreviewFragment -> {
                fragment.binding.textureView.fitVideoToView(mediaPlayer, fragment.isFrontLens)
                mediaPlayer.isLooping = true // Repeat the video.
                mediaPlayer.start()
            }
            is VideoKYCUploadFragment -> {
                // Video sizing depends on the lens flag, as in the preview case.
                fragment.binding.textureView.fitVideoToView(mediaPlayer, fragment.isFrontLens)
                // Show the chosen frame instead of playing the video.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    // On API 26 and later the seek is left to PlaybackSeeker; older versions use
                    // the plain seekTo.
                    PlaybackSeeker.seekToFrame(mediaPlayer, fragment.frameTime)
                else mediaPlayer.seekTo(fragment.frameTime)
            }
            else -> Unit
        }
    }
}
