/*
 * Shows a dynamic code passed in navigation arguments as text and as a 512 by 512 QR bitmap, then
 * counts down to the code's expiry. The countdown length is the gap between the expiry and local
 * time strings, both parsed with the same pattern. Each one-second tick updates a mm:ss label and
 * a progress bar. When the timer finishes, the fragment navigates to the key-expired screen. The
 * timer is kept in a field so that tearing down the view can cancel it.
 */
package com.brisavik.dynamickey.ui.qrCode

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalsadex.views.R
import com.brisavik.dynamickey.databinding.FragmentQrCodeJalsadexBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
internal class QrCodeFragment : Hilt_QrCodeFragment<FragmentQrCodeJalsadexBinding>() {

    private val navArgs: QrCodeFragmentArgs by navArgs()

    /**
     * Set when the view is created and read in onDestroyView; null until then.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks and the expiry navigation from running once the view is gone.
        countDownTimer?.cancel()
    }

    @SuppressLint()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hashCode = navArgs.dynamicCode

        binding.codeCreatedValueTextView.text = hashCode

        val writer = QRCodeWriter()
        // The matrix is read back for its own width and height, and those values size the bitmap.
        val bitmapMatrix = writer.encode(hashCode, BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT)
        val width = bitmapMatrix.width
        val height = bitmapMatrix.height

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Every module is painted: true cells get the black color and false cells get the white
        // one.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitmapMatrix.get(x, y)) QR_COLOR_BLACK else QR_COLOR_WHITE)
            }
        }

        binding.qrImageView.setImageBitmap(bmp)

        val sdf = SimpleDateFormat(DATE_FORMAT)
        // A null parse result is replaced with the current time, and the same rule applies to the
        // expiry on the next line.
        val localDate = sdf.parse(navArgs.localDate) ?: Date()
        val expiredDate = sdf.parse(navArgs.timeExpired) ?: Date()

        // For example, an expiry 5 min 30 s after local time gives 330000 ms and 330 s, so minutes
        // is 5 because integer division drops the 30 s.
        val time = expiredDate.time - localDate.time
        val totalTimeSeconds = time / MILLISECONDS_DIVIDER

        // get minutes (integer value)
        val minutes = totalTimeSeconds / SECONDS_DIVIDER

        binding.youHaveMinutesTextView.text = getString(R.string.you_have_x_minutes_to_use_this_code,
            minutes.toString())
        // Ticks about every 1000 ms over the whole gap between the two dates.
        countDownTimer = object : CountDownTimer(time, MILLISECONDS_DIVIDER) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsUntilFinished = millisUntilFinished / MILLISECONDS_DIVIDER
                // get minutes (integer value)
                val minutesUntilFinished = secondsUntilFinished / SECONDS_DIVIDER
                // now remove minutes, so we have seconds left
                val secondsLeft = secondsUntilFinished % SECONDS_DIVIDER
                Log.d("QrCodeFragment", time.toString())
                Log.d("QrCodeFragment", millisUntilFinished.toString())
                // With millisUntilFinished 90500 this gives 90 s, which is 1 minute and 30 s, so
                // the label reads "01:30".
                binding.timeTextView.text = String.format(AVAILABLE_MINUTES_FORMAT, minutesUntilFinished, secondsLeft)
                // With time 330000 and 90500 left, this is ((330000 - 90500) / 330000) * 100 =
                // 72.57, so the progress is 72 percent elapsed.
                binding.progressBar.progress =
                    (((time.toDouble() - millisUntilFinished) / time) * 100).toInt()
            }

            // Runs once when the countdown ends and leaves the QR screen for the expired-key
            // destination.
            override fun onFinish() {
                findNavController().navigate(
                    ActionOnlyNavDirections(com.brisavik.dynamickey.R.id.goToKeyExpiredFragment)
                )
            }
        }.start()
    }

    override fun getViewBinding(): FragmentQrCodeJalsadexBinding =
        FragmentQrCodeJalsadexBinding.inflate(layoutInflater)

    companion object {
        private const val AVAILABLE_MINUTES_FORMAT = "%02d:%02d"
        private const val QR_CODE_WIDTH = 512
        private const val QR_CODE_HEIGHT = 512
        private const val QR_COLOR_BLACK = -0x1000000
        private const val QR_COLOR_WHITE = -0x1
        private const val MILLISECONDS_DIVIDER = 1000L
        private const val SECONDS_DIVIDER = 60
        private const val DATE_FORMAT = "dd-MM-yyyy HH:mm:ss"
    }
}
