/*
 * Shows terms-and-conditions HTML full screen, either from HTML passed in its arguments or from
 * content fetched by the view model. newInstance stores both optional strings in the argument
 * bundle, and onViewCreated reads them back. If contentHtml is present it is rendered at once and
 * nothing is fetched; otherwise titleQuery goes to the view model, whose state drives the progress
 * bar and text view. The observer is registered before the fetch starts and is tied to the view
 * lifecycle.
 */
package com.brisavik.products.termsConditions

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalsadex.ui.databinding.DialogFragmentTermsConditionsBinding
import com.jalsadex.views.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsConditionsDialogFragment :
    Hilt_TermsConditionsDialogFragment<DialogFragmentTermsConditionsBinding>() {


    /**
     * Both values are read from the argument bundle on each access, so they are still available
     * after the fragment is recreated.
     */
    val contentHtml: String? get() = arguments?.getString("contentHtml")
    val titleQuery: String? get() = arguments?.getString("titleQuery")

    /**
     * Scoped to this dialog, so a state fetched for an earlier dialog of the activity does not replace
     * this one's content.
     */
    private val viewModel: TermsConditionsViewModel by viewModels()

    override fun getViewBinding(): DialogFragmentTermsConditionsBinding {
        return DialogFragmentTermsConditionsBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the dialog window to the full screen in both directions; this runs in
            // onStart, once the dialog's window exists.
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Error only hides the progress bar, so the content text view keeps whatever visibility
        // and text it had.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TermsConditionsViewState.Loading -> binding.progressBar.visibility = View.VISIBLE
                is TermsConditionsViewState.TermsConditionsSuccessfully -> {
                    binding.progressBar.visibility = View.GONE
                    binding.contentTextView.show()
                    binding.contentTextView.text = Html.fromHtml(state.contentHTML, Html.FROM_HTML_MODE_LEGACY)
                }
                is TermsConditionsViewState.Error -> binding.progressBar.visibility = View.GONE
            }
        }
        binding.appBar.back.setOnClickListener { dismiss() }
        // When contentHtml is set, titleQuery is ignored and the view model's state never gets a
        // value, so the observer is never called. Each new view created without contentHtml starts
        // another fetch.
        if (contentHtml != null){
            //content passed in directly
            binding.contentTextView.show()
            binding.contentTextView.text = Html.fromHtml(contentHtml, Html.FROM_HTML_MODE_LEGACY)
        }else{
            //tyc dialog
            viewModel.getTermsConditions(titleQuery)
        }
    }

    companion object {
        /**
         * Both parameters default to null; null values are stored in the bundle, so the getters
         * above return null for them.
         */
        fun newInstance(contentHtml: String? = null,titleQuery: String? = null): TermsConditionsDialogFragment {
            return TermsConditionsDialogFragment().apply {
                arguments = bundleOf("contentHtml" to contentHtml, "titleQuery" to titleQuery)
            }
        }
    }
}
