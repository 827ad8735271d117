/*
 * A store record that serves both as a map cluster item placed at lat and lng and as a list row
 * sorted by distance. Title, snippet and z-index are always reported to the clustering library as
 * null, whatever was passed in.
 */
package com.brisavik.commerces.adapter

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.brisavik.repository.commerces.data.model.response.CommerceResponse.Data.Attributes
import com.brisavik.repository.commerces.data.model.response.CommerceResponse.Data.Relationships
import java.io.Serializable

/**
 * Clase modelo para cada item de la lista, que funcione con el rendered.
 */
@Keep
class CommerceItem(
    val id : String = "",
    val lat: Double,
    val lng: Double,
    private val title: String? = null,
    private val snippet: String? = null,
    private val type: String? = null,
    private val attributes: Attributes? = null,
    private val distance: Double? = null,
    val relationships: Relationships? = null,
) : ClusterItem, Comparable<CommerceItem>, Serializable {

    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    /**
     * Both distances must be non-null, or the !! throws NullPointerException. For example, 1.2
     * against 3.5 gives a negative result, so nearer stores sort first.
     */
    override fun compareTo(other: CommerceItem): Int = distance!!.compareTo(other.distance!!)

    fun attributes(): Attributes? = attributes

    fun distance(): Double? = distance

}
