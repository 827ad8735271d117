/*
 * Shows the recorded video from the path argument, held on one chosen frame, while the view model
 * uploads it, and then routes the user by the result. When the TextureView's surface is ready, a
 * MediaPlayer is created for it. Preparation is handed to VideoPreparedListener, which reads
 * binding, isFrontLens and frameTime back from this fragment. A coroutine tied to the view
 * lifecycle collects the view model state to show or hide the consent overlay and to navigate on
 * error or success. Back presses and the cancel button both go to the exit destination.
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
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycUploadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

internal class VideoKYCUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_upload) {

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
    }

    override val screenName: String
        get() = "videoUpload"

    /**
     * Read lazily because arguments are only available once the fragment exists; a missing path
     * throws on first access, which also happens when the view model is first created.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * Public, like frameTime and binding, so VideoPreparedListener can read it when the player is
     * prepared.
     */
    val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    /**
     * Passed to the seek calls; on the fallback path it goes to MediaPlayer.seekTo, which takes
     * milliseconds.
     */
    val frameTime: Int by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    /**
     * The path is given to the view model as a Koin parameter, so creating the view model forces
     * the path argument to be read.
     */
    private val videoUploadVm by viewModel<VideoKYCViewModel> { parametersOf(path) }
    val binding by viewBinding(MetamapFragmentVideoKycUploadBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Passes false for dark mode whatever the caller gave, so this screen always uses the
        // non-dark powered-by style.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener{
            // Set only between surface availability and destruction so the destroyed callback can
            // release it; null means no player is live.
            private var player: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The player is stored before setup, so if setDataSource or prepare throws, the
                // surface-destroyed callback can still release it.
                with(MediaPlayer()) {
                    player = this
                    this.setSurface(Surface(surface))
                    setDataSource(requireContext(), path.toUri())
                    setOnPreparedListener(VideoPreparedListener(this@VideoKYCUploadFragment))
                    prepare()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) = Unit

            // Releasing the player first stops it drawing into the surface, and returning true
            // lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                player = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

        }
        // Collection is cancelled when the view is destroyed, so binding and navigation are only
        // touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state.collect {
                when (it) {
                    is VideoKYCViewModel.State.Uploading -> {
                        binding.videoKYCConsentParent.visibility = View.VISIBLE
                    }
                    is VideoKYCViewModel.State.Error -> {
                        // Removes this upload screen first. For the three face errors a second
                        // entry is popped too, so two screens are removed before the error screen
                        // is pushed.
                        navigation.popBackStack()
                        // Face related errors go back one more screen
                        if (it.data.type == MediaVerificationError.SELFIE_VIDEO_NO_FACE ||
                            it.data.type == MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES ||
                            it.data.type == MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
                        ) {
                            navigation.popBackStack()
                        }
                        navigation.navigate(
                            BaseErrorFragment.createDestination(
                                it.data.type.toErrorScreenInputData(requireContext())
                            )
                        )
                        // Hides the overlay shown during Uploading, in case this view is still
                        // visible after navigating.
                        binding.videoKYCConsentParent.visibility = View.GONE
                    }
                    is VideoKYCViewModel.State.Success -> {
                        navigation.proceedToNextStep()
                        binding.videoKYCConsentParent.visibility = View.GONE
                    }
                }
            }
        }
        // Tied to the view lifecycle, so it is removed with the view. Because it is enabled from
        // the start, back never just pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.exitDestination())
                }
            }
        )
        binding.ivCancel.setOnDebouncedClickListener {
            navigation.navigate(ExitFragment.exitDestination())
        }
    }


}
