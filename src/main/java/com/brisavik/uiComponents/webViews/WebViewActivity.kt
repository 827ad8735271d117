package com.brisavik.uiComponents.webViews

import android.os.Bundle
import android.webkit.WebViewClient
import com.jalsadex.ui.databinding.UiWebviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page of the "url" extra (an ad splash link) inside the app.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var binding: UiWebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Links followed on the page stay in this view.
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
