/*
 * Lets the user pick the SDK language from a list and applies it on confirm. When the view is
 * created, it seeds a LanguageAdapter with the saved language code and an accent colour taken from
 * prefetched config. The primary button reads the adapter's selection and compares it with the
 * saved code. Only when they differ does it save the new code and recreate the activity; in either
 * case it then pops back.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject

class LanguageSelectFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_language) {
    companion object;

    override val screenName: String = "languageSelect"

    private val binding by viewBinding(MetamapFragmentSelectLanguageBinding::bind)

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if prefetched data is absent, so prefetching must finish before this screen
        // opens.
        val getPrefetchedData = prefetchDataHolder.prefetchedData!!
        val currentLanguage = LocaleManager.getSavedLanguageCode()

        val prefetchScreenConfig = getPrefetchedData.config
        // Falls back to metamap_color_accent when the config or its button colour is null.
        val accentColor = prefetchScreenConfig?.buttonColor
            ?: ContextCompat.getColor(view.context, R.color.metamap_color_accent)
        val languageAdapter = LanguageAdapter(currentLanguage, accentColor)
        binding.rvLanguages.adapter = languageAdapter

        binding.btnActionPrimary.setOnClickListener {
            val selectedLanguage = languageAdapter.selectedLanguage
            // Comparing first avoids recreating the activity when the user confirms the language
            // already in use.
            if (LocaleManager.getSavedLanguageCode() != selectedLanguage) {
                LocaleManager.saveLanguage(selectedLanguage)
                requireActivity().recreate()
            }
            findNavController().popBackStack()
        }
    }

}
