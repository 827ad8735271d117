/*
 * Dialog that asks the user to turn on location. The optional title and description must be set
 * before the view is created, and they replace the layout texts only when non-null. Close and
 * cancel just dismiss; the configuration button opens the system location source settings, then
 * dismisses.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.jalsadex.ui.databinding.ActivateGpsDialogFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateGpsDialogFragment : Hilt_ActivateGpsDialogFragment<ActivateGpsDialogFragmentBinding>() {

	var title:String? = null
	var description: String? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		title?.let { binding.titleTextView.text = it }
		description?.let { binding.contentTextView.text = it }
		binding.closeImageView.setOnClickListener { dismiss() }
		binding.cancelButton.setOnClickListener { dismiss() }
		binding.configurationButton.setOnClickListener {
			startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
			dismiss()
		}
	}

	override fun getViewBinding(): ActivateGpsDialogFragmentBinding = ActivateGpsDialogFragmentBinding.inflate(layoutInflater)

	companion object
}
