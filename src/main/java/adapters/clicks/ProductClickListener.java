/*
 * Reports a click on a product row to the list listener, with the row position and product
 * captured when the listener was built. Action 0 passes false as the third argument and any other
 * action passes true, so two views of one row can share this class and differ only in that flag.
 */
package adapters.clicks;

import android.view.View;

import com.drabenor.delivery.adapters.ProductsListAdapter;
import com.brisavik.repository.delivery.responses.main.ProductResponse;

public final class ProductClickListener implements View.OnClickListener {
    public final int action;
    public final ProductsListAdapter.ProductsListListener listener;
    public final int position;
    public final ProductResponse product;

    public ProductClickListener(ProductsListAdapter.ProductsListListener productsListListener, int position, ProductResponse productResponse, int action) {
        this.action = action;
        this.listener = productsListListener;
        this.position = position;
        this.product = productResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ProductResponse productResponse = this.product;
        int position = this.position;
        ProductsListAdapter.ProductsListListener productsListListener = this.listener;
        // For example, action 1 reaches the default branch and calls onProductClicked(position,
        // product, true).
        switch (action) {
            case 0: {
                productsListListener.onProductClicked(position, productResponse, false);
                return;
            }
            default: {
                productsListListener.onProductClicked(position, productResponse, true);
                return;
            }
        }
    }
}
