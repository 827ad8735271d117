/*
 * Shows a CVV taken from the navigation arguments, along with the card number read from the
 * hosting activity's intent, and keeps it on screen for five minutes. onViewCreated fills in the
 * texts and wires the copy and cancel actions. It then starts a CountDownTimer whose ticks update
 * a mm:ss label and a progress bar, and whose finish navigates to the expired screen. The timer is
 * kept in a field so that onDestroyView can cancel it.
 */
package com.brisavik.showCvv.ui.cvv

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisavik.showCvv.R
import com.brisavik.showCvv.databinding.FragmentCvvBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CvvFragment : Hilt_CvvFragment<FragmentCvvBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val navArgs by navArgs<CvvFragmentArgs>()
    private var countDownTimer: CountDownTimer? = null

    override fun getViewBinding(): FragmentCvvBinding = FragmentCvvBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any later onTick and onFinish calls, which would otherwise write to the
        // binding or navigate after this view is gone.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvvCodeTextView.text = navArgs.cvv
        // A missing NUMBER_CARD extra becomes an empty string, not null, in the formatted text.
        binding.numberCardTextView.text =
            getString(
                R.string.this_cvv_for_your_card,
                requireActivity().intent.getStringExtra("NUMBER_CARD").orEmpty()
            )
        binding.copyConstraintLayout.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    getString(R.string.app_name),
                    binding.cvvCodeTextView.text.toString()
                )
            )
        }
        binding.cancelButton.setOnClickListener {
            activity?.finish()
        }

        // Five-minute countdown, ticking every second
        countDownTimer = object : CountDownTimer(300000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 125000 ms left, totalSec is 125 and the label shows 02:05. The
                // progress is the elapsed share, 175000 / 300000, which truncates to 58.
                val totalSec = millisUntilFinished / 1000
                val min = totalSec / 60
                val sec = totalSec % 60
                val total = 300000L

                binding.timeTextView.text = String.format("%02d:%02d", min, sec)

                val percent = (((total - millisUntilFinished).toDouble() / total) * 100).toInt()

                binding.progressBar.progress = percent
            }

            override fun onFinish() {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.goToCvvExpiredFragment)
                )
            }
        }.start()
    }
}
