/*
 * Opens the detail for one home carousel item, which is read from the launching intent, and picks
 * its behaviour from the item's action string. "InApp" shows the image, the title and an HTML
 * description whose links are rerouted to a view intent. "URL WebView" loads the item URL in an
 * embedded WebView with JavaScript enabled. "Deeplink" passes the URL back to HomeActivity, and
 * "URL External" hands it to another app; both of these finish this screen at once. Any other
 * action leaves the layout as inflated, and the back key steps through WebView history before
 * closing.
 */
package com.brisavik.home.carousel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brisavik.home.HomeActivity
import com.brisavik.home.R
import com.brisavik.home.model.HomeCarouselItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemCarouselDetailActivity : Hilt_ItemCarouselDetailActivity() {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var img: ImageView

    /**
     * Set once in onCreate, and its action decides both the content shown and how onKeyDown treats
     * the back key.
     */
    private var carouselItem: HomeCarouselItem? = null
    /**
     * Assigned only in the "URL WebView" branch, and onKeyDown reads it only for that same action,
     * so it is initialized whenever it is used.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_carousel_detail)

        // The extra must be present under this key and be a HomeCarouselItem, because the plain
        // cast throws otherwise.
        carouselItem = intent.getSerializableExtra(
            "HomeCarouselItem"
        ) as HomeCarouselItem

        img = findViewById(R.id.img_detail_item_carousel)
        title = findViewById(R.id.title_item_home_carousel)
        description = findViewById(R.id.description_item_home_carousel)

        findViewById<ImageView>(com.jalsadex.views.R.id.back_arrow)
            .setOnClickListener {
                // The arrow uses the default back handling directly, so unlike the back key it
                // does not step through WebView history.
                super.onBackPressed()
            }

        when (carouselItem?.action) {
            "InApp" -> {
                description.visibility = View.VISIBLE

                Glide.with(this).load(carouselItem?.imageUrl).into(img)
                title.setText(carouselItem?.title)
                description.setText(carouselItem?.description?.let {
                    Html.fromHtml(
                        it, Html.FROM_HTML_MODE_LEGACY
                    )
                })
                description.linksClickable = true
                description.movementMethod =
                    LinkMovementMethod.getInstance()
                // Html.fromHtml turns anchor tags into URLSpans, and holding the text in a
                // SpannableStringBuilder lets those spans be swapped for ClickableSpans below.
                val strBuilder = SpannableStringBuilder.valueOf(
                    description.text
                )
                val urls: Array<URLSpan> = strBuilder.getSpans(0, strBuilder.length,
                    URLSpan::class.java)
                val carouselCallback: (String) -> Unit = { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                // Replace each link span so that clicks are routed through the callback
                for (urlSpan in urls) {
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            carouselCallback(urlSpan.url)
                        }
                    }
                    // The new span covers exactly the range of the URL span it replaces. The URL
                    // span is then removed so that only the callback handles the tap.
                    strBuilder.setSpan(clickableSpan, strBuilder.getSpanStart(urlSpan),
                        strBuilder.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    strBuilder.removeSpan(urlSpan)
                }
                // The edited spans take effect only once the text is set again, and
                // LinkMovementMethod is what makes ClickableSpans respond to taps.
                description.text = strBuilder
                description.movementMethod =
                    LinkMovementMethod.getInstance()
            }
            "URL WebView" -> {
                webView = findViewById(R.id.web_view_item_home_carousel)
                webView.visibility = View.VISIBLE
                webView.settings.javaScriptEnabled = true
              
                webView.webViewClient =  object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        // Returning false lets the WebView load each link it navigates to itself
                        // instead of passing it to another app.
                        return false
                    }
                }

                carouselItem?.url?.let { webView.loadUrl(it) }
            }
            "Deeplink" -> {
                carouselItem?.let {
                    it.url?.let { url ->
                        val intent = Intent(baseContext, HomeActivity::class.java)
                        intent.putExtra("deeplink", url)
                        // CLEAR_TOP brings an existing HomeActivity forward and removes the
                        // activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // Finishing keeps this otherwise empty detail screen off the back stack.
                        finish()
                    }
                }
            }
            "URL External" -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(carouselItem?.url)
                )
                startActivity(intent)
                // Finished right away so that returning from the viewer does not come back to this
                // screen.
                finish()
            }
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Back is intercepted only for the WebView action, and every other key or action falls
            // through to the default handling.
            if (carouselItem?.action == "URL WebView") {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            finish()
                        }
                        // Returning true consumes the key so that the default back handling does
                        // not also close the screen.
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
