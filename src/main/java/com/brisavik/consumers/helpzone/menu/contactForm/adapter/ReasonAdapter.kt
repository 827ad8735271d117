/*
 * Shows Reason items as rows. Each row has a radio image that follows isChecked and an info icon
 * that appears only when the reason has alert text. Tapping a row passes the reason and its
 * position to onCLicked, and tapping the icon opens a tooltip with the alert text. The adapter
 * itself never changes the list or the checked flags.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.brisavik.uiComponents.modals.popups.TooltipController
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.views.R
import com.jalsadex.views.show
import com.brisavik.consumers.helpzone.databinding.ItemReasonBinding
import com.brisavik.consumers.helpzone.menu.contactForm.model.Reason

class ReasonAdapter(
    val onCLicked: (Reason, Int) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

    /**
     * Public and mutable; getItemCount reads it directly, so changes show only after the adapter
     * is notified.
     */
    val reasons: ArrayList<Reason> = ArrayList()

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates from the parent's context; the layoutInflater property is used only for the
        // tooltip.
        val itemBinding =
            ItemReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the list and holds the single Reason for this row.
        val reasons = reasons[position]


        holder.binding.run {
            contentTextView.text = reasons.message
            // Each branch sets the image explicitly, so a recycled holder never keeps a previous
            // row's radio state.
            if (reasons.isChecked) {
                radioImageView.setImageResource(R.drawable.radio_button_enabled)
            } else {
                radioImageView.setImageResource(R.drawable.radio_button_disabled)
            }

            // Visibility is also set in both branches, for the same recycling reason.
            if (reasons.messageAlert.isNotEmpty()) {
                informationFrameLayout.show()
            } else {
                informationFrameLayout.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // position is the index captured at bind time; rebinding replaces this listener
                // with a fresh one.
                onCLicked(reasons, position)
            }

            informationFrameLayout.setOnClickListener {
                // Looks up the same informationFrameLayout through the item view to use as the
                // tooltip anchor.
                val it: View =
                    holder.itemView.findViewById(com.brisavik.consumers.helpzone.R.id.informationFrameLayout)
                dialog(reasons, it)
            }

        }
    }


    /**
     * Shows the reason's alert text in a tooltip below [anchor].
     */
    fun dialog(reason: Reason, anchor: View) {
        // The tooltip is tied to lifecycleOwner and built with the adapter's layoutInflater.
        TooltipController.showTooltip(anchor.context, lifecycleOwner, reason.messageAlert, anchor, false, layoutInflater)
    }

    class ViewHolder(val binding: ItemReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val NONE = 0
        }
    }
}
