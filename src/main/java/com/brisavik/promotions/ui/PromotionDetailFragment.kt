/*
 * Shows one promotion passed in through fragment arguments. onCreateView reads the serialized
 * promotion and its product-type list, then builds a bulleted list of the product types the
 * promotion references. onStart fills in the image, category, title and end date, and loads an
 * HTML description into a WebView. Both steps read the lateinit fields set from the arguments, so
 * the arguments must carry both entries before the view is created. Links tapped in the
 * description either stay in the WebView, become a home deeplink, or go to an external browsable
 * app, and each resume logs a screen-view event.
 */
package com.brisavik.promotions.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.jalsadex.utils.NavigationHelper
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.promotions.databinding.PromotionDetailFragmentBinding
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionDetailFragment : Hilt_PromotionDetailFragment(){

    /**
     * These are set in onCreateView, and onStart reads the binding and the promotion, so they are
     * usable only after the view has been created.
     */
    private lateinit var binding : PromotionDetailFragmentBinding
    private lateinit var selectedPromotion : PromotionsResponse.Entry
    private lateinit var productsTypeList : ArrayList<ProductsTypeResponse.Entry>

    companion object {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionDetailFragmentBinding.inflate(layoutInflater)

        binding.appBar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // If arguments are null, neither lateinit field is set, and the first read of
        // selectedPromotion below throws.
        arguments?.let { bundle ->
            selectedPromotion = bundle.getSerializable("promotion") as PromotionsResponse.Entry
            productsTypeList = bundle.getSerializable("productsType") as ArrayList<ProductsTypeResponse.Entry>
        }

        val selectedProducts = selectedPromotion.reference
        var promotionProducts = ""
        // Each referenced product is matched to the type list by uid, and each match appends a "•
        // title" line. The contains check skips a title already added, so two references to the
        // same type give one bullet. With no references the text stays empty.
        selectedProducts?.forEach { product ->
            productsTypeList.forEach { productType ->
                if(productType.uid == product.uid && !promotionProducts.contains("\u2022 ${productType.title}\n")){
                    promotionProducts += "\u2022 ${productType.title}\n"
                }
            }
        }
        binding.products.text = promotionProducts

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("promotion-details","promotion-details")
    }

    override fun onStart() {

        selectedPromotion.image?.url?.let { url ->
            binding.imgPromotion.apply {
                Glide.with(this)
                    .load(url)
                    .centerInside()
                    .into(this)
            }
        }

        binding.category.text = selectedPromotion.category
        binding.namePromotion.text = selectedPromotion.title
        // The trailing space separates the label from the date that follows it.
        val validToPlus = getString(com.jalsadex.views.R.string.valid_to)+" "


        try {
            // The end date is split on "-" and its three parts are written back in reverse order
            // with "/" between them, so "a-b-c" shows as "c/b/a". A value with fewer than three
            // parts makes the index throw, and the catch then shows the raw end date after the
            // label.
            selectedPromotion.date?.end_date?.split("-")?.let { list ->
                binding.validTo.text = validToPlus + list[2]+"/"+list[1]+"/"+list[0]
            }
        }catch (e:Exception){
            binding.validTo.text = validToPlus + selectedPromotion.date?.end_date
        }


        selectedPromotion.description?.let { html ->
            binding.descriptionPromotion.apply {
                loadData(html, "text/html", "UTF-8")
                settings.javaScriptEnabled = true
                // Every link tap goes through shouldOverrideUrlLoading, which returns true, so the
                // WebView never follows a link on its own.
                webViewClient = object : WebViewClient(){


                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {

                        val uri = Uri.parse(url)
                        // Only http and https links on the promo content domain stay in the
                        // WebView. A link with a "link" query parameter becomes an app deeplink,
                        // and any other link is offered to other apps.
                        if(isPromoContentUri(uri)){
                            view.loadUrl(url)
                        }
                        else{
                            val linkQuery = uri.getQueryParameter("link")
                            if(linkQuery != null){
                                // Rebuild the deeplink from the second and third "?"-separated parts
                                val params = uri.toString().split("?")
                                var finalUrlHome = ""
                                // The text after the first and second "?" is joined with a "?",
                                // which keeps a deeplink that carries its own query. With fewer
                                // than two "?", an empty value is passed after "link=".
                                if (params.size >= 3) {
                                    val parte1 = params[1]
                                    val parte2 = params[2]
                                    finalUrlHome = "$parte1?$parte2"
                                }
                                NavigationHelper.navigateToHome(requireContext(),"link="+finalUrlHome)
                            }
                            else{
                                val intent = Intent(Intent.ACTION_VIEW , uri)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                // Clearing the component and selector leaves only the action,
                                // category and data to choose the target activity.
                                intent.component = null
                                intent.selector = null
                                // If no installed app handles the link, the exception is caught
                                // and the tap does nothing.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }


                        return true
                    }

                    // This runs after each page load and sets the body text color and font size
                    // through JavaScript, which relies on javaScriptEnabled being set above.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        binding.descriptionPromotion.apply {
                            loadUrl("javascript:document.body.style.setProperty(\"color\", \"#463F5F\");")
                            loadUrl("javascript:document.body.style.setProperty(\"font-size\", \"16px\");")
                        }
                    }
                }
            }
        }


        super.onStart()
    }

    /**
     * Scheme and host are lowercased before comparing, so matching ignores case, and a missing
     * scheme or host gives false. The host must equal the domain or end with it after a dot, so a
     * look-alike host that merely ends with the same letters does not match.
     */
    private fun isPromoContentUri(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        return host == "promo-content.example" || host.endsWith(".promo-content.example")
    }
}
