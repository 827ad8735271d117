// Stand-in for the consent SDK's LiveData helper (com.lansano.otpublishers, not served): a reads a value that
// must be set.
package com.lansano.otpublishers.headless.UI.extensions;

import androidx.lifecycle.LiveData;

public final class g {
    public static <T> T a(LiveData<T> data) {
        T value = data.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData value is not set");
        }
        return value;
    }
}
