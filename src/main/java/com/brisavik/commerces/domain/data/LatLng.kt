/*
 * Latitude and longitude pair reported to LocationCallback, separate from map libraries.
 */
package com.brisavik.commerces.domain.data

data class LatLng(val latitude: Double, val longitude: Double)
