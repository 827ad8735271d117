/*
 * Shows payment cards in a RecyclerView, each row with the card's name and a radio that mirrors
 * its selected flag. Tapping a row passes that card to the listener, but the adapter never changes
 * any selection itself, so the caller must update the flags and refresh the list. Both cards and
 * listener must be assigned before the list first asks for its size or binds a row. Each
 * ViewHolder builds its binding by hand, checking every expected child view.
 */
package com.drabenor.delivery.adapters.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.PaymentListItemBinding
import com.brisavik.repository.delivery.responses.payment.Card

class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    lateinit var cards : List<Card>
    lateinit var listener: PaymentListener

    fun interface PaymentListener {
        fun onCardSelected(card: Card)
    }

    override fun getItemCount(): Int {
        return cards.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card: Card = cards[position]
        val callback = listener
        holder.binding.apply {
            cardNumber.text = card.name
            val isSelected = card.selected
            radio.isChecked = isSelected
            // The radio ignores taps so that a touch reaches the container and goes through the
            // listener, instead of the radio toggling by itself out of step with the data.
            radio.isClickable = false
            // The click handler is replaced on every bind, so a recycled row always reports the
            // card it currently shows.
            container.setOnClickListener {
                callback.onCardSelected(card)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.payment_list_item, parent, false)

        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: PaymentListItemBinding

        init {
            // Look up every view of the item layout; the first one missing is reported by its ID
            var id = R.id.cardName
            var bound: PaymentListItemBinding? = null
            // Any return@lookup leaves bound null while id still holds the ID of the view that was
            // not found, which the exception message below reports.
            run lookup@{
                if (ViewBindings.findChildViewById<TextView>(itemView, id) == null) return@lookup
                id = R.id.cardNumber
                val cardNumber: TextView = ViewBindings.findChildViewById(itemView, id) ?: return@lookup
                id = R.id.container
                val container: ConstraintLayout = ViewBindings.findChildViewById(itemView, id) ?: return@lookup
                id = R.id.guideline2
                if (ViewBindings.findChildViewById<Guideline>(itemView, id) == null) return@lookup
                id = R.id.guideline3
                if (ViewBindings.findChildViewById<Guideline>(itemView, id) == null) return@lookup
                id = R.id.guideline4
                if (ViewBindings.findChildViewById<Guideline>(itemView, id) == null) return@lookup
                id = R.id.icCard
                if (ViewBindings.findChildViewById<ImageView>(itemView, id) == null) return@lookup
                id = R.id.radio
                val radio: RadioButton = ViewBindings.findChildViewById(itemView, id) ?: return@lookup
                id = R.id.separator1
                if (ViewBindings.findChildViewById<View>(itemView, id) == null) return@lookup
                // The cast assumes the layout's root is a CardView; any other root throws
                // ClassCastException here.
                bound = PaymentListItemBinding(itemView as CardView, cardNumber, container, radio)
            }
            binding = bound ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(id)
            )
        }

    }
}
