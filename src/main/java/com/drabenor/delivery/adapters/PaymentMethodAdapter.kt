/*
 * Lists payment methods, with each row showing only the method's name. items is lateinit, so it
 * must be assigned before the RecyclerView asks for the item count.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.PaymentMethodItemBinding
import com.brisavik.repository.delivery.responses.placedetail.PayMethod

class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which covers
     * getItemCount as well as binding.
     */
    lateinit var items: MutableList<PayMethod>

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PaymentMethodItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_method_item, parent, false)
        )

    override fun getItemCount(): Int = items.size

    /**
     * Only name is bound; other PayMethod fields are not shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = items[position]
        holder.binding.run {
            paymentDescription.text = method.name
        }
    }
}
