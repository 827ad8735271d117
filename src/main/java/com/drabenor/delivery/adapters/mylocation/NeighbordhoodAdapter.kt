/*
 * Shows a list of choices with radio buttons and keeps a single one selected. Each row binds the
 * choice's name and selected flag. The radio and the whole container each get a
 * NeighborhoodClickListener, and the two differ only in their last argument: 0 for the radio and 1
 * for the container. toggleChoice updates the shared Choice objects, redraws every row and then
 * notifies the listener, so choices and listener must be set first.
 */
package com.drabenor.delivery.adapters.mylocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.NeighbordhoodListItemBinding
import com.brisavik.repository.delivery.responses.mylocation.Choice
import app.mylocation.NeighborhoodClickListener

class NeighbordhoodAdapter : RecyclerView.Adapter<NeighbordhoodAdapter.ViewHolder>() {

    interface NeighbordhoodListener {
        fun onChoiceSelected(choice: Choice)
    }

    lateinit var choices : List<Choice>
    lateinit var listener : NeighbordhoodListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.neighbordhood_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choice = choices[position]

        holder.binding.let {
            it.itemName.text = choice.name
            it.radio.isChecked = choice.selected
            it.radio.setOnClickListener(
                NeighborhoodClickListener(this, choice, position, 0))
            it.container.setOnClickListener(
                NeighborhoodClickListener(this, choice, position, 1))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NeighbordhoodListItemBinding.bind(itemView)
    }

    companion object {
        // Clears every selection, toggles the given choice and reports it to the listener
        fun toggleChoice(
            adapter: NeighbordhoodAdapter,
            choice: Choice,
            position: Int) {

            // Every choice, including the given one, is cleared first. The next line therefore
            // leaves the given choice selected, whatever its state was before.
            adapter.choices.forEach { it.selected = false }
            choice.selected = !choice.selected
            adapter.notifyDataSetChanged()
            adapter.listener.onChoiceSelected(choice)
        }
    }
}
