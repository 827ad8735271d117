/*
 * Packages one of many deferred actions as a `Runnable` whose work is chosen by `mode` when `run`
 * is called. The three untyped fields carry that action's arguments, and each branch casts them to
 * the types it expects, so a wrong combination fails only at run time with a cast error. Some
 * branches do the work inline, such as updating state under a lock or writing callbacks onto an
 * object, while the others just forward the three values to a static helper. Nothing is shared
 * between instances, and each instance does the same work on every run.
 */
package androidx.camera.video

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.video.internal.AudioSource
import androidx.core.util.Preconditions
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecKt
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.api.storage.datastore.DataStoreWriteCallback
import com.datadog.android.core.internal.persistence.AbstractStorage
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHandler
import com.datadog.android.core.internal.persistence.file.FileExtKt
import com.datadog.android.core.persistence.PersistenceStrategy
import com.datadog.android.ndk.internal.DatadogNdkCrashHandler
import com.datadog.android.ndk.internal.NdkCrashHandler
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.lansano.otpublishers.headless.Internal.Helper.z_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonPlacement
import com.brisavik.commerces.fragments.CommercesFragment
import com.brisavik.commerces.fragments.CommercesListFragment
import com.brisavik.commerces.fragments.CommercesMapFragment
import com.telnotec.sdk.remoteconfig.OkHttpRemoteConfigFetcher
import com.telnotec.sdk.remoteconfig.RemoteConfigHandler
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fields are fixed at construction, so running the same instance again repeats the same action
 * with the same arguments.
 */
class SwitchRunnable(
	@JvmField val first: Any?,
	@JvmField val mode: Int,
	@JvmField val second: Any?,
	@JvmField val third: Any?,
) : Runnable {
	override fun run() {
		when (mode) {
			0 -> {
				val cancelled = first as AtomicBoolean
				val mergedConfigBuilder = second as SessionConfig.Builder
				val cameraCaptureCallback = third as CameraCaptureCallback
				// Per its message, the precondition requires the main thread; the flag is set
				// before the callback is handed to the builder's `o`, so anything that checks the
				// flag sees the cancellation first.
				Preconditions.f(
					Threads.b(),
					"Surface update cancellation should only occur on main thread.",
				)
				cancelled.set(true)
				mergedConfigBuilder.o(
					cameraCaptureCallback,
				)
			}

			1 -> {
				val audioSource = first as AudioSource
				val executor = second as Executor
				val callback = third as AudioSource.AudioSourceCallback
				// Only ordinal 0 accepts the executor and callback; ordinals 1 and 2 throw, and
				// any higher ordinal leaves the source unchanged.
				val ordinal = audioSource.f.ordinal
				if (ordinal != 0) {
					if (ordinal == 1 || ordinal == 2) {
						throw IllegalStateException("The audio recording callback must be registered before the audio source is started.")
					}
				} else {
					audioSource.i = executor
					audioSource.j = callback
				}
			}

			2 -> (first as QueryInterceptorDatabase).c.a()

			3 -> {
				val processor = first as Processor
				val future = second as ListenableFuture<*>
				val workerWrapper = third as WorkerWrapper
				// Defaults to true so an interrupted or failed future still reports that the work
				// should be rescheduled.
				var reschedule = true
				try {
					reschedule = future.get() as Boolean
				} catch (e: InterruptedException) {
					// reschedule stays true
				} catch (e: ExecutionException) {
					// reschedule stays true
				}
				// Removal, logging and listener notification all happen while holding
				// `processor.k`, so listeners are called under that lock.
				synchronized(processor.k) {
					val id = WorkSpecKt.a(workerWrapper.a)
					val workSpecId = id.a
					// Compares by identity, so `c` runs only when `d` yields this very wrapper
					// instance for the id, not merely one with the same id.
					if (processor.d(workSpecId) === workerWrapper) {
						processor.c(workSpecId)
					}
					Logger.e()
						.a(
							Processor.l,
							processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule,
						)
					for (listener in processor.j as List<ExecutionListener>) {
						listener.c(id, reschedule)
					}
				}
			}

			4 -> {
				val launcher = first as WorkLauncherImpl
				val token = second as StartStopToken
				// The extras may be null and are passed through as they are.
				val runtimeExtras = third as WorkerParameters.RuntimeExtras?
				launcher.a.h(token, runtimeExtras)
			}

			5 -> {
				val previousConsent = first as TrackingConsent
				val newConsent = second as TrackingConsent
				val storage = third as AbstractStorage
				// Only a change away from PENDING acts: new ordinal 0 calls `b` on the value of
				// `g` with the value of `f`, ordinal 1 calls `f()` on the value of `g`, and any
				// other value does nothing.
				if (previousConsent == TrackingConsent.PENDING) {
					val ordinal = newConsent.ordinal
					if (ordinal != 0) {
						if (ordinal == 1) {
							(storage.g.value as PersistenceStrategy).f()
						}
					} else {
						(storage.g.value as PersistenceStrategy).b(storage.f.value as PersistenceStrategy)
					}
				}
			}

			6 -> {
				val handler = first as DataStoreFileHandler
				val key = second as String
				val callback = third as DataStoreWriteCallback?
				val writer = handler.d
				val file = writer.a.a(writer.b, writer.c, key)
				val internalLogger = writer.d
				// When `d` returns false, neither callback is invoked; the callback itself may be
				// null, in which case the result is dropped.
				if (FileExtKt.d(file, internalLogger)) {
					if (FileExtKt.c(file, internalLogger)) {
						callback?.onSuccess()
					} else {
						callback?.onFailure()
					}
				}
			}

			7 -> DatadogNdkCrashHandler.b(
				first as DatadogNdkCrashHandler?,
				second as FeatureSdkCore?,
				third as NdkCrashHandler.ReportTarget?,
			)

			// This branch always fails with a NullPointerException.
			8 -> throw NullPointerException()

			9 -> AsyncEventListener.a(first as AsyncEventListener?, second, third as FirebaseFirestoreException?)

			10 -> FirestoreClient.r(first as FirestoreClient?, second as BundleReader?, third as LoadBundleTask?)

			11 -> FirestoreClient.p(first as FirestoreClient?, second as String?, third as TaskCompletionSource<Any?>?)

			12 -> FirestoreClient.s(first as FirestoreClient?, second as List<Any?>?, third as TaskCompletionSource<Any?>?)

			13 -> AsyncQueue.e(first as Callable<Any?>?, second as Executor?, third as TaskCompletionSource<Any?>?)

			14 -> AsyncQueue.g(first as Runnable?, second as Array<Throwable?>?, third as Semaphore?)

			15 -> ConfigGetParameterHandler.a(
				first as BiConsumer<String, ConfigContainer>?,
				second as String?,
				third as ConfigContainer?,
			)

			16 -> {
				val context = second as Context
				val consentLog = third as JSONObject
				// `first` is not used in this branch; the log text states that this runs on a
				// background thread, which the blocking advertising-ID lookup needs.
				OTLogger.b(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread")
				try {
					val limitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context)
						.isLimitAdTrackingEnabled
					// The consent log is written only when the preference call `j` returns true
					// for the fetched flag.
					if (com.lansano.otpublishers.headless.Internal.Preferences.g(context).j(limitAdTrackingEnabled)) {
						z_2.b(context, consentLog, limitAdTrackingEnabled)
					}
				} catch (e: Exception) {
					// Any exception from the lookup or the write is logged at level 6 and
					// swallowed, so the runnable never throws from this branch.
					android.support.v4.media.a_2.C(
						"Error on saveAndConsentLogGooglePermissionState. Error = ",
						e,
						"GoogleAdInfo",
						6,
					)
				}
			}

			17 -> Balloon.f(first as Balloon?, second as View?, third as ImageView?)

			18 -> Balloon.l(first as Balloon?, second as View?, third as BalloonPlacement?)

			19 -> {
				val fragment = first as CommercesFragment
				val listFragment = second as CommercesListFragment
				val mapFragment = third as CommercesMapFragment
				// The list fragment is placed before the map fragment, each into its own container
				// from the binding.
				fragment.placeFragment(listFragment, fragment.binding.listContainer.id)
				fragment.placeFragment(mapFragment, fragment.binding.mapContainer.id)
			}

			else -> OkHttpRemoteConfigFetcher.b(
				first as OkHttpRemoteConfigFetcher?,
				second as String?,
				third as RemoteConfigHandler?,
			)
		}
	}
}
