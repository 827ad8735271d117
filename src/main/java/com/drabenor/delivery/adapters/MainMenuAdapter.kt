/*
 * Renders a list of menu entries, each an icon drawable and a description, and reports a tapped
 * entry to the listener. The caller must assign both items and listener: items before the first
 * layout, listener before any tap.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.drabenor.delivery.classes.MainMenuItem
import com.drabenor.delivery.databinding.MainMenuItemBinding

class MainMenuAdapter: RecyclerView.Adapter<MainMenuAdapter.ViewHolder>() {

    lateinit var items: List<MainMenuItem>
    lateinit var listener: MainMenuListener

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = MainMenuItemBinding.bind(itemView)
    }

    interface MainMenuListener {
        fun onItemClick(item: MainMenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.main_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.root.apply {
            // The icon resource is set as the view's background rather than as image content, so
            // it is drawn to fill the view's bounds.
            holder.binding.menuItemIcon.background =
                ContextCompat.getDrawable(holder.itemView.context, item.icon)
            holder.binding.menuItemTitle.text = item.description

            setOnClickListener { listener.onItemClick(item) }
        }
    }



}
