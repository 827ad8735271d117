/*
 * Shows favorite transfer recipients in a RecyclerView, one card per FavoriteTransfer.
 * onCreateViewHolder inflates favorite_item, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills the texts, hides the separator when a field is blank, and highlights
 * the card whose account number matches selectedFavorite. The delete icon, the card and the star
 * each get a FavoriteClickListener that carries the item, this adapter and a distinct code (0, 1
 * or 2). Within this class, selectedFavorite is only read.
 */
package com.brisavik.transfer.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jalsadex.views.R
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import app.transfer.FavoriteClickListener

class FavoriteAdapter(private val context: Context, private val dataSet: List<FavoriteTransfer>) : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {

    val events = MutableLiveData<Any>()
    /**
     * A null value means no selection. Rows compare against the current value only when they are
     * bound, so a new selection shows once rows are rebound.
     */
    val selectedFavorite = MutableLiveData<FavoriteTransfer?>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(com.brisavik.transfer.R.id.name_recipient)
        val phoneView: TextView = view.findViewById(com.brisavik.transfer.R.id.phone_recipient)
        val separatorView: TextView = view.findViewById(com.brisavik.transfer.R.id.sep_recipient)
        val idView: TextView = view.findViewById(com.brisavik.transfer.R.id.id_recipient)
        val deleteIcon: ImageView = view.findViewById(com.brisavik.transfer.R.id.delete_icon)
        val starIcon: ImageView = view.findViewById(com.brisavik.transfer.R.id.star_icon)
        val cardView: MaterialCardView = view.findViewById(com.brisavik.transfer.R.id.container)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = dataSet[position]

        viewHolder.nameView.text = item.name.uppercase()
        viewHolder.phoneView.text = item.phone.uppercase()
        viewHolder.idView.text = item.accountNo.uppercase()

        // Example: phone "" with accountNo "123" gives GONE. Both "555" and "123" give VISIBLE.
        // The else branch is needed because recycled holders keep the visibility set by an earlier
        // item.
        if(item.phone.isBlank() || item.accountNo.isBlank()){
            viewHolder.separatorView.visibility = View.GONE
        } else {
            viewHolder.separatorView.visibility = View.VISIBLE
        }

        // With no selection, null never equals an account number, so nothing is highlighted. Items
        // sharing an account number are all highlighted together.
        val isSelected = selectedFavorite.value?.accountNo == item.accountNo

        // update ui state based on item selection
        if(isSelected){
            // Both branches set the background, typeface and star, so a recycled holder never
            // keeps the selected look from another item.
            viewHolder.cardView.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.light_violet)))
            viewHolder.nameView.setTypeface(viewHolder.nameView.typeface, Typeface.BOLD)
            viewHolder.starIcon.background = context.getDrawable(R.drawable.ic_star_selected)
        } else {
            viewHolder.cardView.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(com.jalsadex.ui.R.color.white)))
            viewHolder.nameView.setTypeface(viewHolder.nameView.typeface, Typeface.NORMAL)
            viewHolder.starIcon.background = context.getDrawable(R.drawable.ic_star)
        }

        // add click listeners
        viewHolder.deleteIcon.setOnClickListener (FavoriteClickListener(item, this, 0))
        // The listeners are rebuilt on every bind, so a recycled view always reports its current
        // item rather than an earlier one.
        viewHolder.cardView.setOnClickListener(FavoriteClickListener(item, this, 1))
        viewHolder.starIcon.setOnClickListener(FavoriteClickListener(item, this, 2))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(com.brisavik.transfer.R.layout.favorite_item, viewGroup, false)
        return ViewHolder(view)
    }
}
