/*
 * Draws each single store marker on the map with the ic_plx_pin drawable instead of the default
 * marker, while clusters keep the default look.
 */
package com.brisavik.commerces.adapter

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.jalsadex.ui.R

class OwnIconRendered (context: Context?, map: GoogleMap?, clusterManager: ClusterManager<CommerceItem>?) : DefaultClusterRenderer<CommerceItem>(context, map, clusterManager) {
    override fun onBeforeClusterItemRendered(item: CommerceItem, markerOptions: MarkerOptions) {
        // The default setup runs first, so the icon set next replaces whatever icon it chose.
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_plx_pin))
    }
}
