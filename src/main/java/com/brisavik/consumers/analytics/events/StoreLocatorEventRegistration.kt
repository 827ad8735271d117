/*
 * Records store locator analytics. addStoreItem builds one bundle per store and appends it to
 * locatorItems, then logViewItemList sends all collected bundles as a single view_item_list event
 * and clears the list, so stores must be added before the list view is logged. logStoreGetThereApp
 * separately logs the navigation app chosen for one store.
 */
package com.brisavik.consumers.analytics.events

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object StoreLocatorEventRegistration {
    var defaultLabel = ""
    val placeholderText = ""
    val placeholderLabel = ""
    val placeholderHint = ""

    val locatorItems: ArrayList<Parcelable> = arrayListOf()
    val pendingListItems: ArrayList<Parcelable> = arrayListOf()

    fun logViewItemList(visualizationMode: String) {
        val itemsToLog = locatorItems
        val mBundle = Bundle()
        mBundle.putParcelableArray("items", itemsToLog.toTypedArray())
        mBundle.putString("visualization_mode", visualizationMode)
        mBundle.putString("item_list_name", "StoreLocator List")

        Firebase.analytics.logEvent("view_item_list", mBundle)
        // Because the list is cleared after logging, a second call with no new items sends an
        // empty items array.
        itemsToLog.clear()
    }

    /**
     * The city gets a _location suffix, so a city of Oslo yields item_category2 Oslo_location. The
     * lat/long string is stored under both store_lat_long and location.
     */
    fun addStoreItem(idx: Long, storeLatLong: String, storeId: String, storeName: String, storeAddress: String, storeCity: String) {
        val mBundle = Bundle()
        mBundle.putString("store_lat_long", storeLatLong)
        mBundle.putLong("index", idx)
        mBundle.putString("item_id", storeId)
        mBundle.putString("item_name", storeName)
        mBundle.putString("item_category", storeAddress)
        mBundle.putString("item_category2", "${storeCity}_location")
        mBundle.putString("location", storeLatLong)

       locatorItems.add(mBundle)
    }

    fun logStoreGetThereApp(storeLatLong: String, getThereApp: String, storeId: String, storeName: String, storeAddress: String, storeCity: String) {
        Firebase.analytics.logEvent("store_GetThere_App") {
            param("store_lat_long", storeLatLong)
            param("gps_application", getThereApp)
            param("item_id", storeId)
            param("item_name", storeName)
            param("item_category", storeAddress)
            param("item_category2", "${storeCity}_location")

        }
    }

}
