/*
 * Shows contact options from the general settings. onCreateView requests the settings for the app
 * locale through the activity-scoped MenuContactViewModel, whose observer publishes the first
 * entry as contactDetails. The fragment watches that LiveData while its view lives, filling in
 * phone and description text and wiring tap actions from the entry's custom fields.
 */
package com.brisavik.consumers.helpzone.menu.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.helpzone.R
import com.brisavik.repository.products.LocaleApp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class MenuContactFragment : Hilt_MenuContactFragment() {
	companion object {
		const val DEFAULT_CODE = 0
	}

	private lateinit var contactViewModel: MenuContactViewModel
	lateinit var phoneLayout : ConstraintLayout
	lateinit var phoneText : TextView
	private lateinit var descriptionText : TextView
	lateinit var whatsappLayout : ConstraintLayout
	lateinit var orTextView : View

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.plx_menu_contact_fragment, container, false)
		// Activity scope lets the data survive this fragment being recreated and be shared with
		// others in the activity.
		contactViewModel = ViewModelProvider(requireActivity()).get(MenuContactViewModel::class.java)
		val context = requireContext()
		val locale = LocaleApp.getLocale(context)
		// Set before subscribing. The observer clears it when the request ends.
		contactViewModel.loading.value = true
		val single = contactViewModel.generalSettingsService.api.getGeneralSettings(locale)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		val observer = FetchGeneralSettingsObserver(contactViewModel)
		single.subscribe(observer)
		// The observer is a Disposable, so it is disposed when the ViewModel is cleared, not when
		// this view goes away.
		contactViewModel.disposables.add(observer)
		phoneText = view.findViewById(R.id.txt_phone)
		whatsappLayout = view.findViewById(R.id.constraint_whatsapp)
		phoneLayout = view.findViewById(R.id.constraint_phone)
		descriptionText = view.findViewById(R.id.textView2)
		orTextView = view.findViewById(R.id.viewSep)

		contactViewModel.contactDetails.observe(viewLifecycleOwner, Observer {
			// A null custom_fields counts as empty, and a later field with the same label or
			// type_id overwrites an earlier one's text or click listener.
			for(detail in it.custom_fields.orEmpty()) {
				when(detail.label) {
					"Phone" -> phoneText.text = detail.value
					"ContactDescription" -> descriptionText.text = detail.value
				}

				when(detail.type_id)
				{
					"Phone" -> {
						 phoneLayout.setOnClickListener {
							// ACTION_DIAL opens the dialer with the number filled in but does not
							// place the call.
							val openAppIntent = Intent(Intent.ACTION_DIAL).apply {
								data = Uri.parse("tel:" + detail.value)
							}
							startActivity(openAppIntent)
						}
					}

					"WhatsApp" -> {
						whatsappLayout.visibility = View.VISIBLE
						whatsappLayout.setOnClickListener {
							val message = ""
							// The parts are joined with no separator: link L and number N give
							// LN?text=, since the message is empty.
							val uri: Uri = Uri.parse(detail.redirection_link+detail.value+"?text=" + Uri.parse(message))
							val intent = Intent(Intent.ACTION_VIEW, uri)
							startActivity(intent)
						}
					}
				}
			}
		})
		return view
	}

	override fun onResume() {
		super.onResume()
		EventRegistrationSingleton.logScreenView("contact-jalsadex", "contact-jalsadex")
	}
}
