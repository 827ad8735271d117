/*
 * Acts as a no-argument task whose work depends on taskType. The zero branch loads general
 * settings into a SplashViewModel, and any other value requests a user token from a HomeViewModel.
 * viewModel and onComplete are cast at run time to the types the chosen branch needs, so a
 * mismatched pair throws ClassCastException.
 */
package com.brisavik.consumers

import androidx.lifecycle.ViewModel
import com.brisavik.home.HomeViewModel
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsFetchTask(
    private val viewModel: ViewModel,
    private val countryCode: String,
    private val onComplete: Any,
    private val taskType: Int = SplashActivity.DEFAULT_VALUE, // 0: load the general settings on a SplashViewModel; otherwise: request the user token on a HomeViewModel
) : () -> Unit {

    override fun invoke() {
        when (taskType) {
            0 -> {
                (viewModel as SplashViewModel).apply {
                    generalSettingsService = GeneralSettingsService()

                    isLoading.value = true
                    hasError.value = false

                    // The request runs on the io scheduler and is observed on the main thread, so
                    // FetchGeneralSettingsObserver can set LiveData values directly. Adding it to
                    // disposables lets the view model dispose it.
                    disposables.add(
                        generalSettingsService!!.api.getGeneralSettings(countryCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(FetchGeneralSettingsObserver(this))
                    )

                    // onComplete runs straight after the subscription is made, before any response
                    // arrives.
                    val onCompleteFunction = onComplete as () -> Unit

                    onCompleteFunction()
                }
            }
            else -> {
                (viewModel as HomeViewModel).apply {
                    // In this branch onComplete must be a String, passed as the second argument.
                    getUserToken(
                        countryCode,
                        onComplete as String,
                        null
                    )
                }
            }
        }
    }
}
