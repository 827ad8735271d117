/*
 * Runs one of ten unrelated actions, chosen by kind when run() is called, on an untyped target and
 * argument. The caller must supply them in the types that kind casts to, or a ClassCastException
 * is thrown. Kind 1 binds camera preview and capture use cases to a fragment, sizing them from the
 * window's aspect ratio. Other kinds show or dismiss dialogs, pass a parsed response or a
 * promotion on to another object, attach a PDF adapter, rethrow a transformation failure or resume
 * a continuation. Every kind from 9 up, and every negative kind, falls to the continuation branch.
 */
package com.google.firebase.firestore.core

import android.app.Dialog
import android.graphics.pdf.PdfRenderer
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.window.layout.WindowMetricsCalculator
import com.design.system.components.button.PLXButton
import com.google.common.util.concurrent.ListenableFuture
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.selectCameraIndex
import com.bravirex.sdk_components.feature.esign.PdfAdapter
import com.bravirex.sdk_components.feature.esign.SignDocFragment
import com.lansano.otpublishers.headless.UI.TVUI.fragments.k_2
import com.jalsadex.views.ConnectionView
import com.jalsadex.views.R
import com.brisavik.commerces.fragments.CommercesHorizontalPromotedFragment
import com.brisavik.commerces.fragments.CommercesListFragment
import com.brisavik.commerces.fragments.CommercesMapFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.home.HomeActivity
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment
import com.brisavik.uiComponents.modals.dialogs.AddSplashEntry
import com.brisavik.uiComponents.modals.popups.PopUpDialog
import com.squareup.picasso3.Transformation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher
import org.json.JSONObject
import retrofit2.Response

class SwitchingTask (val kind: Int,val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> FirestoreClient.f(target as FirestoreClient, argument as List<*>)
            1 -> {
                target as PhotoCameraFragment
                // get() blocks until the provider future completes and rethrows its failure
                // wrapped in an ExecutionException.
                val cameraProvider = (argument as ListenableFuture<ProcessCameraProvider>).get()
                target.cameraProvider = cameraProvider
                // Determine camera index based on lens facing
                val cameraIndex = target.cameraProvider?.selectCameraIndex(target.lensFacing)
                // A null index comes from a missing provider or from selectCameraIndex itself.
                // Together with -1, it skips all binding below: the fragment gets onCameraReady,
                // and then every use case is unbound.
                if (cameraIndex == null || cameraIndex == -1) {
                    target.onCameraReady()
                    target.cameraProvider?.unbindAll()

                } else {

                    target.onOrientationChanged(cameraIndex)


                    // A detached fragment has no activity or view, and requireActivity() below
                    // would throw, so the task returns without binding anything.
                    if (target.activity == null || target.view == null) {
                        return
                    }
                    val metrics = WindowMetricsCalculator.getOrCreate()
                        .computeCurrentWindowMetrics(target.requireActivity()).bounds
                    Log.d("PhotoCameraFragment", "Screen metrics: ${metrics.width()} x ${metrics.height()}")

                    val screenWidth = metrics.width()
                    val screenHeight = metrics.height()
                    // The long side is divided by the short side, so portrait and landscape
                    // windows give the same ratio.
                    val ratio = kotlin.math.max(screenWidth, screenHeight).toDouble() / kotlin.math.min(screenWidth, screenHeight).toDouble()
                    // The nearer standard ratio is picked, and ties go to 4:3. A 1080 x 2400
                    // window gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 16:9 wins;
                    // a 1536 x 2048 window gives 1.33, so 4:3 wins.
                    val aspectRatio = if (kotlin.math.abs(ratio - 4.0 / 3.0) <= kotlin.math.abs(ratio - 16.0 / 9.0)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
                    Log.d("PhotoCameraFragment", "Preview aspect ratio: $aspectRatio")

                    val rotation = target.previewView.display.rotation

                    // The index above is non-null only when a provider was present, so this throw
                    // fires only if the field was cleared in between. The local gives the calls
                    // below a non-null value.
                    val cameraProvider = target.cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(target.lensFacing)
                        .build()

                    // Preview
                    val preview = Preview.Builder()
                        .setTargetAspectRatio(aspectRatio)
                        .setTargetRotation(rotation)
                        .build()

                    // Capture favors low latency over image quality and uses the same ratio and
                    // rotation as the preview.
                    target.imageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetAspectRatio(aspectRatio)
                        .setTargetRotation(rotation)
                        .build()

                    // Bind use cases to lifecycle

                    cameraProvider.unbindAll()
                    // Earlier use cases are unbound just before this, so each run starts from an
                    // empty binding. If bindToLifecycle throws, the preview gets no surface and
                    // onCameraError receives the exception.
                    try {
                        target.camera = cameraProvider.bindToLifecycle(
                            target, cameraSelector, preview, target.imageCapture
                        )
                        preview.setSurfaceProvider(target.previewView.surfaceProvider)
                        // onCameraSelected runs only after both the binding and the surface setup
                        // succeeded.
                        target.onCameraSelected(cameraSelector)
                    } catch (e: Exception) {
                        target.onCameraError(e)
                        Log.e("PhotoCameraFragment", "Use case binding failed", e)
                    }

                }
            }
            2 -> {
                // Builds the page adapter from the renderer in target and installs it on the
                // fragment's page list, replacing any earlier adapter; the list's width is read at
                // run time.
                target as PdfRenderer
                argument as SignDocFragment
                // Pages are sized to the width of the page list
                val adapter = PdfAdapter(target, argument.binding.rvPdf.width)
                argument.binding.rvPdf.adapter = adapter
            }
            3 -> {
                target as k_2
                // A null body leaves everything unchanged. A body that is not a String, or not
                // valid JSON, throws, and the catch below only logs the message.
                argument as Response<*>
                val vendorDisclosureFragment = target.a
                try {
                    if (argument.body() != null) {
                        val vendorJson = JSONObject(argument.body() as String)
                        vendorDisclosureFragment.x.a = vendorDisclosureFragment.a(
                            com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2.a(),
                            vendorJson
                        )
                        // E is set to 1 only after the assignment above completed without
                        // throwing.
                        vendorDisclosureFragment.E = 1
                    }
                } catch (e: Exception) {
                    Log.println(Log.ERROR, "TV Vendor", "Error while fetching IAB Vendor Disclosure details:  " + e.message)
                }

            }
            4 ->{

                target as ConnectionView
                // The retry callback runs when the again button is tapped, before the dialog is
                // dismissed.
                val retry = argument as () -> Unit

                val dialogBuilder: View = target.activity.getLayoutInflater().inflate(R.layout.error_layout, null)
                // The full-screen dialog is non-cancelable, so back presses and outside taps don't
                // close it. The again button's listener is the only dismissal set here, and it is
                // attached only if the layout contains that button.
                target.dialog = Dialog(target.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                target.dialog.setContentView(dialogBuilder)
                target.dialog.setCancelable(false)
                val btnAgainDialog = target.dialog.findViewById<PLXButton>(R.id.btn_again)
                if (btnAgainDialog != null) {
                    btnAgainDialog.setOnClickListener { v ->
                        retry()
                        target.dialog.dismiss()
                    }
                }
                // A failing show(), for instance when the activity window is gone, is printed and
                // swallowed; target.dialog still holds the new dialog.
                try {
                    target.dialog.show()
                } catch (e: Exception) {
                    println(e)
                }
            }
            5 ->{
                target as CommercesHorizontalPromotedFragment
                argument as CommercePromotedResponse.DataPromoted

                // The promotion goes to whichever of the two parent types matches; any other
                // parent, or no parent, drops it.
                if (target.getParentFragment() is CommercesListFragment) {
                    (target.getParentFragment() as CommercesListFragment).showMore(promotion = argument)
                }
                if (target.getParentFragment() is CommercesMapFragment) {
                    (target.getParentFragment() as CommercesMapFragment).showMore(promotion = argument)
                }
            }
            6 ->{
                target as HomeActivity
                argument as AddSplashEntry

                val activity = target
                // A finishing activity gets neither the splash dialog nor the screen-view event.
                if (!activity.isFinishing) {
                    try {
                        val fragment = AdSplashDialogFragment()
                        fragment.ad = argument
                        fragment.show(activity.getSupportFragmentManager(), "")
                        // The screen view is logged only after show() returned without a
                        // BadTokenException.
                        EventRegistrationSingleton.logScreenView(
                            "splash-advertising-popup",
                            "splash-advertising-popup"
                        )
                    } catch (e: WindowManager.BadTokenException) {
                        Log.e("WindowManagerBad ", e.toString())
                    }
                }
            }
            7 ->{
                target as Dialog
                argument as PopUpDialog
                // The popup in argument is dismissed only while the dialog in target is showing.
                if (target.isShowing) {
                    argument.dismiss()
                }
            }
            8 ->{
                target as Transformation
                argument as RuntimeException
                target.key()
                // This branch always throws, carrying argument as the cause so that the original
                // failure's stack trace stays attached.
                throw RuntimeException(
                    "Transformation matrixTransformation() crashed with exception.",
                    argument
                )
            }
            else -> {
                // Any kind outside 0 to 8 lands here, so target must be a
                // CancellableContinuation<Unit> and argument a HandlerDispatcher.
                val continuation = target as CancellableContinuation<Unit>
                argument as HandlerDispatcher
                // resumeUndispatched is a member extension on a dispatcher inside
                // CancellableContinuation, so with(continuation) supplies that scope. When
                // argument is the dispatcher the continuation uses, it resumes with Unit on the
                // current call stack without dispatching again.
                with(continuation) { argument.resumeUndispatched(Unit) }
            }
        }
    }
}
