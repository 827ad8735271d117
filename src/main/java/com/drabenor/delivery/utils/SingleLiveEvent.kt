package com.drabenor.delivery.utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that emit an event only to the first active observer when the event is posted..
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Raised by every setValue and cleared by the first wrapped observer that delivers, so each
     * value is handed out at most once.
     */
    val hasPending = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only a warning: all wrapped observers share one flag, so whichever runs first consumes
        // the value and the rest skip it.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Only forward a value that was set after the last delivery
        super.observe(owner, Observer<T> { t ->
            if (hasPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // Must come before super.setValue, which dispatches to active observers synchronously.
        hasPending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
