/*
 * Supplies the pages of a ViewPager2 card carousel by turning each ProductItem into a card
 * fragment chosen from its status. For each page, createFragment first writes the position back
 * into the item. For countries flagged by isCardStatusRemapCountry it then rewrites the status.
 * Finally it reads the selected card type from user preferences and picks either the public-card
 * pair of fragments or the wider set of status fragments, passing the item as a serializable
 * argument.
 */
package com.brisavik.products.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment
import com.brisavik.products.fragments.mexico.cards.EmptyCardFragment
import com.brisavik.products.fragments.mexico.cards.HiddenCardsFragment
import com.brisavik.products.fragments.mexico.cards.PendingCardFragment
import com.brisavik.products.fragments.mexico.cards.SuspendByUserCardFragment
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.products.ProductFragmentType
import com.brisavik.products.utils.extensions.toProductFragmentType
import com.brisavik.repository.isCardStatusRemapCountry
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * The item list is stored by reference, so getItemCount and createFragment see the caller's list,
 * and items are mutated in place.
 */
class ProductsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                      private val productItems: ArrayList<ProductItem>, private val context: Context) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return productItems.size
    }

    override fun createFragment(position: Int): Fragment {

        // Position and last index are written into the shared item only when ViewPager2 asks for
        // this page; for a three-item list, position 1 gets index 1 and size 2.
        productItems[position].index = position
        productItems[position].size = productItems.lastIndex
        var status = productItems[position].status
        val item = productItems[position]
        // Some countries map the raw card status onto the active/blocked states
        if (isCardStatusRemapCountry()) {
            // The remap changes only the local status, so item.status keeps its raw value: a raw
            // "U" is treated as "B" here but is still "U" in the serialized item, and any unlisted
            // code passes through unchanged.
            status = when (status) {
                "M" -> "X"
                "O" -> "X"
                "U" -> "B"
                "X" -> "X"
                else -> status
            }
        }

        // Preferences are read again for every page, so a change to the selected card type only
        // affects fragments created after it.
        return when(BrisavikUserPreferences(context).getSelectedCard()){
            "PUBLIC_CARD" -> {
                // For the public card type only the hidden case is distinguished; any other
                // status, whatever fragment type it maps to, gets ActiveJunaEBCardFragment.
                if(status.toProductFragmentType() == ProductFragmentType.HiddenCardsFragment){
                    HiddenCardsFragment.newInstance(item)
                }else{
                    ActiveJunaEBCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                }

            }
            else -> {
                when (status.toProductFragmentType()){
                    ProductFragmentType.PendingCardFragment -> PendingCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                    ProductFragmentType.ActiveCardFragment -> ActiveCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                    ProductFragmentType.SuspendByUserCardFragment -> SuspendByUserCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                    // Blocked and embargoed types share one fragment, and here the item is put
                    // under the key "c" instead of "Card".
                    ProductFragmentType.BlockCardFragment, ProductFragmentType.EmbargadaCard -> BlockCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("c", item)
                        }
                    }
                    ProductFragmentType.AddCardFragment -> AddCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                    ProductFragmentType.EmptyCardFragment -> EmptyCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                    ProductFragmentType.HiddenCardsFragment -> HiddenCardsFragment.newInstance(item)
                    else -> PendingCardFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putSerializable("Card", item)
                        }
                    }
                }

            }
        }



    }

}
