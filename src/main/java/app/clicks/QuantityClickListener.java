/*
 * Drives the minus and plus buttons of a ProductQuantity view: each click updates the stored
 * quantity, notifies the view's optional listener and redraws the count.
 */
package app.clicks;

import android.view.View;

import com.drabenor.delivery.customviews.ProductQuantity;

public final class QuantityClickListener implements View.OnClickListener {
    // 0 decreases the quantity, any other value increases it.
    public final int variant;
    public final ProductQuantity quantityView;

    public QuantityClickListener(ProductQuantity productQuantity, int variant) {
        this.variant = variant;
        this.quantityView = productQuantity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                int quantity = this.quantityView.getQuantity();
                // A decrease is allowed only while the quantity is above getMin(). At the minimum
                // the click is reported as onAddClicked instead, and both the quantity and the
                // text stay unchanged. Example: with min 1, quantity 2 becomes 1 and
                // onQuantityChanged(1) fires; pressing again at 1 only calls onAddClicked.
                if (quantity > this.quantityView.getMin()) {
                    quantity--;
                    this.quantityView.setQuantity(quantity);
                    ProductQuantity.QuantityListener listener = this.quantityView.listener;
                    if (listener != null) {
                        listener.onQuantityChanged(quantity);
                    }
                    this.quantityView.refreshText();
                } else {
                    ProductQuantity.QuantityListener listener = this.quantityView.listener;
                    if (listener != null) {
                        listener.onAddClicked();
                    }
                }
                break;
            }
            default: {
                // An increase has no upper bound here. The new value is stored and passed to
                // onRemoveClicked, then refreshText() shows it.
                int quantity = this.quantityView.getQuantity() + 1;
                this.quantityView.setQuantity(quantity);
                ProductQuantity.QuantityListener listener = this.quantityView.listener;
                if (listener != null) {
                    listener.onRemoveClicked(quantity);
                }
                this.quantityView.refreshText();
                break;
            }
        }
    }
}
