/*
 * Adapts a single object to many unrelated callback and factory interfaces, so one instance can be
 * passed wherever any of them is expected. The constructor's `mode` picks the branch inside the
 * overrides that switch on it, while the other overrides ignore it and always delegate the same
 * way. The instance holds no state besides `mode`, so one instance can be shared and its methods
 * called in any order. Values of `mode` that no branch names fall through to each method's `else`
 * branch rather than failing.
 */
package androidx.camera.core.internal

import android.content.Context
import android.graphics.SurfaceTexture
import android.text.Editable
import android.view.Surface
import androidx.arch.core.util.Function
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.impl.model.WorkSpec
import coil.EventListener
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.core.internal.thread.BackPressureExecutorService
import com.datadog.android.core.internal.thread.LoggingScheduledThreadPoolExecutor
import com.datadog.android.core.internal.thread.ScheduledExecutorServiceFactory
import com.datadog.android.core.thread.FlushableExecutorService
import com.datadog.android.trace.internal.compat.function.IntFunction
import com.datadog.trace.api.metrics.SpanMetricRegistry
import com.datadog.trace.api.normalize.HttpResourceNames
import com.datadog.trace.bootstrap.instrumentation.api.UTF8BytesString
import com.datadog.trace.core.MetadataConsumer
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Util
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.grpc.ClientCall

/**
 * Each interface method is implemented once, so callers that need different behaviour from the
 * same method must build separate instances with different `mode` values.
 */
class SwitchingAdapter(@JvmField val mode: Int) : Preview.SurfaceProvider, DoubleFunction, TextInclusionStrategy, CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, EventListener.Factory, FlushableExecutorService.Factory, ScheduledExecutorServiceFactory, IntFunction<Any?>, SpanMetricRegistry, com.datadog.android.trace.internal.compat.function.Function<Any?, Any?>, MetadataConsumer, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, Transformer<Any?, Any?>, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?> {
	override fun a(): EventListener = EventListener.a

	override fun apply(size: CornerSize?): CornerSize = MaskableFrameLayout.b(size)

	/**
	 * Supplies a placeholder output: a texture-backed `Surface` sized to the request's `b`
	 * dimensions, so the request is satisfied without drawing anywhere.
	 */
	override fun b(surfaceRequest: SurfaceRequest) {
		val surfaceTexture = SurfaceTexture(0).apply {
			setDefaultBufferSize(
				surfaceRequest.b.width,
				surfaceRequest.b.height,
			)

			// Detaching leaves the texture unbound from any GL context of the calling thread after
			// the texture name 0 was passed to the constructor.
			detachFromGLContext()
		}

		val stubSurface = Surface(surfaceTexture)
		// The surface and its texture are both given to `SurfaceRequestResultCallback`, which runs
		// on the executor from `CameraXExecutors.a()` once the request reports a result.
		surfaceRequest.a(
			stubSurface,
			CameraXExecutors.a(),
			SurfaceRequestResultCallback(stubSurface, surfaceTexture),
		)
	}

	override fun c_3(
		logger: InternalLogger,
		executorContext: String,
		backpressureStrategy: BackPressureStrategy,
	): BackPressureExecutorService = BackPressureExecutorService(
		logger,
		executorContext,
		backpressureStrategy,
	)

	/**
	 * Unlike `c_3`, the constructor here takes `executorContext` before `logger`, so the two
	 * parameters are reordered on purpose.
	 */
	override fun c(
		logger: InternalLogger,
		executorContext: String,
		backpressureStrategy: BackPressureStrategy,
	): LoggingScheduledThreadPoolExecutor = LoggingScheduledThreadPoolExecutor(
		executorContext,
		logger,
		backpressureStrategy,
	)

	override fun countLength(s: Editable?): Int = TextInputLayout.b(s)

	/**
	 * Mode 4 calls `k` on `bounds`; every other mode calls `a` on `rect` with the value of
	 * `bounds.d()`.
	 */
	override fun d(bounds: Rect, rect: Rect): Boolean = when (mode) {
		4 -> bounds.k(rect)

		else -> rect.a(bounds.d())
	}

	/**
	 * The future is failed at once, and the returned string is only the debug label that
	 * `CallbackToFutureAdapter` shows for the future.
	 */
	override fun e(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
		completer.d(IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"))
		return "default failing getForegroundInfoAsync"
	}

	/**
	 * Modes 19, 20 and 21 pick distinct extractors and any other mode uses `a`; `context` is
	 * passed on even when null.
	 */
	override fun extract(context: Context?): String = when (mode) {
		19 -> FirebaseCommonRegistrar.b(context)

		20 -> FirebaseCommonRegistrar.c(context)

		21 -> FirebaseCommonRegistrar.d(context)

		else -> FirebaseCommonRegistrar.a(context)
	}

	override fun f(v: Double): Double = when (mode) {
		// Extended sRGB encoding (linear to non-linear), mirrored for negative values
		1 -> {
			// Working on the magnitude and restoring the sign with `copySign` extends the curve to
			// negative inputs; for example, v = -0.001 is below the threshold, so 0.001 /
			// 0.0773993808 ≈ 0.01292 and the result is -0.01292.
			val magnitude = if (v < 0.0) -v else v
			Math.copySign(
				if (magnitude >= 0.0031308049535603718) (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
				else magnitude / 0.07739938080495357,
				v,
			)
		}

		// Extended sRGB decoding (non-linear to linear), mirrored for negative values
		2 -> {
			// For example, v = 0.02 is below 0.04045, so the result is 0.0773993808 × 0.02 ≈
			// 0.001548; a negative input gets the same value with a minus sign.
			val magnitude = if (v < 0.0) -v else v
			Math.copySign(
				if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
				else 0.07739938080495357 * magnitude,
				v,
			)
		}

		else -> v
	}

	/**
	 * The argument must be a `ClientCall`; any other value makes the cast fail before `halfClose`
	 * is reached.
	 */
	override fun onSuccess(runtimeData: Any?) {
		(runtimeData as ClientCall<*, *>).halfClose()
	}

	/**
	 * Modes 25, 26 and 28 each pick a different continuation; every other mode, including 27, uses
	 * `FcmBroadcastProcessor.d`.
	 */
	override fun then(task: Task<Any?>): Any? = when (mode) {
		25 -> FirestoreClient.i(task)

		26 -> Transaction.a(task)

		28 -> Util.b(task)

		else -> FcmBroadcastProcessor.d(task)
	}

	override fun translate(value: Any?): Any? = ImmutableSortedMap.Builder.a(value)

	/**
	 * Mode 8 maps each list element through `a()` and gives null for a null list; mode 15 ignores
	 * `value` and returns a constant; every other mode expects a `CrashlyticsReport` or null.
	 */
	override fun apply(value: Any?): Any? = when (mode) {
		8 -> (value as List<*>?)?.map { (it as WorkSpec.WorkInfoPojo).a() }

		15 -> HttpResourceNames.b

		else -> DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport?)
	}

	override fun apply(value: Int): Any? = when (mode) {
		// The int is first turned into its decimal text, so 42 becomes "42" before it is wrapped;
		// other modes return the boxed int unchanged.
		12 -> UTF8BytesString.a(value.toString())

		else -> value
	}
}
