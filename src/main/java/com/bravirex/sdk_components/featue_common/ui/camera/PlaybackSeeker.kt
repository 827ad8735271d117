package com.bravirex.sdk_components.featue_common.ui.camera

import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Shows one frame of a recorded video: the preview screens seek to it without playing.
 */
object PlaybackSeeker {

    /** Seeks to the frame closest to frameTime (milliseconds), not just the nearest key frame. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun seekToFrame(mediaPlayer: MediaPlayer, frameTime: Int) {
        mediaPlayer.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
    }
}
