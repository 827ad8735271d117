/*
 * Callback that casts the shared fragment reference according to kind: 0 treats it as the liveness
 * preview, and any other value treats it as the video KYC preview.
 */
package com.bravirex.sdk_components.feature.liveness

import android.media.MediaPlayer
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment

class PreviewCompletionListener(private val fragment: BaseVerificationFragment,private val kind:Int) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        // Completion only reads the fragment's view; nothing else changes.
        when(kind){
            0->{
                // If kind does not match the fragment's real type, this cast throws
                // ClassCastException inside the player callback.
                fragment as VideoLivenessPreviewFragment
                fragment.view
            }
            else->{
                fragment as VideoKYCPreviewFragment
                fragment.view
            }
        }

    }
}
