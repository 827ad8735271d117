/*
 * Plays a recorded video in a loop on a TextureView so the user can review it, then upload it,
 * retake it or exit. The video path and lens flag come from the fragment arguments. A MediaPlayer
 * is built once the texture's surface exists, paused and resumed with the fragment, and released
 * when the surface is destroyed or upload is tapped. Upload forwards the path, the lens flag and
 * the current playback position to the upload destination. System back is swallowed, so leaving
 * the screen goes through the on-screen buttons.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoKYCPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_videokyc_preview) {

    /**
     * Read lazily on first use; the !! throws if the arguments lack ARG_VIDEO_PATH.
     */
    private val path: String by lazy { requireArguments().getString("ARG_VIDEO_PATH")!! }
    val isFrontLens: Boolean by lazy { requireArguments().getBoolean("ARG_FRONT_LENS") }
    val binding by viewBinding(MetamapFragmentVideokycPreviewBinding::bind)
    /**
     * Null until the surface texture becomes available and again after each release, so every use
     * goes through a safe call and does nothing while no player exists.
     */
    private var mediaPlayer: MediaPlayer? = null
    override val screenName: String
        get() = "videoKYCPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) =
        super.initPoweredByView(poweredBy = poweredBy, isDarkMode = false)

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the surface is usually not ready yet, so this is a no-op and
        // playback starts inside the texture listener instead.
        mediaPlayer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivUpload.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "doneButton"))
            // The position is read before release because a released player can no longer report
            // it, and it falls back to 0 if no player was ever created; a tap 2.5 seconds into
            // playback passes 2500.
            val timing = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigate(
                MetamapDestination(
                    R.id.toVideoKYCUpload,
                    Bundle().apply {
                        putString("ARG_VIDEO_PATH", path)
                        putBoolean("ARG_FRONT_LENS", isFrontLens)
                        putInt("ARG_VIDEO_FRAME_TIME", timing)
                        // The biometry type is fixed for this flow rather than taken from the
                        // arguments.
                        putString("ARG_BIOMETRY_TYPE", "SELFIE_VIDEO")
                    }
                )
            )
            mediaPlayer?.release()
            mediaPlayer = null
        }
        val text = getString(R.string.metamap_label_you_are_aggreed,
            getString(R.string.metamap_button_upload))
        binding.tvUploadBtnMessage.text = text
        binding.ivRetryCTA.setOnDebouncedClickListener {
            // Retry only pops the back stack and passes nothing back.
            navigation.popBackStack()
        }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
                val surfaceObj = Surface(surface)
                mediaPlayer = MediaPlayer().apply {
                    setVolume(1f, 1f)
                    setSurface(surfaceObj)
                    setDataSource(requireContext(), path.toUri())
                    setOnPreparedListener { player ->
                        player.start()
                    }
                    // Restarting on completion makes the preview loop until the player is
                    // released.
                    setOnCompletionListener { player ->
                        player.start()
                    }
                    prepare()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
            // The player is released before true is returned, so it stops drawing into a texture
            // the view is about to free.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
        binding.ivCancel.setOnDebouncedClickListener {
            navigation.navigate(ExitFragment.exitDestination())
        }
        // The callback is tied to the view lifecycle, so it is removed with the view; while the
        // view exists, its empty handler blocks back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Do Nothing
            }
        })
    }

    companion object
}
