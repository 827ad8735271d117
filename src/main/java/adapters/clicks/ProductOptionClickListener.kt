/*
 * Toggles an option's expanded flag when its row is clicked, asks the adapter to rebind that row,
 * and then passes the option and the row's root layout to the listener.
 */
package adapters.clicks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drabenor.delivery.adapters.ProductOptionAdapter
import com.drabenor.delivery.classes.Option

class ProductOptionClickListener(private val option: Option, private val adapter: ProductOptionAdapter, private val position: Int, private val listener: ProductOptionAdapter.ProductsOptionListener, private val viewHolder: ProductOptionAdapter.ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // Flip the flag before notifying, so the rebind at this position sees the new state.
        option.expanded = !option.expanded
        adapter.notifyItemChanged(position)
        listener.onOptionExpanded(option, viewHolder.binding.root as ConstraintLayout)
    }
}
