/*
 * Takes the general settings reply for HelpZoneMenuViewModel and writes the first entry's terms
 * address into its LiveData, clearing loading on either outcome.
 */
package com.brisavik.consumers.helpzone.menu

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.repository.generalSettings.responses.GeneralSettingsResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchGeneralSettingsObserver(private val viewModel: HelpZoneMenuViewModel): DisposableSingleObserver<GeneralSettingsResponse>() {
    /**
     * On failure error is set and loading is cleared.
     */
    override fun onError(e: Throwable) {
        viewModel.error.value = ErrorConverter.convertError(e)
        viewModel.loading.value = false
    }

    override fun onSuccess(t: GeneralSettingsResponse) {
        // With no entries, termsOfServiceUrl keeps its earlier value; any entries after the first
        // are ignored.
        if(t.entries.isNotEmpty()) {
            viewModel.termsOfServiceUrl.value = t.entries[0].terms_of_service_url
        }
        viewModel.loading.value = false
    }
}
