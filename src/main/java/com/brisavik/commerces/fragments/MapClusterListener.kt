/*
 * Handles map gestures for the commerce map: a click on a cluster zooms in on it, and a click on a
 * single marker opens that commerce's detail. At close zoom, a cluster click also lists its
 * commerces in a bottom sheet. Picking an item there goes through MapResultsHandler action 3,
 * which shows the same detail as a marker click.
 */
package com.brisavik.commerces.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.fragments.bottomSheet.MoreCommerceBottomSheet

class MapClusterListener(val fragment: CommercesMapFragment): GoogleMap.OnCameraMoveListener,
    ClusterManager.OnClusterClickListener<CommerceItem>,
    ClusterManager.OnClusterItemClickListener<CommerceItem> {
    override fun onCameraMove() {
        val target = fragment.map.cameraPosition.target
    }

    override fun onClusterClick(cluster: Cluster<CommerceItem>): Boolean {
        // Zooms two levels in, centred on the cluster. For example, zoom 15 goes to 17.
        fragment.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                cluster.position,
                fragment.map.cameraPosition.zoom + 2
            )
        )

        // At close zoom, list the clustered commerces in a bottom sheet
        if (fragment.map.cameraPosition.zoom >= 18f) {
            // The zoom check reads the camera as it is when the click arrives, because the
            // animation has only started. So a cluster clicked at zoom 18 opens the sheet and also
            // animates toward 20.
            val sheet = MoreCommerceBottomSheet()
            sheet.listCommerce = cluster.items.toMutableList()
            sheet.onCLicked = MapResultsHandler(fragment, 3)
            sheet.show(fragment.childFragmentManager, "")
        }
        // Returning true marks the click as handled, so the cluster manager's default behaviour
        // does not run.
        return true
    }

    override fun onClusterItemClick(commerceItem: CommerceItem): Boolean {
        fragment.showDetail(commerceItem)
        return true
    }
}
