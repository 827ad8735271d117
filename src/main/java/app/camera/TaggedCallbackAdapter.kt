/*
 * Routes callbacks from many unrelated library interfaces to static handlers, so one class can
 * serve camera futures, transport scheduling, task completions, remote-config results and in-app
 * message streams. Each instance is built with a tag, a target and a payload. Every overridden
 * method casts target and payload to the types its handler expects, then forwards them with the
 * callback's own arguments. Methods shared by several uses branch on tag, and the rest ignore it.
 * If the tag does not match the objects supplied, the failure is a ClassCastException when the
 * callback fires, not when the adapter is built.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.view.ViewTreeObserver

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor

import com.google.android.datatransport.Priority
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.ITransaction
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Scope
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.ScopeCallback
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.gestures.SentryGestureListener
import com.lansano.otpublishers.headless.Internal.Helper.a0_2
import com.lansano.otpublishers.headless.Internal.Helper.b0
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.brisavik.commerces.data.repository.LocationManagerRepositoryImp
import com.brisavik.commerces.domain.repository.LocationCallback
import com.brisavik.consumers.extensions.getCacheValue
import com.brisavik.consumers.extensions.getWebhookLastUpdate
import com.brisavik.repository.firebase.CacheConfig
import com.brisavik.repository.firebase.SegmentedConfig
import com.brisavik.repository.preferences.CachePreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.telnotec.sdk.inappmessaging.InAppMessagingDisplay
import com.telnotec.sdk.inappmessaging.InAppMessagingDisplayCallbacks
import com.telnotec.sdk.inappmessaging.display.internal.Consumer
import com.telnotec.sdk.inappmessaging.display.internal.InAppWebViewController
import com.telnotec.sdk.inappmessaging.internal.ImpressionStorageClient
import com.telnotec.sdk.inappmessaging.internal.InAppMessageStreamManager
import com.telnotec.sdk.inappmessaging.model.Campaign
import com.telnotec.sdk.inappmessaging.model.CampaignImpression
import com.telnotec.sdk.inappmessaging.model.CampaignImpressionList
import com.telnotec.sdk.inappmessaging.model.EventOccurrence
import com.telnotec.sdk.inappmessaging.model.InAppMessage
import com.telnotec.sdk.remoteconfig.ErrorHandler
import com.telnotec.sdk.remoteconfig.RemoteConfig
import com.telnotec.sdk.remoteconfig.RemoteConfigHandler
import com.telnotec.sdk.remoteconfig.RemoteConfigManager
import com.telnotec.sdk.remoteconfig.RemoteConfigVersionHandler

import io.reactivex.functions.Function

import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Shared callback implementation; [tag] selects which handler runs for
 * interfaces with more than one use, [target] and [payload] carry its arguments.
 */
public class TaggedCallbackAdapter(
    val tag: Int,
    val target: Any,
    val payload: Any
) : Config.OptionMatcher, CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    TransportScheduleCallback,
    Continuation<Any?, Any?>,
    Scope.IWithTransaction,
    ScopeCallback,
    OTNetworkRequestCallback,
    OnFailureListener,
    InAppMessagingDisplay,
    Consumer<Any?>,
    RemoteConfigVersionHandler,
    ErrorHandler,
    OnCompleteListener<Any?>,
    Function<Any?, Any?> {

    /**
     * Called for each option being matched; passes the option and two values that payload yields
     * for it into the builder's config, so the builder ends up holding payload's entries.
     */
    override fun a(option: Config.Option<*>) {
        (target as CaptureRequestOptions.Builder).a.J(
            option,
            (payload as Config).h(option),
            (payload as Config).b(option)
        )
    }

    /**
     * Ignores tag; the transaction comes from the caller, while the scope is payload and the
     * listener is target.
     */
    override fun accept(transaction: ITransaction) {
        SentryGestureListener.d(transaction, payload as Scope, target as SentryGestureListener)
    }

    /**
     * Tags 0 and 1 map a Campaign through two different stream-manager handlers, both using the
     * EventOccurrence in payload. Any other tag, such as 2 or 7, takes the else branch and expects
     * an impression list together with a CampaignImpression in payload.
     */
    override fun apply(item: Any?): Any? {
        return when (tag) {
            0 -> InAppMessageStreamManager.p(
                target as InAppMessageStreamManager,
                payload as EventOccurrence,
                item as Campaign
            )

            1 -> InAppMessageStreamManager.h(
                target as InAppMessageStreamManager,
                payload as EventOccurrence,
                item as Campaign
            )

            else -> ImpressionStorageClient.d(
                target as ImpressionStorageClient,
                payload as CampaignImpression,
                item as CampaignImpressionList
            )
        }
    }

    /**
     * Always delegates to the concrete display class with the Activity in payload, and returns
     * whatever flag that handler reports.
     */
    override fun displayMessage(
        message: InAppMessage?,
        callbacks: InAppMessagingDisplayCallbacks?,
        value: Long
    ): Boolean {
        return com.telnotec.sdk.inappmessaging.display.InAppMessagingDisplay.b(
            target as com.telnotec.sdk.inappmessaging.display.InAppMessagingDisplay,
            payload as Activity,
            message,
            callbacks,
            value
        )

    }

    /**
     * As a CallbackToFutureAdapter resolver, the returned value only labels the future for
     * debugging. Tag 1 starts camera initialization and returns a fixed label. Every other tag
     * runs the Function0 in payload on the Executor in target and returns Unit as its label.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (tag) {

            1 -> {
                ProcessCameraProvider.a(
                    payload as CameraX,
                    target as ProcessCameraProvider,
                    completer
                )
                "ProcessCameraProvider-initializeCameraX"
            }

            else -> {
                val executor = target as Executor
                val runnable = payload as Function0<Unit>
                // One AtomicBoolean, starting false, is handed to both helper objects, so the
                // object registered on the completer and the one run on executor share the same
                // flag.
                val hasBeenCancelled = AtomicBoolean(false)
                // Registered before the work is submitted, so it is already in place when execute
                // hands the runnable to executor.
                completer.a(androidx.work.a_2(hasBeenCancelled, 1), DirectExecutor.INSTANCE)
                executor.execute(androidx.work.b_2(hasBeenCancelled, completer, runnable, 1))
                Unit
            }
        }
    }

    /**
     * Runs as the guard's critical section. Tag 3 passes the persisted events in payload to one
     * uploader handler. Any other tag passes a map from String keys to Priority sets, and a wrong
     * payload type fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        return when (tag) {

            3 -> {
                Uploader.g(target as Uploader, payload as Iterable<PersistedEvent>)
            }

            else -> {
                Uploader.c(target as Uploader, payload as Map<String, HashSet<Priority>>)
            }
        }
    }

    /**
     * config, value and e pass through unchanged, nulls included. Only the handler type expected
     * in payload depends on tag.
     */
    override fun handle(config: RemoteConfig?, value: String?, e: Throwable?) {
        when (tag) {
            // Tag 13 routes to a RemoteConfigHandler, and every other tag routes to a
            // RemoteConfigVersionHandler.
            13 -> {
                RemoteConfigManager.h(
                    target as RemoteConfigManager,
                    payload as RemoteConfigHandler, config, value, e
                )
            }

            else -> {
                RemoteConfigManager.j(
                    target as RemoteConfigManager,
                    payload as RemoteConfigVersionHandler, config, value, e
                )
            }
        }
    }

    /**
     * Four uses keyed by tag: 0 and 1 feed a transaction runner, 2 saves remote-config values to
     * preferences, and any other tag passes the task with a ReviewManager to the web view
     * controller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (tag) {

            1 -> {
                TransactionRunner.b(
                    target as TransactionRunner,
                    payload as com.google.android.gms.tasks.Task<Transaction>, task
                )
            }

            0 -> {
                TransactionRunner.a(
                    target as TransactionRunner,
                    payload as Transaction,
                    task
                )
            }

            // The whole U_F_CACHE file is cleared if the task failed or any step below throws, so
            // no cache entries are left behind on failure.
            2 -> {
                val config = target as FirebaseRemoteConfig
                val context = payload as Context
                if (task.isSuccessful) {
                    try {
                        val cacheJson = getCacheValue(config)
                        val webhook = getWebhookLastUpdate(config)
                        // Gson returns null for null or empty input, which skips the matching
                        // block below. Malformed JSON throws instead and reaches the catch.
                        val cacheConfig = Gson().fromJson(
                            cacheJson,
                            CacheConfig::class.java
                        )

                        val segmentedConfig =
                            Gson().fromJson(webhook, SegmentedConfig::class.java)

                        // The two values are handled independently: a missing cache value does not
                        // stop the segmented config from being saved.
                        if (cacheConfig != null) {
                            val preferences = CachePreferences(context)
                            val cache = cacheConfig.cache
                            // Cache entries are stored as JSON under CACHE_CONFIG
                            val sharedPreferences = context.getSharedPreferences("U_F_CACHE", 0)
                            val editor = sharedPreferences.edit()
                            // Only the cache field is serialized, using the Gson instance held by
                            // CachePreferences. commit writes synchronously, so the entry is
                            // stored before the segmented config is saved.
                            editor.putString("CACHE_CONFIG", preferences.gson.toJson(cache))
                            editor.commit()
                        }
                        if (segmentedConfig != null) {
                            SegmentedEntriesPreferences(context).saveSegmentedConfig(
                                segmentedConfig
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from either parse or either save ends here and removes
                        // every key in U_F_CACHE, including one just committed above; apply writes
                        // asynchronously.
                        CachePreferences(context)
                        context.getSharedPreferences("U_F_CACHE", 0).edit().clear().apply()
                    }
                } else {
                    CachePreferences(context)
                    context.getSharedPreferences("U_F_CACHE", 0).edit().clear().apply()
                }
            }

            else -> {
                // Any tag other than 0, 1 and 2 lands here.
                InAppWebViewController.e(
                    target as InAppWebViewController,
                    payload as ReviewManager, task
                )
            }
        }
    }

    /**
     * Acts only when the request reports failure: it logs the call and sends a second request with
     * parameter. On success nothing happens.
     */
    override fun onCompletion(success: Boolean) {
        val helper = target as b0
        val parameter = payload as String
        if (!success) {
            OTLogger.b(
                3,
                "GoogleVendorHelper",
                "Google Vendor list Api called "
            )

            // A new OkHttpClient and Retrofit instance are built on every failure. Responses are
            // read as plain strings through the scalars converter and delivered asynchronously to
            // a callback built from helper.
            Retrofit.Builder().baseUrl("https://geolocation.1trust.app/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(OkHttpClient.Builder().build())
                .build()
                .create(com.lansano.otpublishers.headless.Internal.Network.a_2::class.java)
                .b(parameter).enqueue(
                    a0_2(
                        helper,
                        null
                    )
                )
        }
    }

    /**
     * Every failure, whatever the exception, falls back to the default location for the
     * LocationCallback in payload.
     */
    override fun onFailure(e: Exception) {
        (target as LocationManagerRepositoryImp).loadDefaultLocation(payload as LocationCallback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSchedule(exception: Exception?) {
        // exception is null when scheduling succeeded. Both outcomes go to the same handler, along
        // with the completion source in target.
        DataTransportCrashlyticsReportSender.b(
            target as TaskCompletionSource<Void?>,
            payload as CrashlyticsReportWithSessionId, exception
        )
    }

    override fun run(scope: Scope?) {
        // Unlike accept above, payload here is the transaction and the scope comes from the
        // caller, possibly null.
        SentryGestureListener.c(payload as ITransaction, scope, target as SentryGestureListener)
    }

    override fun then(task: Task<Any?>): Any? {
        // The continuation's result is whatever the handler returns for the Date in payload and
        // the finished task.
        return ConfigFetchHandler.c(
            target as ConfigFetchHandler,
            payload as Date,
            task
        )
    }

    /**
     * error must be a non-null Throwable; anything else, null included, fails at the cast before
     * the handler runs.
     */
    override fun accept(error: Any?) {
        com.telnotec.sdk.inappmessaging.display.InAppMessagingDisplay.f(
            target as com.telnotec.sdk.inappmessaging.display.InAppMessagingDisplay,
            payload as ViewTreeObserver.OnGlobalLayoutListener, error as Throwable
        )
    }

    override fun handle(error: Throwable?) {
        // error may be null and is passed on as is, together with the RemoteConfig in payload.
        RemoteConfigManager.e(target as RemoteConfigManager, payload as RemoteConfig, error)
    }

}
