/*
 * Shows a bottom sheet listing the commerces in listCommerce. Tapping one passes it to onCLicked
 * and then closes the sheet, while the close icon only dismisses it.
 */
package com.brisavik.commerces.fragments.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.databinding.BottomSheetMoreCommerceBinding
import com.brisavik.commerces.fragments.bottomSheet.adapter.MoreCommerceAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreCommerceBottomSheet :
    Hilt_MoreCommerceBottomSheet<BottomSheetMoreCommerceBinding>() {
    /**
     * Read only when a row is tapped, so it must be assigned before any tap or the lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCLicked: (obj: CommerceItem) -> Unit
    /**
     * Read in onViewCreated, so it must be assigned before the sheet's view is created.
     */
    lateinit var listCommerce: List<CommerceItem>

    override fun getViewBinding(): BottomSheetMoreCommerceBinding {
        return BottomSheetMoreCommerceBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            val adapter = MoreCommerceAdapter {
                onCLicked(it)
                dismiss()
            }
            moreCommerceRecyclerView.adapter = adapter
            adapter.items.clear()
            adapter.items.addAll(listCommerce)
            // A full refresh is used because the whole list is filled at once.
            adapter.notifyDataSetChanged()

            closeImageView.setOnClickListener { dismiss() }
        }
    }

    companion object {

    }
}
