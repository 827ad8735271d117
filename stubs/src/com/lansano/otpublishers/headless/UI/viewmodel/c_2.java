// Stand-in for the consent SDK's vendor-list view model (com.lansano.otpublishers, not served): i is the vendor
// list shown (its mode), j_2 the state of that list's select-all switch.
package com.lansano.otpublishers.headless.UI.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class c_2 extends ViewModel {
    public final MutableLiveData<String> i = new MutableLiveData<>();
    public final MutableLiveData<Boolean> j_2 = new MutableLiveData<>();
}
