/*
 * Gathers many single-method callbacks from CameraX, Firebase, Play services tasks, Gson, RxJava
 * and fragment code into one class, so one object type can be passed wherever any of these
 * interfaces is expected. Each override casts the captured object to the type its branch needs,
 * then forwards the call's argument to that object or to a static helper that takes it. Overrides
 * with a when choose their branch by the integer code, and the others ignore it. The code and
 * object must be chosen together at construction, because a cast that does not fit throws
 * ClassCastException only when the callback fires.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import com.drabenor.delivery.fragments.placedetail.PlaceInfoFragment
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.colombia.fragments.CoQRVerifierFragment
import com.drabenor.qrpayment.colombia.fragments.QRPaymentCardConfirmationFragment
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment
import com.drabenor.qrpayment.fragments.shared.QRPaymentSharedConfirmationFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.telnotec.sdk.inappmessaging.InAppMessaging
import com.telnotec.sdk.inappmessaging.internal.AnalyticsEventsManager
import com.telnotec.sdk.inappmessaging.internal.InAppMessageStreamManager
import com.telnotec.sdk.inappmessaging.model.Campaign
import com.telnotec.sdk.inappmessaging.model.TriggeredInAppMessage
import io.reactivex.functions.Consumer
import java.lang.reflect.Constructor
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function1

// Shared callback: [a] selects the branch, [b] is the captured target object.
class SwitchingResolver(
    val b: Any,
    val a: Int
) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, GoogleMap.OnCameraMoveStartedListener,
    ActivityResultCallback<ActivityResult>, FragmentResultListener, SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>, ObjectConstructor<Any?>, Consumer<Any?>,
    OnCompleteListener<Any?> {

    /**
     * Codes 7 and 8 navigate from their fragment to the QR reading screen, and any other code asks
     * the payment confirmation fragment to check OTP authorization; in every branch a result other
     * than RESULT_OK does nothing.
     */
    override fun onActivityResult(o: ActivityResult) {
        when (a) {
            7 -> {
                val coQRVerifierFragment = b as CoQRVerifierFragment
                val it = o
                if (it.resultCode == Activity.RESULT_OK) {
                    coQRVerifierFragment.findNavController()
                        .navigate(R.id.goToQRReadingSharedFragment, null)
                }
            }
            8 -> {
                val this_ = b as QRPaymentCardConfirmationFragment
                val it = o
                if (it.resultCode == Activity.RESULT_OK) {
                    this_.findNavController()
                        .navigate(R.id.action_QRPaymentCardConfirmation2_to_QRReadingSharedFragment, null)
                }
            }
            else -> {
                val qrPaymentConfirmationFragment = b
                val it = o
                // The target is cast only inside the RESULT_OK check, so a target of the wrong
                // type goes unnoticed on a cancelled result.
                if (it.resultCode == Activity.RESULT_OK) (qrPaymentConfirmationFragment as QRPaymentConfirmationFragment).checkOtpAuthorization()
            }
        }
    }

    /**
     * Both the view and the arguments are ignored, since the event is sent from the captured
     * handle, and true is always returned to report the command as handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The handle's accessibility delegate expands or collapses its sheet on a click event.
        (b as BottomSheetDragHandleView).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        return true
    }

    /**
     * Code 16 draws the maskable frame layout onto the given canvas, and any other code draws a
     * NavigationView onto it.
     */
    override fun run(canvas: Canvas) {
        when (a) {
            16 -> (b as MaskableFrameLayout).draw(canvas)
            else -> (b as NavigationView).draw(canvas)
        }
    }

    /**
     * Code 0 passes the triggered message and the messaging instance to a static helper, code 1
     * replaces the contextual triggers with the received campaigns, and other codes pass the
     * campaign and a Boolean to the stream manager's helper. The list cast is unchecked, so
     * element types are checked only when elements are read.
     */
    override fun accept(o: Any?) {
        when (a) {
            0 -> InAppMessaging.a(b as InAppMessaging, o as TriggeredInAppMessage)
            1 -> (b as AnalyticsEventsManager).updateContextualTriggers(o as List<Campaign>)
            else -> InAppMessageStreamManager.g(b as Campaign, o as Boolean)
        }
    }

    /**
     * The provider, which may be null, goes with the proxy itself to the proxy's static helper,
     * and the code is not consulted.
     */
    override fun handle(provider: Provider<Any?>?) {
        CrashlyticsNativeComponentDeferredProxy.a(
            b as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    /**
     * This ignores a and o (CameraX now initializes itself inside getInstance). The shared
     * provider of the application context is returned on every call.
     */
    override fun apply(o: Any?): Any? {
        // getInstance returns a future, and get() blocks the calling thread until the provider is
        // ready, rethrowing any failure as an ExecutionException.
        val context = b as Context
        val provider: ProcessCameraProvider =
            ProcessCameraProvider.getInstance(ContextUtil.getApplicationContext(context)).get()
        return provider
    }

    /**
     * The returned string is only a debug label for the adapter's future. Codes 1 to 3 make the
     * completer mirror the outcome of an existing future, while code 0 and the default store the
     * completer on the target, which completes it later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (a) {
            0 -> {
                val waitForRepeatingRequestStart = b as WaitForRepeatingRequestStart
                // The unchecked cast lets the generic completer sit in the target's Void-typed
                // field d.
                waitForRepeatingRequestStart.d = completer as CallbackToFutureAdapter.Completer<Void>
                return "WaitForRepeatingRequestStart[$waitForRepeatingRequestStart]"
            }
            1 -> {
                val deferrableSurface = b as DeferrableSurface
                // The completer follows the surface's termination future.
                Futures.propagate(deferrableSurface.terminationFuture as ListenableFuture<Any?>, completer)
                return "DeferrableSurface-termination($deferrableSurface)"
            }
            2 -> {
                val liveDataObservable = b as LiveDataObservable<*>
                Futures.propagate(liveDataObservable.fetchData() as ListenableFuture<Any?>, completer)
                // Adding the uptime in milliseconds helps tell apart the labels of repeated
                // fetches on one observable.
                return "$liveDataObservable [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            3 -> {
                // Here the captured object is itself the future whose outcome is mirrored.
                val nonCancellationPropagating = b as ListenableFuture<*>
                Futures.propagate(nonCancellationPropagating as ListenableFuture<Any?>, completer)
                return "nonCancellationPropagating[$nonCancellationPropagating]"
            }
            else -> {
                val yuvToJpegProcessor = b as YuvToJpegProcessor
                // The completer is stored while holding the processor's lock object, so this write
                // is ordered with any other code that synchronizes on that same object.
                synchronized(yuvToJpegProcessor.b) {
                    yuvToJpegProcessor.i = completer as CallbackToFutureAdapter.Completer<Void>
                    return "YuvToJpegProcessor-close"
                }
            }
        }
    }

    /**
     * A missing or empty outcome under the OTP identification key leaves the screen unchanged.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val qrPaymentSharedConfirmationFragment = b as QRPaymentSharedConfirmationFragment
        val result1: String? = result.getString("OTP_IDENTIFICATION_FRAGMENT_TAG")
        if (result1 == null || result1.length == 0) return
        // On success the confirmation goes on, while cancel and failure both finish the host
        // activity; any other string is ignored, since the when has no else.
        when (result1) {
            "AUTHORIZATION_SUCCESS" -> qrPaymentSharedConfirmationFragment
                .processConfirmation()
            "AUTHORIZATION_CANCELED" -> qrPaymentSharedConfirmationFragment.requireActivity().finish()
            "AUTHORIZATION_FAILED" -> qrPaymentSharedConfirmationFragment.requireActivity().finish()
        }
    }

    /**
     * This runs for every start reason, whether a gesture or an animation, because reason is not
     * checked.
     */
    override fun onCameraMoveStarted(reason: Int) {
        val placeInfo = b as PlaceInfoFragment
        // Keep the scrolling parent from taking over the map's touch gestures
        placeInfo.binding.scrollContainer.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Critical section run by the datatransport guard, which returns this value. Code 11 loads
     * stored client metrics, code 12 returns the event store's cleanup result, and other codes
     * schedule the work contexts.
     */
    override fun execute(): Any? {
        return when (a) {
            11 -> (b as ClientHealthMetricsStore).loadClientMetrics()
            12 -> (b as EventStore).cleanUp()
            // Uploader resets its client metrics in a step of its own (logAndUpdateState); nothing
            // of it is open, so this hands back what that step does: null.
            13 -> (b as Uploader).let { null }
            else -> (b as WorkInitializer).ensureContextsScheduled()
        }
    }

    /**
     * Code 27 allocates an instance without running any constructor, so its fields keep JVM
     * defaults. Other codes call the no-argument constructor reflectively, which throws if that
     * constructor is inaccessible or itself throws.
     */
    override fun construct(): Any? {
        return when (a) {
            27 -> UnsafeAllocator.INSTANCE.newInstance(b as Class<*>)
            else -> (b as Constructor<*>).newInstance()
        }
    }

    /**
     * The fetched container is ignored, and an already completed task holding the captured
     * response, which may be null, is returned.
     */
    override fun then(o: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        return Tasks.forResult(b as ConfigFetchHandler.FetchResponse?)
    }

    /**
     * Codes 0 to 3 hand the finished task, whether it succeeded or not, to the captured Kotlin
     * function.
     */
    override fun onComplete(`object`: Task<Any?>) {
        when (a) {
            // GetGoogleTokensUseCase and GetGoogleWalletIdUseCase hand the task to their caller.
            0 -> (b as Function1<Any?, Unit>)(`object`)
            1 -> (b as Function1<Any?, Unit>)(`object`)
            2 -> (b as Function1<Any?, Unit>)(`object`)
            3 -> (b as Function1<Any?, Unit>)(`object`)
            else -> {
                // A successful task must carry a Boolean result, since it is cast before being
                // passed to onFinish.
                val job = b as ContainsTokenJob
                // A failed task without an exception is ignored, as in the job's own listener.
                if (`object`.isSuccessful) job.onResult.onFinish(`object`.result as Boolean)
                else `object`.exception?.let { job.onResult.onError(it.mapToIssuerGpError()) }
            }
        }
    }

    /**
     * Codes 19 and 21 to 24 pass the task to a static helper on the captured object and return its
     * value as the next task's result. Other codes except 20 return the captured task's result,
     * and getResult throws if that task failed or is not complete.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            19 -> SessionReportingCoordinator.a(b as SessionReportingCoordinator, task)
            // countDown returns Unit, so let turns it into null as this continuation's result,
            // after releasing any thread waiting on the latch.
            20 -> (b as CountDownLatch).countDown().let { null }
            21 -> FirebaseFirestore.a(b as FirebaseFirestore, task)
            22 -> Query.b(b as Query, task)
            23 -> Transaction.a(b as Transaction, task)
            24 -> com.google.firebase.firestore.core.Transaction.b(
                b as com.google.firebase.firestore.core.Transaction,
                task
            )
            // ensureInitialized: once every cache task is done, the metadata task's result.
            else -> (b as Task<*>?)!!.result
        }
    }
}
