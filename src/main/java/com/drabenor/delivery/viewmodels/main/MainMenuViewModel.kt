/*
 * Android view model that Hilt creates with the Application, exposing one untyped menuItems
 * LiveData for callers to write and observe.
 */
package com.drabenor.delivery.viewmodels.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainMenuViewModel @Inject constructor(
        application: Application
) : AndroidViewModel(application) {

    val menuItems = MutableLiveData<Any>()
}
