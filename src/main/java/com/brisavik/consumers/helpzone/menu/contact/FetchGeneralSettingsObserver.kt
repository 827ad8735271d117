/*
 * Feeds the general settings reply into MenuContactViewModel: the first entry becomes
 * contactDetails, and loading ends whether the request succeeds or fails.
 */
package com.brisavik.consumers.helpzone.menu.contact

import android.util.Log
import com.brisavik.repository.generalSettings.responses.GeneralSettingsResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchGeneralSettingsObserver(private val viewModel: MenuContactViewModel): DisposableSingleObserver<GeneralSettingsResponse>() {
    /**
     * Errors are logged. loading is cleared and contactDetails keeps any earlier value.
     */
    override fun onError(e: Throwable) {
        // The tag is the ViewModel's simple class name, and a null message is logged as an empty
        // string.
        Log.e(MenuContactViewModel::class.java.simpleName, e.message ?: "")
        viewModel.loading.value = false
    }

    override fun onSuccess(t: GeneralSettingsResponse) {
        if(t.entries.isNotEmpty()) {
            viewModel.contactDetails.value = t.entries[0]
        }
        viewModel.loading.value = false
    }
}
