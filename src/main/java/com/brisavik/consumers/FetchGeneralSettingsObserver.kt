package com.brisavik.consumers

import com.brisavik.repository.generalSettings.responses.GeneralSettingsResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchGeneralSettingsObserver(private val model: SplashViewModel): DisposableSingleObserver<GeneralSettingsResponse>() {
    override fun onSuccess(result: GeneralSettingsResponse) {
        // An empty entries list counts as an error. Otherwise only the first entry is read.
        if (result.entries.isEmpty()) model.hasError.value = true
        else model.welcomeMessage.value = result.entries[0].welcome_message
        model.isLoading.value = false
    }

    override fun onError(e: Throwable) {
        model.hasError.value = true
        model.isLoading.value = false
    }
}
