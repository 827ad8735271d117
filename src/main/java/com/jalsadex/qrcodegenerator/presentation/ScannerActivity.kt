/*
 * Runs a camera screen that decodes one barcode, passes its text or a scanner error to a listener,
 * and then closes. onCreate builds the scanner and asks for camera permission through the
 * dispatcher extension functions. initCamera configures and starts the preview once the permission
 * is granted. onResume restarts the preview only when the permission is already held, and onPause
 * releases the camera. The activity is its own coroutine scope on the main dispatcher, so the
 * listener's suspending decoded callback can run.
 */
package com.jalsadex.qrcodegenerator.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.Result
import com.jalsadex.qrcodegenerator.R
import com.jalsadex.qrcodegenerator.databinding.ScannerActivityBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The dispatcher extensions, initCameraWithPermissionCheck and
 * onRequestPermissionsResult(requestCode, grantResults), call back into the annotated methods
 * below.
 */
@RuntimePermissions
class ScannerActivity : Activity(), DecodeCallback, ErrorCallback, CoroutineScope {
    /**
     * Static state handed from start() to the new activity; onCreate reads flash and focus, and
     * the scanner callbacks use mListener, so start() must run before the activity is created.
     * An activity that the system recreates in a new process finds no listener and closes.
     */
    companion object {
        var flash = false
        var focus = false
        var mListener: IListener? = null

        fun start(context: Context, listener: IListener, flash: Boolean, focus: Boolean) {
            this.flash = flash
            this.focus = focus
            this.mListener = listener
            val intent = Intent(context, ScannerActivity::class.java)
            context.startActivity(intent)
        }

        fun onBackClicked(activity: ScannerActivity, view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Created in onCreate, so launch before that point throws because the lateinit is unset;
     * coroutines started here run on the main thread.
     */
    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Assigned in onCreate after the listener check; onResume and onPause both use it.
     */
    lateinit var codeScanner: CodeScanner

    @NeedsPermission(Manifest.permission.CAMERA)
    fun initCamera() {
        codeScanner.run {
            setCamera(CodeScanner.CAMERA_BACK)
            formats = CodeScanner.ALL_FORMATS

            // SINGLE mode stops decoding after the first result, matching onDecoded closing the
            // screen.
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            // The flash always starts off; the flash flag only decides whether the flash button is
            // visible.
            isFlashEnabled = false

            // Both callbacks are this activity, so results arrive in onDecoded and onError.
            setDecodeCallback(this@ScannerActivity)
            setErrorCallback(this@ScannerActivity)
            startPreview()
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraDenied() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show()
        // Without the camera the screen is useless, so it closes; onCameraNeverAskAgain does the
        // same with a different message.
        finish()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_camera_never_askagain, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after the process died: the caller's listener is gone, so a scan would go nowhere.
        if (mListener == null) return finish()

        val binding = ScannerActivityBinding.inflate(layoutInflater)
        job = Job()

        setContentView(binding.root)

        codeScanner = CodeScanner(this, binding.scanner)
        binding.scanner.setAutoFocusButtonVisible(focus)
        binding.scanner.setFlashButtonVisible(flash)

        // Starts the camera at once if the permission is held; otherwise the result comes back
        // through onRequestPermissionsResult.
        initCameraWithPermissionCheck()
        binding.imageView.setOnClickListener { onBackPressed() }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume before a grant, this check skips the preview, and initCamera starts
        // it once the permission is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        // Frees the camera before the activity leaves the foreground; onResume reopens it with
        // startPreview.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDecoded(result: Result) {
        // decoded is a suspend function, so it needs a coroutine; launch returns without waiting,
        // so finish() is called before the listener is done.
        launch {
            mListener?.decoded(result.text.toString())
        }
        finish()
    }

    override fun onError(error: Exception) {
        // Called directly because error is not suspending.
        mListener?.error(error)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the dispatcher extension, which matches the request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        // Asks again at once, with no explanation shown first.
        request.proceed()
    }

    interface IListener {
        suspend fun decoded(text: String)
        fun error(error: Exception)
    }
}
