/*
 * When the map camera comes to rest, the scroll container and its ancestors may intercept touches
 * again, so the page scrolls again.
 */
package com.drabenor.delivery.fragments.placedetail

import com.google.android.gms.maps.GoogleMap

class PlaceInfoCameraIdleListener(
    private val fragment: PlaceInfoFragment
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        fragment.binding.scrollContainer.requestDisallowInterceptTouchEvent(false)
    }
}
