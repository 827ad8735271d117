/*
 * Lists products in a one-column grid and shows a skeleton of eight item_product rows until the
 * view model first answers. onCreate registers every observer before calling loadProducts, so each
 * result of the load reaches them. Any emission on the products, error or empty streams swaps the
 * skeleton for the real list. When the Junaeb filter is on, products are split by whether their
 * productCode contains "JUNAEB", and the saved selected card decides which half is shown. A
 * network-error emission of true clears the session and shows a token-expired dialog.
 */
package com.brisavik.products.activitys

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.products.R
import com.brisavik.products.adapter.ProductsVerticalListAdapter
import com.brisavik.products.databinding.ActivityProductsListBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.isJunaebFilterEnabled
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.LocaleApp
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint
import com.jalsadex.ui.R.drawable as JalsadexDrawable
import com.jalsadex.views.R.string as JalsadexString
import com.brisavik.consumers.auth.R.string as AuthString

@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity() {

    private lateinit var adapter: ProductsVerticalListAdapter
    private lateinit var skeleton: Skeleton
    private lateinit var binding: ActivityProductsListBinding

    companion object {
        const val requestCode = 0
    }

    private val viewModel: ProductsViewModel by viewModels()

    private fun setUpBinding() {
        binding.includeAppBar.titleAppbar.text = getString(JalsadexString.display_app_bar)
        // A span count of 1 makes the grid lay out one item per row, like a vertical list.
        val layoutManager = GridLayoutManager(this, 1)
        binding.recyclerProducts.layoutManager = layoutManager
        skeleton = binding.recyclerProducts.applySkeleton(
            R.layout.item_product,
            8,
            SkeletonConfig.default(binding.recyclerProducts.context)
        )
        skeleton.showSkeleton()
    }

    /**
     * Triggered when the activity is created.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsListBinding.inflate(layoutInflater)
        // This must run before the observers below, because each observer calls the lateinit
        // skeleton.
        setUpBinding()
        binding.includeAppBar.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.productsLiveData.observe(this) {
            skeleton.showOriginal()
            // The cast requires the emitted list to be an ArrayList. This unfiltered adapter is
            // the one shown when the Junaeb filter is off.
            adapter = ProductsVerticalListAdapter(this, it as ArrayList<ProductItem>)
            if (isJunaebFilterEnabled()) {
                val junaebProducts: ArrayList<ProductItem> = arrayListOf()
                val noJunaebProducts: ArrayList<ProductItem> = arrayListOf()
                // orEmpty puts products with a null productCode in the non-Junaeb list. A code
                // such as "X_JUNAEB_1" goes to the Junaeb list, because contains matches anywhere
                // in the string.
                for (it in it) {
                    if (it.productCode.orEmpty().contains("JUNAEB")) {
                        junaebProducts.add(it)
                    } else {
                        noJunaebProducts.add(it)
                    }
                }
                // Only the exact value "PUBLIC_CARD" shows Junaeb products. Any other selected
                // card shows the rest.
                adapter = if (BrisavikUserPreferences(this).getSelectedCard() == "PUBLIC_CARD") {
                    ProductsVerticalListAdapter(this, junaebProducts)
                } else {
                    ProductsVerticalListAdapter(this, noJunaebProducts)
                }
            }
            binding.recyclerProducts.adapter = adapter
        }

        // The load starts only after every observer is attached, so none of its results are
        // missed.
        viewModel.loadProducts(
            this,
            JalsadexConnectHelper.getInstance(this),
            BrisavikUserPreferences(this).getUserIdentifier(),
            BrisavikUserPreferences(this).getSurname(),
            LocaleApp.getLocale(this)
        )

        viewModel.networkErrorLiveData.observe(this) {
            // A false emission does nothing, so a network error only affects the screen when it is
            // reported as true.
            if (it) {
                // The session is cleared before the dialog appears, so it is gone whatever the
                // user does in the dialog.
                SessionUtils.clearSession(this)
                GenericConfirmationDialog(
                    this,
                    titleResId = AuthString.token_expired_dialog_header,
                    descriptionResId = AuthString.token_expired_dialog_body,
                    iconResId = JalsadexDrawable.plx_illus_reservation_red,
                    positiveButtonTextResId = AuthString.token_expired_dialog_action,
                    listener = {}, showCloseButton = true
                ).show()
            }
        }

        viewModel.showErrorLiveData.observe(this) {
            skeleton.showOriginal()
            // The skeleton hides on any emission, but the error view changes only while STARTED. A
            // value delivered before start leaves it as it was.
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.error.setVisibleIf(it)
            }
        }
        viewModel.emptyLiveData.observe(this) {
            skeleton.showOriginal()
            // Only a true value while STARTED shows the empty view. A later false never hides it
            // here.
            if (it && this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.empty.setVisibleIf(it)
            }
        }
        // Setting the content last still works, because the views already exist through the
        // binding and LiveData delivers values only once the activity is started.
        setContentView(binding.root)
    }
}
