/*
 * Shows a recorded liveness video muted and looping on a TextureView, and lets the user upload it
 * or go back. The TextureView listener provides the Surface and stores it for startPlayback, which
 * builds a fresh MediaPlayer on it. onStop releases the player, and onStart rebuilds it only if
 * that surface still exists. Upload records the current playback position, releases the player and
 * navigates to the upload screen with the path, that position, the lens flag and the selfie-video
 * biometry type. Retry and system back both pop the back stack.
 */
package com.bravirex.sdk_components.feature.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.fitVideoToView
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Preview screen for a recorded liveness video:
 *  - TextureView preview with fitted, muted, looping video
 *  - Retry/upload buttons
 */
class VideoLivenessPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_liveness_preview) {

    /* Inputs */

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
    }

    /**
     * This is read once, on first access. A missing ARG_VIDEO_PATH makes the !! throw, so the
     * fragment must be created with that argument.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * This defaults to false when the argument is absent. It is passed to fitVideoToView and to
     * the upload destination.
     */
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS, false) }

    /* UI bindings */

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessPreviewBinding.bind(fragment.requireView())
    }

    /* State */

    private var mediaPlayer: MediaPlayer? = null
    /**
     * This wraps the TextureView's SurfaceTexture. It is non-null only between
     * onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    private var surface: Surface? = null

    override val screenName: String = "LivenessPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode value received here is ignored, and false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so the dispatcher only uses it while
        // the fragment is started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only resolves the file scope and the recorded path; nothing is deleted here.
                    AppFileManager.scope
                    path
                    navigation.popBackStack()
                }
            }
        )
    }

    /* Lifecycle */

    override fun onStart() {
        super.onStart()
        // This restores playback after onStop released the player, but only if the surface
        // survived. The first playback is started by onSurfaceTextureAvailable instead.
        if (surface != null && mediaPlayer == null) startPlayback()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        // Clearing the field is what lets onStart detect that a new player is needed.
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Upload: stops playback and opens the upload screen
        binding.ivUpload.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(Clicked(), screenName, "doneButton")
            )
            // The position is read before release, because a released player cannot be queried.
            // With no player, the frame time is 0.
            val position = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigate(
                VideoUploadFragment.createDestination(
                    path = path,
                    frameTime = position,
                    isFrontLens = isFrontLens,
                    biometryType = BiometryType.SELFIE_VIDEO
                )
            )
        }

        // Retry
        binding.ivRetryCTA.setOnDebouncedClickListener {
            // Only resolves the file scope and the recorded path; nothing is deleted here.
            AppFileManager.scope
            path
            navigation.popBackStack()
        }

        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Any earlier Surface wrapper is released before it is replaced, so only one
                // wrapper is held at a time.
                this@VideoLivenessPreviewFragment.surface?.release()
                this@VideoLivenessPreviewFragment.surface = Surface(surface)
                startPlayback()
            }
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                this@VideoLivenessPreviewFragment.surface?.release()
                this@VideoLivenessPreviewFragment.surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    /* Playback */

    private fun startPlayback() {
        // Releasing the previous player first keeps a single MediaPlayer rendering to the surface.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            // Setup failures are only printed. The failed player still ends up in mediaPlayer, so
            // onStop releases it.
            try {
                setSurface(surface)
                setDataSource(requireContext(), path.toUri())
                // Kind 0 selects the liveness-preview branch of PreviewCompletionListener.
                setOnCompletionListener(PreviewCompletionListener(this@VideoLivenessPreviewFragment, 0))
                // This is a synchronous prepare, so the video size is known when fitVideoToView
                // receives the player below.
                prepare()
                // Setting both channels to 0 mutes the preview.
                setVolume(0f, 0f)
                setLooping(true)

                binding.tvTextureView.fitVideoToView(this, isFrontLens)
                start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
