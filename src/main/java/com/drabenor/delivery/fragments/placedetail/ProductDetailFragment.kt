/*
 * Shows one product from a place as a full-screen dialog where the user picks options, writes a
 * note and adds the item to the cart. The caller builds it through newInstance, which packs the
 * product, an image flag and the place's nameSeo into the arguments; onCreate reads them back
 * before any view exists. onCreateView fills the views, seeds the activity-scoped CartViewModel
 * with a fresh Product at price 0.0, and asks ProductDetailViewModel for the item's extras. Every
 * LiveData the screen reacts to goes to a ProductDetailObserver built with a case index from 0 to
 * 5. The add button only sends a cart request once cartViewModel.validateAttributes() passes.
 */
package com.drabenor.delivery.fragments.placedetail

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.ProductOptionAdapter
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.classes.Product
import com.drabenor.delivery.databinding.FragmentProductDetailBinding
import com.drabenor.delivery.fragments.cart.AttributesSelectionFragment
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.placedetail.ProductDetailViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.ProductResponse
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment() : Hilt_ProductDetailFragment() {

    companion object {
        /**
         * Tag string kept beside the argument keys; the keys below are the ones newInstance writes
         * and onCreate reads.
         */
        const val TAG = "PRODUCT_DETAIL"
        const val PRODUCT = "PRODUCT"
        const val PRODUCT_IMAGE = "PRODUCT_IMAGE"
        const val NAME_SEO = "NAME_SEO"

        /**
         * Only the three arguments go into the bundle. onDismiss is kept as a plain field, so the
         * arguments are the part the framework keeps when it restores the fragment.
         */
        fun newInstance(place: String, detail: ProductResponse, hasImage: Boolean, onDismiss: () -> Unit) =
            ProductDetailFragment().apply {
                arguments = bundleOf(PRODUCT to detail, PRODUCT_IMAGE to hasImage, NAME_SEO to place)
                this.onDismiss = onDismiss
            }
    }

    lateinit var binding: FragmentProductDetailBinding
    private lateinit var sharedViewModel: SharedViewModel
    private var productResponse: ProductResponse? = null
    private var nameSeo: String = ""
    lateinit var productOptionAdapter: ProductOptionAdapter
    private var productImage: Boolean = false
    private lateinit var viewModel: ProductDetailViewModel
    var options: List<Option>? = null
    var onDismiss: () -> Unit = {}
    lateinit var cartViewModel: CartViewModel

    val loadScreenDialog = TransparentLoadScreenDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If no product was passed, productResponse stays null and both productResponse?.let
            // blocks in onCreateView are skipped, so no name, price or extras request happens.
            productResponse = it.getParcelable(PRODUCT)
            productImage = it.getBoolean(PRODUCT_IMAGE)
            nameSeo = it.getString(NAME_SEO).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog gets its content. The
        // DialogFragment sets that content from the returned view later, so this is the place
        // where the title bar can still be removed.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is inflated with a null parent, so the root's own layout params are not
        // applied. The full-screen size comes from onStart instead.
        binding = FragmentProductDetailBinding.bind(
            layoutInflater.inflate(R.layout.fragment_product_detail, null, false)
        )
        // All three view models are scoped to the activity, not this fragment. Their state
        // outlives this dialog, which is why the product and price are set again on every opening.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        cartViewModel = ViewModelProvider(requireActivity())[CartViewModel::class.java]

        viewModel = ViewModelProvider(requireActivity())[ProductDetailViewModel::class.java]
        sharedViewModel.setHeader(-1)
        binding.discountContainer.hide()
        // With the image flag set, price, "for" label, back arrow and description are hidden, and
        // the image area is collapsed. The explicit INVISIBLE calls come after setVisibleIf, so
        // for backArrow the later call decides.
        binding.productPrice.setVisibleIf(!productImage)
        binding.productFor.setVisibleIf(!productImage)
        binding.backArrow.setVisibleIf(!productImage)
        binding.productDescription.setVisibleIf(!productImage)
        if (productImage) {
            binding.productImage.visibility = View.INVISIBLE
            binding.backArrow.visibility = View.INVISIBLE
            binding.scrollContent.setBackgroundResource(R.drawable.top_radius_bg)
            binding.appBar.setExpanded(false, false)
            binding.appBar.isActivated = false
            // Collapses the app bar without animation and pins it to the dp_110 dimension, so the
            // content sheet with its rounded top background sits near the top.
            val height = resources.getDimension(R.dimen.dp_110).toInt()
            binding.appBar.layoutParams.height = height
        }

        // The adapter starts with an empty list. This local list is not the options field declared
        // above.
        val options = arrayListOf<Option>()

        productOptionAdapter = ProductOptionAdapter(
            cartViewModel,
            options,
            object : ProductOptionAdapter.ProductsOptionListener {
                // The new quantity is written into the current Product, and then the same object
                // is set again so observers of cartViewModel.product are notified. When no product
                // is set, nothing changes.
                override fun onQuantityIncreased(quantity: Int, item: Option) {
                    cartViewModel.product.value?.quantity = quantity
                    cartViewModel.product.value?.let { product ->
                        cartViewModel.product.setValue(product)
                    }

                }

                override fun onQuantityDecreased(quantity: Int, item: Option) {
                    cartViewModel.product.value?.quantity = quantity
                    cartViewModel.product.value?.let { product ->
                        cartViewModel.product.setValue(product)
                    }

                }

                override fun onOptionExpanded(
                    option: Option,
                    layout: ConstraintLayout,
                ) {

                    // Only COMBOBOX and CHECKBOX options open the attribute picker, with the
                    // option passed as a parcelable. Any other type does nothing on expand.
                    when (option.type) {
                        "COMBOBOX", "CHECKBOX" -> {
                            val dialog = AttributesSelectionFragment()
                            val bundle = Bundle()
                            bundle.putParcelable(AttributesSelectionFragment.OPTION, option)
                            dialog.arguments = bundle
                            dialog.show(
                                requireActivity().supportFragmentManager,
                                AttributesSelectionFragment.TAG
                            )
                        }
                    }
                }

            }
        )

        binding.productAttributes.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.productAttributes.adapter = productOptionAdapter

        // Clears all four compound drawables, so the note title shows text only.
        binding.customCommentInclude.title.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        binding.customCommentInclude.title.text =
            requireContext().getString(com.jalsadex.views.R.string.notes)
        binding.customCommentInclude.textField.hint = requireContext().getString(R.string.add_note)

        val maxLength = 500
        // The filter cuts input at 500 characters. Typing "hello" shows "5/500" in the counter.
        binding.customCommentInclude.textField.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        binding.customCommentInclude.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current note length against the limit
                if (s!!.length <= maxLength) {
                    binding.customCommentInclude.textCount.text = s.length.toString() + "/" + maxLength
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        productResponse?.let { productItem ->
            binding.productName.text = productItem.foodName
            val priceProduct = resources.getString(R.string.product_price, productItem.foodPrice)
            binding.productPrice.text = priceProduct

            // The flag is compared as the text "true". With discount 15 the badge reads "-15%".
            // The main price shows foodPriceDiscount, and the discount view shows the original
            // foodPrice struck through. Both go through the product_price string resource.
            if (productItem.haveDiscount == "true") {
                binding.discountContainer.setVisibleIf(!productImage)
                val discount = "-${productItem.discount}%"
                binding.discountPercent.text = discount
                val priceProductDiscount =
                    resources.getString(R.string.product_price, productItem.foodPriceDiscount)
                binding.productPrice.text = priceProductDiscount
                val strikeProduct =
                    resources.getString(R.string.product_price, productItem.foodPrice)
                binding.discount.text = strikeProduct
                // The strike flag is OR-ed in, so the other paint flags of the view stay as they
                // are.
                binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            binding.productDescription.text = productItem.foodDescription

            // An image load starts only for a non-null, non-empty URL. Otherwise the view keeps
            // whatever the layout gives it. While loading, the default icon shows, and the result
            // is clipped with 10-pixel rounded corners.
            if (productItem.foodImg != null && productItem.foodImg!!.isNotEmpty()) {
                Glide
                    .with(binding.productImage)
                    .load(productItem.foodImg)
                    .placeholder(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_delivery_default_icon
                        )
                    )
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(binding.productImage)
            }

            // A fresh Product built from the response replaces whatever the shared CartViewModel
            // held from an earlier screen.
            val product = Product(productItem)


            cartViewModel.product.setValue(product)
            // The price starts at 0.0, until the priced item comes back.
            cartViewModel.priceEventObservable.setValue(0.0)


        }

        // Extras are requested with nameSeo and the product's comidaid; the result arrives
        // through viewModel.extras.
        productResponse?.let { productResponse ->
            val generalBody = GeneralBody(nameseo = nameSeo, comidaid = productResponse.comidaid)

            // The call gets requireContext(), so it must run while the fragment is attached, as it
            // is here in onCreateView.
            viewModel.getItemExtras(generalBody, requireContext())
        }


        binding.backArrow.setOnClickListener {
            // The caller's callback runs before the dialog is dismissed.
            onDismiss.invoke()
            this@ProductDetailFragment.dismiss()
        }

        binding.addToCartBtn.setOnClickListener {

            // Adding is blocked with an error toast while attributes don't validate.
            if (cartViewModel.validateAttributes()) {
                // Sends the cart request with the place's nameSeo and true. Its progress and
                // result come back through the observers registered below.
                cartViewModel.requestItemExtras(JalsadexConnectHelper.getInstance(requireContext()), nameSeo, true)
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.attributes_options_warning),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Options, product, price, the saved cart row and both loading states go through the
        // screen's observer, one case each.
        viewModel.extras.observe(viewLifecycleOwner, ProductDetailObserver(0, this))
        // Each observer is tied to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed and is registered again when the view is created again.
        cartViewModel.productObservable.observe(viewLifecycleOwner, ProductDetailObserver(1, this))
        cartViewModel.priceEventObservable.observe(viewLifecycleOwner, ProductDetailObserver(2, this))
        cartViewModel.itemExtrasEventObservable.observe(viewLifecycleOwner, ProductDetailObserver(3, this))
        cartViewModel.loadingObservable.observe(viewLifecycleOwner, ProductDetailObserver(4, this))
        viewModel.loadingState.observe(viewLifecycleOwner, ProductDetailObserver(5, this))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width and height. ColorDrawable(0) is a fully
        // transparent color, so only the layout's own backgrounds show.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onStop() {
        // The loading overlay is hidden whenever the dialog stops, so it isn't left showing when
        // the screen goes away mid-request.
        loadScreenDialog.hide()
        super.onStop()
    }
}
