/*
 * Shows the receipt of an online payment. onViewCreated reads a payment and a commerce search
 * state from the fragment arguments and writes the amount, date, commerce name and transaction id
 * into the binding. A main-looper handler posts a deferred action two seconds after each resume
 * and drops anything still pending on pause. shareScreenshot turns a file into a content URI
 * through FileProvider and offers it to other apps through a share chooser.
 */
package com.brisavik.products.fragments.chile.online_payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.FileProvider
import com.brisavik.commerces.fragments.DeferredFragmentAction
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.products.databinding.FragmentSharedTransactionOnlinePaymentBinding
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.utils.formatDate
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SharedTransactionOnlinePaymentFragment :
    Hilt_SharedTransactionOnlinePaymentFragment<FragmentSharedTransactionOnlinePaymentBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Bound to the main looper, so posted actions run on the UI thread, and onPause can clear
     * everything queued on this one handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()

        // Posted to the main looper, so it runs on the UI thread 2 s after every resume; each
        // return to this screen posts another one, and onPause removes one still pending.
        handler.postDelayed(
            DeferredFragmentAction(this, 5),
            2000L
        )
    }

    override fun onPause() {
        // A null token removes every callback and message posted to this handler, not just the
        // latest one, before the fragment pauses.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun getViewBinding(): FragmentSharedTransactionOnlinePaymentBinding =
        FragmentSharedTransactionOnlinePaymentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every view creation, so returning to this screen from the back stack tracks the
        // event again.
        PushNotificationsTelnoTecHelper.trackEvent("WP_VIEW_ONLINE_PAYMENT")
        val objectPayment = arguments?.let {
            // On Tiramisu and later a stored value of another type throws ClassCastException,
            // while the older branch's safe cast yields null instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                @Suppress("DEPRECATION") (it.getSerializable("payment") as OnlinePaymentResponse.ObjectPayment?)
            else {
                @Suppress("DEPRECATION") (it.getSerializable("payment") as? OnlinePaymentResponse.ObjectPayment)
            }
        }

        val commerceResponse = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                @Suppress("DEPRECATION") (it.getSerializable("commerce") as OnlinePaymentSearchCommerceState?)
            else {
                @Suppress("DEPRECATION") (it.getSerializable("commerce") as? OnlinePaymentSearchCommerceState)
            }
        }
        binding.appBar.back.setOnClickListener(ClickActionListener(this, 4))
        objectPayment?.let {
            // The amount is shown as it comes, prefixed with "$ " and no extra formatting.
            binding.amount.text = "$ ${objectPayment.amount}"
            binding.date.text =
                objectPayment.date?.let { formatDate(it, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm") }
            binding.nameCommerce.text =
                commerceResponse?.response?.message?.list?.get(0)?.name

            binding.numberAuthorization.text = objectPayment.mcTransactionId.toString()
            binding.numberReference.text = objectPayment.mcTransactionId.toString()
        }
    }

    /**
     * The authority must match a FileProvider declared as "<package>.provider", and the file must
     * sit in a path that provider shares, or getUriForFile throws IllegalArgumentException.
     */
    fun shareScreenshot(file: File) {
        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireActivity().packageName}.provider",
            file
        )

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, "")
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        // If no installed app can handle the chooser, the exception is caught and a short toast is
        // shown instead.
        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }
}
