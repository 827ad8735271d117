/*
 * Previews a recorded biometric video on a TextureView while the view model created for that video
 * handles the upload, then routes the flow by the upload result. The arguments bundle built by
 * createDestination feeds the lazy properties, and the view model receives the biometry type and
 * path as parameters. The player is set up only when a Surface exists and the fragment is started:
 * the texture-available callback covers the first start, and onStart rebuilds the player that
 * onStop released. The view model's state drives an analytics event and a navigation step for each
 * outcome, and the back button always goes to the exit destination.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.fitVideoToView
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PlaybackSeeker
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VideoUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    /**
     * Read on first access, which is the view model's creation or the first startPlayback call;
     * the !! throws if the bundle lacks the path.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    /**
     * The type is stored by enum name in createDestination, so enumValueOf throws if the stored
     * string matches no constant.
     */
    private val biometryType by lazy {
        enumValueOf<BiometryType>(requireArguments().getString(ARG_BIOMETRY_TYPE)!!)
    }

    /**
     * Creating the view model reads biometryType and path, so a bad arguments bundle fails here.
     */
    private val videoUploadVm: VideoUploadVm by viewModel { parametersOf(biometryType, path) }

    override val screenName: String
        get() = "VideoUpload"
    private val binding by viewBinding { MetamapFragmentVideoUploadBinding.bind(requireView()) }

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Always passes isDarkMode = false, whatever mode the host reports.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null, so the texture listener starts playback
        // instead. After a stop where the texture survived, only the player is missing and it is
        // rebuilt here.
        if (surface != null && mediaPlayer == null) startPlayback()
    }

    override fun onStop() {
        super.onStop()
        // Setting the player to null lets the check in onStart detect that a rebuild is needed.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted suspends collection while the view is below STARTED, so no navigation
        // runs while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoUploadVm.state.collect { state ->
                when (state) {
                    is VideoUploadVm.State.Error -> {
                        state.error
                            .apply {
                                // Reports the error code with a null second field and zero as the
                                // third.
                                trackEvent(
                                    BiometryUploadEvent(
                                        uploadState = Failed(type.code, null, 0),
                                        biometryType = biometryType.value
                                    )
                                )
                                // Every error removes one back-stack entry. Errors in faceErrors
                                // remove a second entry before the error screen is pushed on top.
                                navigation.popBackStack()
                                if (type in faceErrors) {
                                    navigation.popBackStack()
                                }
                            }
                            .also { error ->
                                error.type
                                    .toErrorScreenInputData(requireContext())
                                    .also { errorData ->
                                        navigation
                                            .navigate(BaseErrorFragment.createDestination(errorData))
                                    }
                            }
                    }
                    is VideoUploadVm.State.Success -> {
                        trackEvent(
                            BiometryUploadEvent(
                                uploadState = Processed(),
                                biometryType = biometryType.value
                            )
                        )
                        // Each Success emission sends the Processed event, then advances the flow.
                        navigation.proceedToNextStep()
                    }
                    else -> Unit
                }
            }
        }

        binding
            .tvTextureView
            .surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Wraps the texture in a Surface held in a field, because startPlayback and
                // onStart both need it after this callback returns.
                this@VideoUploadFragment.surface = Surface(surface)
                startPlayback()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) = Unit

            // Releases the player before its Surface so nothing keeps rendering into a released
            // target. Clearing both fields stops onStart from restarting until a new texture
            // arrives.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                this@VideoUploadFragment.surface?.release()
                this@VideoUploadFragment.surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.navigate(ExitFragment.exitDestination())
                    }
                }
            )
    }

    /**
     * Releases any earlier player first, so at most one exists. Any exception during setup is only
     * logged, and the screen stays up without a preview. The player is never started, so it shows
     * the frame reached by the seek.
     */
    private fun startPlayback() {
        mediaPlayer?.release()
        mediaPlayer =
            MediaPlayer()
                .apply {
                    try {
                        setSurface(surface)
                        setDataSource(requireContext(), Uri.parse(path))
                        // prepare() is synchronous, so the video's size and seeking are available
                        // on the following lines.
                        prepare()

                        binding.tvTextureView.fitVideoToView(this, isFrontLens)

                        // On API 26 and above, seeking goes through PlaybackSeeker. Older versions
                        // use seekTo, which takes milliseconds, so a frameTime of 1500 seeks to
                        // 1.5 s.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            PlaybackSeeker.seekToFrame(this, frameTime)
                        } else {
                            seekTo(frameTime)
                        }
                    } catch (e: Exception) {
                        Log.e("VideoUploadFragment", "Video preview could not be prepared", e)
                    }
                }
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Packs the four values read by the lazy properties. biometryType is written with .name so
         * that enumValueOf can restore it.
         */
        fun createDestination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            biometryType: BiometryType
        ) = MetamapDestination(
            R.id.toVideoUpload,
            Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
                putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                putString(ARG_BIOMETRY_TYPE, biometryType.name)
            }
        )

        /**
         * Face-detection errors that make the error path pop one extra destination.
         */
        private val faceErrors: List<MediaVerificationError> = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
        )
    }
}
