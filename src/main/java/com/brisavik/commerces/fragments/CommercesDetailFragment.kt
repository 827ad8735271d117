/*
 * Shows the detail screen for one commerce passed in through the fragment arguments. onCreate
 * reads the serialized CommerceItem. It logs analytics events built from the commerce's id, name,
 * categories and coordinates, and clears the pending store-locator items that the first bundle
 * carried. onViewCreated then fills the bound layout from the same commerce and from the product
 * list held by the activity-scoped shared view model, and wires the links and buttons. The
 * navigation panel and its shadow are always toggled as a pair, so each handler that flips one
 * also flips the other to keep them in step.
 */
package com.brisavik.commerces.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.design.system.components.text.PLXTextLinkModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.capitalize
import com.jalsadex.views.hide
import com.jalsadex.views.setTextOrHide
import com.jalsadex.views.show
import com.jalsadex.views.toggleVisibility
import com.robertlevonyan.views.chip.Chip
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.CommerceImageManager
import com.brisavik.commerces.databinding.FragmentDetailCommerceBinding
import com.brisavik.commerces.useCases.FilterUseCase
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.StoreLocatorEventRegistration
import com.brisavik.repository.isCountryValid
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesDetailFragment : Hilt_CommercesDetailFragment(), NavigateContract {

    /**
     * Scoped to the activity, so a product list loaded by another screen of the same activity is
     * visible here; it is read only once, when the view is created.
     */
    val viewModel: CommercesSharedViewModel by activityViewModels()
    lateinit var binding: FragmentDetailCommerceBinding
    /**
     * Assigned in onCreate from the "commerce" argument, and every view step reads it; if
     * arguments were null it stays unset and the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commerce: CommerceItem

    companion object {
        /**
         * Stores the commerce under the "commerce" key that onCreate reads back; "products" is
         * stored as null, so onCreate's nullable cast of it yields null.
         */
        fun newInstance(commerce: CommerceItem): CommercesDetailFragment {
            val fragment = CommercesDetailFragment()
            val args = Bundle()
            args.putSerializable("commerce", commerce)
            args.putSerializable("products", null)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns true unconditionally for the NavigateContract check.
     */
    override fun canComeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The non-null cast throws if the key is missing, so the fragment needs to be created
            // through newInstance or given the same key.
            commerce = getSerializable("commerce") as CommerceItem
            val products =
                getSerializable("products") as ProductsTypeResponse?

            // Registration View Items
            val collectionLatLong =
                "${commerce.lat}, ${commerce.lng}"
            val collectionItemId = commerce.id
            val collectionItemName =
                commerce.attributes()?.name ?: ""
            val collectionItemCategory =
                commerce.attributes()?.category ?: ""
            val collectionItemCategory2 =
                commerce.attributes()?.merchantType ?: ""
            // The pending items go into this bundle's "items" array; toTypedArray copies them, so
            // clearing the list afterwards does not empty the array already placed in the bundle.
            val collectionItems = StoreLocatorEventRegistration.pendingListItems
            val collectionBundle = Bundle().apply {
                putParcelableArray("items", collectionItems.toTypedArray())
                putString("store_lat_long", collectionLatLong)
                putLong("index", 0)
                putString("item_id", collectionItemId)
                putString("item_name", collectionItemName)
                putString("item_category", collectionItemCategory)
                putString("item_category2", collectionItemCategory2)
                putString("visualization_mode", "Detail")
            }
            // Log the event with FirebaseAnalytics using the bundle
            Firebase.analytics.logEvent(
                "view_item",
                collectionBundle
            )
            // The same bundle, with the same items, is logged a second time under select_item.
            Firebase.analytics.logEvent("select_item", collectionBundle)

            // Cleared only after both events above are logged, so the next screen that fills the
            // list starts from empty.
            collectionItems.clear()

            val itemLatLong = "${commerce.lat}, ${commerce.lng}"
            val itemId = commerce.id
            val itemName = commerce.attributes()?.name ?: ""
            val itemCategory = commerce.attributes()?.category ?: ""
            val itemCategory2 =
                commerce.attributes()?.merchantType ?: ""
            // A second view_item built with the ktx builder: index is sent as the string "0"
            // instead of the long used above, and category2 gets a suffix, e.g. merchantType
            // "bank" becomes "bank_location" and an empty one becomes "_location".
            Firebase.analytics.logEvent("view_item") {
                param("item_id", itemId)
                param("location", itemId)
                param("item_name", itemName)
                param("index", "0")
                param("item_category", itemCategory)
                param("item_category2", "${itemCategory2}_location")
                param("store_lat_long", itemLatLong)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDetailCommerceBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a browser or navigation app logs the screen
        // again.
        EventRegistrationSingleton.logScreenView("store-locator-details", "store-locator-details")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //bindings
        binding.appbar.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        //web
        commerce.attributes()?.websiteUrl?.also { websiteUrl ->
            binding.web.setPLXTextLinkedPhrase(
                PLXTextLinkModel(getString(R.string.web_site)) {
                    // A URL that no installed app can open makes startActivity throw; catching it
                    // turns the tap into a no-op. When websiteUrl is null the elvis branch hides
                    // the whole web container instead.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)))
                    } catch (e: Exception) {
                        // No installed app can handle this URI
                    }
                }
            )
        } ?: binding.webContainer.hide()

        //How to get
        binding.btnDirection.setPLXTextLinkedPhrase(
            PLXTextLinkModel(getString(R.string.how_to_get)) {
                // Opens the navigation panel, or closes it if it is already open.
                binding.wazeMaps.toggleVisibility()
                binding.shadow.toggleVisibility()
            }
        )

        binding.componentWazeMaps.close.setOnClickListener {
            binding.wazeMaps.toggleVisibility()
            binding.shadow.toggleVisibility()
        }

        commerce.let {
            CommerceImageManager(it, requireContext(), binding.imageCommerce, true).loadItemImage()
        }

        binding.componentWazeMaps.btnWaze.setOnClickListener {
            openNavigationApp("waze://?ll=${commerce.lat},${commerce.lng}&navigate=yes")
        }
        binding.componentWazeMaps.btnMaps.setOnClickListener {
            // Uses the google.navigation scheme with mode=d for driving directions to the same
            // coordinates.
            openNavigationApp("google.navigation:q=${commerce.lat},${commerce.lng}&mode=d&dir_action=navigate")
        }

        // General data
        binding.nameCommerceDetail.text =
            commerce.attributes()?.name?.capitalize()
        binding.address.text =
            commerce.attributes()?.streetAddress?.capitalize()
        binding.typeCommerceProduct.text =
            commerce.attributes()?.category ?: ""
        // When the activity relationship has a name, it replaces the category set just above, so
        // the relationship takes priority.
        commerce.relationships?.activity?.data?.attributes?.name?.let {
            binding.typeCommerceProduct.text = it
        }

        // Phones
        val telephone = commerce.attributes()?.telephone
        // Numbers are comma-separated, e.g. "555-1234,555-9876" shows on two lines; a null or
        // empty value hides both the label and the value.
        if (!telephone.isNullOrEmpty()) {
            binding.arrayPhones.text =
                commerce.attributes()?.telephone?.replace(",", "\n")
        } else {
            binding.phonesTxt.visibility = View.GONE
            binding.arrayPhones.visibility = View.GONE
        }
        // When isCountryValid is false, nothing in the payment block runs and those views keep the
        // visibility the layout gives them.
        if (isCountryValid()) {
            // Payment methods
            commerce.relationships?.paymentMethods?.data?.let { paymentMethods ->
                binding.paymentMethodsTextView.show()

                // Handle online payments
                var paymentMethodsText = ""
                // Each method is sorted by whether its lowercased name contains "online". A null
                // name matches neither branch, because null compares unequal to both true and
                // false. If several online methods exist, the last one wins, since each overwrites
                // the text and the click listener.
                paymentMethods.forEachIndexed { index, paymentMethod ->
                    if (paymentMethod.name?.lowercase()?.contains("online") == true) {
                        binding.onlinePaymentTextView.show()
                        binding.copyTextView.show()
                        binding.infoImageView.show()
                        binding.infoImageView.setOnClickListener {
                            binding.wazeMaps.toggleVisibility()
                            binding.shadow.toggleVisibility()
                        }

                        binding.copyTextView.setOnClickListener {
                            // Copies only when store_code is present; otherwise the tap does
                            // nothing and the success banner stays hidden.
                            paymentMethod.store_code?.let { code ->
                                val clipboard = requireContext()
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", code.toString()))
                                binding.layoutCopySuccess.root.show()
                            }
                        }
                        // e.g. name "Pay Online" with store_code 123 gives "Pay Online(123)";
                        // without a code only the name is shown.
                        binding.onlinePaymentTextView.text =
                            paymentMethod.name + (paymentMethod.store_code?.let { "($it)" } ?: "")
                    }

                    // Handle different payments
                    if (paymentMethod.name?.lowercase()?.contains("online") == false) {
                        binding.paymentMethodsListTextView.show()
                        // The newline is skipped only for the final entry of the whole list, e.g.
                        // [Cash, Card, Online] gives "Cash\nCard\n".
                        paymentMethodsText += paymentMethod.name + if (index != paymentMethods.size - 1) "\n" else ""
                    }
                }
                // Assigned even when no non-online method exists, which leaves the text empty.
                binding.paymentMethodsListTextView.text = paymentMethodsText
            }

        }


        // Handle phones
        binding.arrayPhones.text = commerce.attributes()?.telephone?.replace(",", "\n")

        // Handle product catalog
        val products = viewModel.productsLiveData.value
        // If the shared view model has no products yet, the catalog section is left as the layout
        // defines it.
        products?.let {
            var catalogueText = ""

            // Cleared first, so the field stays empty when no product code resolves to a name.
            binding.arrayCards.text = ""
            commerce.attributes()?.productCatalog?.forEach {
                val catalogName = "\u00b7  " + FilterUseCase.findNameByCode(
                    it.productId,
                    products
                ) + "\n"
                val searchName = FilterUseCase.findNameByCode(
                    it.productId,
                    products
                )

                // Skips codes whose name is null or empty, and drops duplicates by matching the
                // whole bulleted line, so two productIds with the same name show once.
                if(searchName != null && searchName.isNotEmpty() && catalogueText.contains(catalogName) == false){
                    catalogueText += catalogName
                }
            }
            // Drops the final newline, e.g. "·  Credit\n·  Debit\n" becomes "·  Credit\n·  Debit".
            if (catalogueText.isNotEmpty()) {
                catalogueText =
                    catalogueText.substring(
                        0,
                        catalogueText.length - 1
                    ) //Delete last character "\n"
                binding.arrayCards.text = catalogueText
            }
        }

        // Handle additional information
        if (commerce.attributes()?.category != null) {
            // The heading is set only when a category exists; otherwise the else branch hides it.
            binding.additionalInfo.setTextOrHide(getString(com.jalsadex.views.R.string.additional_information), binding.additionalInfo)

            // Each comma-separated part becomes one non-closable chip without trimming, so "Food,
            // Drinks" yields a chip " Drinks". The chip is inflated with attachToRoot false and
            // then added explicitly to the information group.
            commerce.attributes()?.category?.split(",")?.forEach {
                val chip: Chip =
                    layoutInflater.inflate(
                        com.jalsadex.views.R.layout.ui_single_chip_layout,
                        binding.information,
                        false
                    ) as Chip
                chip.setText(it)
                binding.information.addView(chip)
                chip.setClosable(false)
            }
        } else {
            binding.additionalInfo.hide()
        }

        // Các trường thông tin cơ bản
        binding.address.setTextOrHide(commerce.attributes()?.streetAddress, binding.addressTxt)
        binding.distance.setTextOrHide(commerce.distance().toString(), binding.distTxt)

        commerce.attributes()?.let {
            // For online commerces, the distance row and the directions link are hidden,
            // overriding what the lines above showed.
            if (it.isOnline) {
                binding.distTxt.hide()
                binding.distance.hide()
                binding.btnDirection.hide()
            }
        }
    }

    /**
     * Closes the panel and its shadow before launching, so the panel is already closed when the
     * user comes back; if no app handles the scheme, the exception is swallowed and the panel
     * still ends up closed.
     */
    fun openNavigationApp(uri: String) {
        binding.wazeMaps.toggleVisibility()
        binding.shadow.toggleVisibility()
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            requireActivity().startActivity(mapIntent)
        } catch (e: Exception) {
            // No installed app can handle this URI
        }
    }
}
