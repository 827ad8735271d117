/*
 * ProductsFetchCallback takes an access token, requests items on an IO thread and delivers them on
 * the main thread to a ProductsListObserver. MyOrderStepCallback is told whether the last order
 * step succeeded, and either drops the first pending item and hands the rest back to processItems
 * or reports failure to onComplete.
 */
package products

import android.content.Context
import com.drabenor.delivery.viewmodels.order.MyOrderViewModel
import com.brisavik.products.viewmodel.ProductsListObserver
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.isCountryRestricted
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductsFetchCallback(
    private val context: Context,
    private val viewModel: ProductsViewModel,
    private val defaultNamespace: String,
    private val defaultOriginId: String,
    private val originTypeId: String
) : (String) -> Unit {
    override fun invoke(accessToken: String) {
        val disposables = viewModel.disposables
        // When isCountryRestricted() is true the request is sent without a namespace, though the
        // observer still receives defaultNamespace.
        val namespace = if (isCountryRestricted()) null else defaultNamespace
        val single = viewModel.productsService.fetchUltimateItems(accessToken, namespace, defaultOriginId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ProductsListObserver(
            viewModel,
            context,
            defaultNamespace,
            defaultOriginId,
            originTypeId
        )
        single.subscribe(observer)
        // Adding the observer to the view model's disposables lets that container dispose this
        // subscription.
        disposables.add(observer)
    }
}

class MyOrderStepCallback(
    private val viewModel: MyOrderViewModel,
    private val orderId: String,
    private val userId: String,
    private val pendingItems: MutableList<Any?>,
    private val onComplete: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Drop the handled item and continue with the rest
            pendingItems.removeAt(0)
            viewModel.processItems(orderId, userId, pendingItems, onComplete)
        } else {
            onComplete(false)
        }
    }
}
