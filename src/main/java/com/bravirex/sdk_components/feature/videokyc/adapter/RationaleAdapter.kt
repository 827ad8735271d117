/*
 * Feeds a ViewPager2 with one RationaleFragment per RationaleMessage, using the given fragment's
 * child fragment manager and lifecycle. Each page gets its message through the fragment's
 * arguments bundle, not through a constructor.
 */
package com.bravirex.sdk_components.feature.videokyc.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment

internal class RationaleAdapter(fragment: Fragment, private val messageList: List<RationaleMessage>) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = messageList.size

    override fun createFragment(position: Int): Fragment {
        // The position runs from 0 until messageList.size, as getItemCount reports, so the index
        // stays in bounds.
        val rationaleMessage = messageList[position]
        return RationaleFragment().apply {
            val bundle = bundleOf(RationaleFragment.ARG_RATIONALE_FRAGMENT_KEY to rationaleMessage)
            arguments = bundle
        }
    }
}
