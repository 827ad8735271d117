package com.brisavik.testing.playservices

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test stand-in for Play services' Dynamic Links service (Robolectric has no Play services: the served
 * FirebaseDynamicLinks' call to it never answered, so a start without a link stayed on the splash). A Robolectric
 * shadow of GoogleApi.doWrite: the Dynamic Links call (firebase-dynamic-links 18.0.0 sends its pending-link request
 * through it) gets the service's answer for a device with no pending dynamic link, success without link data; a link
 * that Play services hands over in the started intent's extra is read by the served library itself. Every other call
 * runs as served.
 */
@Implements(GoogleApi::class)
class ShadowGoogleApi {
    @RealObject lateinit var api: GoogleApi<*>

    @Implementation
    fun <TResult, A : Api.AnyClient> doWrite(call: TaskApiCall<A, TResult>): Task<TResult> =
        if (call.javaClass.name.startsWith("com.google.firebase.dynamiclinks.")) Tasks.forResult(null)
        else reflector(Served::class.java, api).doWrite(call)

    @ForType(GoogleApi::class)
    interface Served {
        @Direct fun <TResult, A : Api.AnyClient> doWrite(call: TaskApiCall<A, TResult>): Task<TResult>
    }
}
