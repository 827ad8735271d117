/*
 * Shows an explanation screen for a denied camera or microphone permission, chosen by the
 * permission string passed in the arguments, and sends the user to the app's system settings page
 * to grant it. Other screens navigate here through destinationFor, which packs the permission into
 * the argument bundle that the lazy property reads. On each start the fragment checks whether the
 * permission has since been granted, for example after returning from settings, and pops itself
 * off the back stack if so. Back presses do not return to the previous screen; they navigate to
 * the exit destination instead.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class PermissionDenialInfoFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    /**
     * Read lazily because arguments can only be read once the fragment has them; a missing
     * argument throws through the !! operator. Strings other than CAMERA and RECORD_AUDIO match no
     * when branch, so the views keep their layout defaults and onStart never pops.
     */
    private val permission: String by lazy {
        requireArguments().getString(ARG_PERMISSION)!!
    }

    //region toolbar
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hidden so the toolbar offers no way back; leaving this screen goes through the exit flow
        // set up in onViewCreated.
        toolbar.setBackImageVisible(false)
    }
    //endregion

    override fun onStart() {
        super.onStart()
        when (permission) {
            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission()) navigation.popBackStack()
            }

            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasRecordAudioPermission()) navigation.popBackStack()
            }
        }
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPermissionDenialInfoBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed; it is enabled from the start and replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.exitDestination())
                }
            })
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding.apply {
                    ivMain.loadImageResource(R.drawable.metamap_ic_camera_access_denied)
                    tvTitle.text = getString(R.string.metamap_title_camera_permission_denied)
                    tvSubtitle.text = getString(R.string.metamap_subtitle_camera_permission_denied)
                    btnActionPrimary.text = getString(R.string.metamap_label_allow_camera_access)
                }
            }

            Manifest.permission.RECORD_AUDIO -> {
                binding.apply {
                    ivMain.loadImageResource(R.drawable.metamap_ic_microphone_access_denied)
                    tvTitle.text =
                        getString(R.string.metamap_title_microphone_permission_denied)
                    tvSubtitle.text =
                        getString(R.string.metamap_subtitle_microphone_permission_denied)
                    btnActionPrimary.text =
                        getString(R.string.metamap_label_allow_microphone_access)
                }
            }
        }

        // Opens this app's details page in system settings, where the user can change its
        // permissions; the URI uses the package scheme with the app's own package name.
        binding.btnActionPrimary.setOnDebouncedClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            })
        }
    }

    override val screenName: String = "permissionDenialInfo"

    companion object {
        fun destinationFor(permission: String): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toPermissionDenialInfo,
                args = Bundle().apply {
                    putString(ARG_PERMISSION, permission)
                }
            )
        }

        private const val ARG_PERMISSION = "ARG_PERMISSION"
    }
}
