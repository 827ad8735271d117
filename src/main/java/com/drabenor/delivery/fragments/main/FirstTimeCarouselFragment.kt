/*
 * Presents a rounded, untitled dialog that pages through Entry items passed in the "items"
 * argument. Swipes update currentPage through onPageSelected, and nextSlide advances from it or
 * dismisses once past the last slide. Each time the view is created, a true flag is written under
 * TAG in the preferences file also named TAG.
 */
package com.drabenor.delivery.fragments.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.bravinex.carousel.OnClickCarousel
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.FirstTimeCarouselAdapter
import com.drabenor.delivery.databinding.FragmentFirstTimeCarouselBinding
import com.brisavik.repository.delivery.responses.main.Entry
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstTimeCarouselFragment : Hilt_FirstTimeCarouselFragment(), ViewPager.OnPageChangeListener, OnClickCarousel {

	private lateinit var carouselAdapter: FirstTimeCarouselAdapter
	private lateinit var binding: FragmentFirstTimeCarouselBinding

	private var entries: ArrayList<Entry> = arrayListOf()
	private var slideCount: Int = 0
	private var currentPage: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The type check guards the cast, and filterIsInstance drops non-Entry elements; a missing
		// or mistyped argument leaves entries empty.
		if (arguments != null && requireArguments().getSerializable("items") is ArrayList<*>) {
			val items: ArrayList<*> = requireArguments().getSerializable("items") as ArrayList<*>
			entries = ArrayList(
				items
					.filterIsInstance<Entry>()
			)
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog: Dialog = super.onCreateDialog(savedInstanceState)
		// requestFeature must run before the window gets content, which this point in
		// onCreateDialog allows.
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	override fun getTheme(): Int {
		return R.style.RoundedCornersDialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentFirstTimeCarouselBinding.inflate(layoutInflater)

		// The adapter starts empty and is filled by updateSlides below.
		carouselAdapter = FirstTimeCarouselAdapter(requireActivity(), ArrayList(), layoutInflater, this)
		binding.viewPager.addOnPageChangeListener(this)
		binding.viewPager.adapter = carouselAdapter

		// slideCount is fixed here and bounds nextSlide.
		slideCount = entries.size
		updateSlides(entries)

		val sharedPref = requireActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE)

		// commit() writes synchronously on the calling thread; its success result is not checked.
		sharedPref.edit().run {
			putBoolean(TAG, true)
			commit()
		}


		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Applied in onStart, when the dialog window exists, to make it full width and only as
		// tall as its content.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

	}

	override fun onPageScrolled(
		position: Int,
		positionOffset: Float,
		positionOffsetPixels: Int
	) {

	}

	override fun onPageSelected(position: Int) {
		// Keeps currentPage in step with swipes so nextSlide continues from the page shown.
		currentPage = position
		binding.viewPager.currentItem = position
	}

	override fun onPageScrollStateChanged(state: Int) {}

	override fun nextSlide() {
		// With 3 entries, pages go 0 to 1 to 2, then 3 > 2 dismisses; with no entries the first
		// call gives 1 > -1 and dismisses.
		currentPage++
		if (currentPage > slideCount - 1) {
			continueHome()
		} else {
			binding.viewPager.currentItem = currentPage
		}

	}

	override fun continueHome() {
		dismiss()
	}

	/**
	 * Replaces the adapter's own list in place, so that list must be mutable, then redraws all
	 * pages.
	 */
	private fun updateSlides(mData: ArrayList<Entry>) {
		carouselAdapter.entries.run {
			clear()
			addAll(mData)
		}
		carouselAdapter.notifyDataSetChanged()
	}

	companion object {
		const val TAG = "FirstTimeCarousel"

	}
}
