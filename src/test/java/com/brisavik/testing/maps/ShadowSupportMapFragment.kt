package com.brisavik.testing.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the Google Maps renderer (Play services, which Robolectric doesn't have: the served
 * SupportMapFragment never calls getMapAsync's callback). A Robolectric shadow: getMapAsync hands the callback, on the
 * main looper, a GoogleMap built on its public constructor over a delegate ([StandInMap]) that keeps the camera, the
 * markers and the listeners the code sets. Camera updates (CameraUpdateFactory, whose delegate it sets) move the
 * camera, which then reports its move and idle; markers are kept with their options and [StandInMap.tap] runs the
 * map's marker-click listener. Member names of the delegates are those of play-services-maps 18.0.2.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    val map by lazy { StandInMap() }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }
}

class StandInMap {
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    private val markerOptions = LinkedHashMap<zzx, MarkerOptions>()
    private val markerTags = HashMap<zzx, IObjectWrapper?>()
    private val listeners = HashMap<String, Pair<Class<*>, Any?>>()
    val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { _, method, args -> onMap(method, args) })

    /** The markers on the map, in the order they were added. */
    val markers: List<Marker> get() = markerOptions.keys.map { Marker(it) }

    /** A tap on [marker]: the map's marker-click listener hears it. */
    fun tap(marker: Marker) = fire("setOnMarkerClickListener", markerOptions.keys.single { Marker(it) == marker })

    init {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, method, args -> cameraUpdate(method.name, args) })
        BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, _, args -> ObjectWrapper.wrap(args.firstOrNull() ?: Unit) })
    }

    private fun onMap(method: Method, args: Array<Any?>): Any? = when (method.name) {
        "getCameraPosition" -> camera
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
            @Suppress("UNCHECKED_CAST")
            camera = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
            fire("setOnCameraMoveListener")
            Handler(Looper.getMainLooper()).post { fire("setOnCameraIdleListener") }
        }
        "addMarker" -> proxy(zzx::class.java) { self, m, a -> onMarker(self as zzx, m.name, a) }.also { markerOptions[it] = args[0] as MarkerOptions }
        "clear" -> markerOptions.clear().also { markerTags.clear() }
        "getProjection" -> proxy(method.returnType) { _, m, _ -> if (m.name == "getVisibleRegion") visibleRegion() else null }
        else -> when {
            method.name.startsWith("setOn") -> listeners.put(method.name, method.parameterTypes[0] to args[0])
            method.returnType.isInterface -> proxy(method.returnType) { _, _, _ -> null }
            else -> null
        }
    }

    private fun cameraUpdate(name: String, args: Array<Any?>): IObjectWrapper = ObjectWrapper.wrap({ c: CameraPosition ->
        when (name) {
            "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, c.tilt, c.bearing)
            "newLatLng" -> CameraPosition(args[0] as LatLng, c.zoom, c.tilt, c.bearing)
            "zoomTo" -> CameraPosition(c.target, args[0] as Float, c.tilt, c.bearing)
            else -> throw UnsupportedOperationException(name)
        }
    })

    /** A marker's delegate: its options hold its state. */
    private fun onMarker(self: zzx, name: String, args: Array<Any?>): Any? {
        val options = markerOptions[self] ?: MarkerOptions()
        return when (name) {
            "zzi" -> options.position
            "zzu" -> options.position(args[0] as LatLng)
            "zzl" -> options.title
            "zzy" -> options.title(args[0] as String?)
            "zzk" -> options.snippet
            "zzw" -> options.snippet(args[0] as String?)
            "zzG" -> options.isVisible
            "zzz" -> options.visible(args[0] as Boolean)
            "zzA" -> options.zIndex(args[0] as Float)
            "zzh" -> markerTags[self]
            "zzx" -> markerTags.put(self, args[0] as IObjectWrapper?)
            "zzg" -> System.identityHashCode(self)
            "zzC" -> self === args[0]
            "zzn" -> markerOptions.remove(self).also { markerTags.remove(self) }
            else -> null
        }
    }

    /** What the screen shows: a square around the camera's target, 360° wide at zoom 0 and half as wide each level in. */
    private fun visibleRegion(): VisibleRegion {
        val half = 180.0 / Math.pow(2.0, camera.zoom.toDouble())
        val (sw, ne) = LatLng(camera.target.latitude - half, camera.target.longitude - half) to LatLng(camera.target.latitude + half, camera.target.longitude + half)
        return VisibleRegion(sw, LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne))
    }

    /** Runs the listener the code set through [setter] (the map's wrapper of it, whose one method is zzb). */
    private fun fire(setter: String, vararg args: Any?): Any? {
        val (type, listener) = listeners[setter] ?: return null
        return listener?.let { type.methods.single { it.name == "zzb" }.invoke(it, *args) }
    }
}

/** A delegate of [type] whose calls go to [handler]; primitives default, Object's members by identity. */
private fun <T> proxy(type: Class<T>, handler: (Any, Method, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        val a = args ?: emptyArray()
        when (method.name) {
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === a[0]
            "toString" -> type.simpleName + "@" + System.identityHashCode(self)
            "asBinder" -> null
            else -> handler(self, method, a) ?: defaultOf(method.returnType)
        }
    })

private fun defaultOf(type: Class<*>): Any? = when (type) {
    java.lang.Boolean.TYPE -> false
    java.lang.Float.TYPE -> 0f
    java.lang.Integer.TYPE -> 0
    java.lang.Double.TYPE -> 0.0
    java.lang.Long.TYPE -> 0L
    else -> null
}
