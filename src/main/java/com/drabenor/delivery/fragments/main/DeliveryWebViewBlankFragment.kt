/*
 * Displays one web page in a WebView, using a URL string passed through the arguments Bundle that
 * newInstance builds. onCreate reads the URL into a field, and onCreateView configures the WebView
 * and starts loading it. Without a URL the WebView is left blank.
 */
package com.drabenor.delivery.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.drabenor.delivery.databinding.FragmentDeliveryWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryWebViewBlankFragment : Hilt_DeliveryWebViewBlankFragment() {

    lateinit var binding: FragmentDeliveryWebViewBinding
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryWebViewBinding.inflate(layoutInflater)
        url?.let {

            // Lets loaded pages run JavaScript, which WebView disables by default.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                // Returning false lets this WebView load every link the page follows itself,
                // instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }
            }

            binding.webView.loadUrl(it)
        }
        return binding.root
    }

    companion object {

      const val URL = "URL"
        @JvmStatic
        fun newInstance(param1: String) =
            DeliveryWebViewBlankFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, param1)
                }
            }
    }
}
